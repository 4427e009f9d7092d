/*
 * Renders Service items as data-bound rows and optionally forwards row taps to a listener.
 * DiffCallback identifies items by serviceId and compares their contents with equals, so
 * submitList rebinds only rows that changed. After each bind, a recursive walk of the row's views
 * finds the tagged views to mark as selected.
 */
package net.miridex.medical.ui.select.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import net.zenlevio.medical.databinding.RowServiceBinding
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Service

class ServiceListAdapter(private val onClickListener: OnClickListener<Service>? = null) : ListAdapter<Service, ServiceListAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = getItem(position)
        val binding = holder.binding

        binding.data = service
        // Without a listener, no click handler is set and the rows are not clickable through this
        // adapter.
        if(onClickListener != null){
            binding.root.setOnClickListener {
                onClickListener.onClick(service)
            }
        }

        // A Chip is not a ViewGroup, so returning here keeps the cast below from failing.
        if(binding.root is Chip) return

        // Mark every view tagged "MQ" as selected
        val viewsByTagM = getViewsByTag(binding.root as ViewGroup, "MQ")
        for (item in viewsByTagM) {
            item.isSelected = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The search is depth-first, and a child's matching descendants are added before the child
     * itself. For a root holding A tagged "MQ", which holds B tagged "MQ", the result is [B, A].
     * The root itself is never checked.
     */
    private fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }
            val t = child.tag
            // The check uses equals, so only a String tag with exactly this text matches, and tags
            // of any other type never do.
            if (t != null && t == tag) {
                views.add(child)
            }
        }
        return views
    }

    inner class ViewHolder(val binding: RowServiceBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Service>() {
        override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
            // Rows are matched by serviceId alone, so two services with the same id count as the
            // same row and are only compared for content.
            return oldItem.serviceId == newItem.serviceId
        }

        override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem == newItem
        }
    }
}
