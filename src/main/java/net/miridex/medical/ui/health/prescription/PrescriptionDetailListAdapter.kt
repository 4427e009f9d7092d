/*
 * Shows prescription detail items in a RecyclerView by inflating one data-binding layout per row
 * and binding each item, together with the shared prescription and the optional listeners, to the
 * layout's variables. The adapter creates a holder per row, and bind() then sets the variables,
 * wires the row click and marks tagged descendants as selected. Those tagged views are found by a
 * recursive walk of the row's view tree. When no diff callback is given, rows are diffed by
 * equals().
 */
package net.miridex.medical.ui.health.prescription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Prescription
import net.zenlevio.medical.BR

/**
 * All rows share the one prescription and the same listeners; only the item at each position
 * differs.
 */
class PrescriptionDetailListAdapter<T : Any>(
    private val prescription: Prescription,
    private val itemLayout: Int,
    diffCallback: DiffUtil.ItemCallback<T>? = null,
    private val onClickListener: OnClickListener<T>? = null,
    private val onRemoveListener: OnClickListener<T>? = null,
    private val onDownloadListener: OnClickListener<T>? = null
) : ListAdapter<T, PrescriptionDetailListAdapter<T>.ViewHolder>(diffCallback ?: GenericDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Because attachToRoot is false, the view is sized by the parent's layout params but
        // RecyclerView adds it to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), itemLayout, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the click listener is passed here; the remove and download listeners are read from
        // the adapter's fields inside bind().
        holder.bind(getItem(position), onClickListener)
    }

    inner class ViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: T, onClickListener: OnClickListener<T>?) {
            // Data-binding variable ids of the item layout
            binding.setVariable(BR.data, model)
            binding.setVariable(BR.prescription, this@PrescriptionDetailListAdapter.prescription)
            // The remove variable is set only when a listener exists, while the download variable
            // is set even when it is null.
            onRemoveListener?.let { binding.setVariable(BR.removeListener, onRemoveListener) }
            binding.setVariable(BR.downloadListener, onDownloadListener)
            // The lambda captures this bind's model, so a recycled row reports the item it was
            // last bound to.
            binding.root.setOnClickListener {
                if (onClickListener != null) {
                    onClickListener.onClick(model)
                }
            }
            // Chip roots skip both the tag scan and the executePendingBindings call below.
            if (binding.root is Chip) return

            // Any root that is not a Chip must be a ViewGroup, or this cast throws
            // ClassCastException.
            val views = getViewsByTag(binding.root as ViewGroup, "MQ")
            views?.let {
                for (view in it) {
                    view.isSelected = true
                }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Walks depth-first, so a child's tagged descendants are added before the child itself, and
     * root is never checked.
     */
    private fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                val viewsByTag = getViewsByTag(child, tag)
                if (viewsByTag != null) {
                    views.addAll(viewsByTag)
                }
            }
            val t = child.tag
            if (t != null && t == tag) {
                views.add(child)
            }
        }
        return views
    }


    /**
     * Both checks use equals(), so an item whose fields change looks like a removal plus an
     * insertion rather than an in-place change.
     */
    class GenericDiffUtilCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.equals(newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
