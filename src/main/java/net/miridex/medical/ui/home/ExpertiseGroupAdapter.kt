/*
 * Lists ExpertiseGroup items through a ListAdapter, which diffs them by expertiseGroupId and by
 * full equality. It can also show only the first limitSize items. Binding a row sets its data
 * variable and wires the optional click listener. Unless the row's root is a Chip, binding also
 * marks every descendant view tagged "MQ" as selected.
 */
package net.miridex.medical.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip

import net.zenlevio.medical.databinding.RowExpertiseGroupBinding
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.ExpertiseGroup

internal class ExpertiseGroupAdapter(
    private val limitSize: Int? = null,
    private val onClickListener: OnClickListener<ExpertiseGroup>? = null,
) : ListAdapter<ExpertiseGroup, ExpertiseGroupAdapter.ViewHolder>(DiffCallback) {


    class ViewHolder(
        val binding: RowExpertiseGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.data = item

        onClickListener?.let { onClick ->
            binding.root.apply {
                setOnClickListener {
                    // Each bound row passes its own item to the listener when tapped.
                    onClick.onClick(item)
                }
            }

        }
        // Chip rows are left alone; other rows select their "MQ"-tagged views.
        if (binding.root is Chip) {
            return
        }
        getViewsByTag(binding.root as ViewGroup, "MQ")?.let { views ->
            views.forEach {
                it.isSelected = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = RowExpertiseGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<ExpertiseGroup>() {
        override fun areItemsTheSame(oldItem: ExpertiseGroup, newItem: ExpertiseGroup): Boolean {
            return oldItem.expertiseGroupId == newItem.expertiseGroupId
        }

        override fun areContentsTheSame(oldItem: ExpertiseGroup, newItem: ExpertiseGroup): Boolean {
            // Equality of the whole item decides whether a row with the same id must be bound
            // again.
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        // The limit only lowers the count: a limit of 4 with 10 items shows 4, and with 2 items
        // shows 2. A null limit shows every item.
        return limitSize?.coerceAtMost(super.getItemCount()) ?: super.getItemCount()
    }

    /**
     * Walks the view tree depth-first, collecting tagged views inside each child group before
     * checking the child itself. It never returns null, so an empty list means nothing matched.
     */
    private fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View>? {
        val views: ArrayList<View> = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child: View = root.getChildAt(i)
            if (child is ViewGroup) {
                getViewsByTag(child, tag)?.apply {
                    views.addAll(this)
                }
            }
            val tagObj = child.tag
            // Matching uses equals, so only a tag equal to the String "MQ" counts.
            if (tagObj != null && tagObj.equals(tag))
                views.add(child)
        }

        return views
    }
}
