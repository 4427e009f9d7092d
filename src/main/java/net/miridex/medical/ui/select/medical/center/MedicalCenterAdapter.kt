/*
 * Binds MedicalCenter items to inflated rows, optionally capping how many rows show and attaching
 * a click callback. ListAdapter uses DiffCallback to match items by medicalCenterID and to compare
 * their contents with equals. On each bind, the row's view tree is walked recursively and every
 * view tagged "MQ" is set selected.
 */
package net.miridex.medical.ui.select.medical.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import net.zenlevio.medical.databinding.RowMedicalCenterBinding
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MedicalCenter

class MedicalCenterAdapter(
    private val limitSize: Int? = null,
    private val onClickListener: OnClickListener<MedicalCenter>? = null
) : ListAdapter<MedicalCenter, MedicalCenterAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        val binding = holder.binding
        binding.setData(current)
        onClickListener?.let {
            // The lambda captures the item bound at this position, so each click reports the row's
            // current item.
            binding.root.setOnClickListener { onClickListener.onClick(current) }
        }
        // The tag walk needs a ViewGroup root; a Chip is not a ViewGroup, so a Chip root skips it.
        if (binding.root !is Chip) {
            (binding.root as ViewGroup).getViewsByTag(tag = "MQ")?.forEach {
                it.isSelected = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowMedicalCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, limitSize 3 with 10 items gives 3 rows, and with 2 items gives 2; items
        // past the cap are never bound.
        return if (limitSize != null) minOf(limitSize, super.getItemCount()) else super.getItemCount()
    }

    class ViewHolder(val binding: RowMedicalCenterBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    object DiffCallback : DiffUtil.ItemCallback<MedicalCenter>() {
        override fun areItemsTheSame(oldItem: MedicalCenter, newItem: MedicalCenter): Boolean {
            // Items with the same ID are treated as one row, so their changes show as updates, not
            // as moves.
            return oldItem.medicalCenterID == newItem.medicalCenterID
        }

        override fun areContentsTheSame(oldItem: MedicalCenter, newItem: MedicalCenter): Boolean {
            return oldItem == newItem
        }
    }

    // Recursively collects all descendant views whose tag equals [tag].
    private fun ViewGroup.getViewsByTag(tag: String): ArrayList<View>? {
        val views = ArrayList<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewGroup) {
                // A child's matching descendants are added before the child itself.
                child.getViewsByTag(tag)?.let { views.addAll(it) }
            }
            if (child.tag != null && child.tag.equals(tag)) {
                views.add(child)
            }
        }
        return views
    }
}
