/*
 * Shows banners in a RecyclerView, optionally capped to a maximum number of rows, and reports taps
 * on a banner through an optional listener. ListAdapter diffs each submitted list with
 * DiffCallback. onCreateViewHolder inflates one binding per row, and onBindViewHolder fills it
 * from getItem(position).
 */
package net.miridex.medical.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.zenlevio.medical.databinding.RowSliderBannerBinding
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Banner

class SliderBannerAdapter(
    private val limitSize: Int? = null,
    private val onClickListener: OnClickListener<Banner>? = null
) : ListAdapter<Banner, SliderBannerAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setData(item)
        // A click listener is attached only when one was supplied. The lambda captures this
        // position's item, so a recycled row reports the banner it currently shows.
        holder.binding.root.apply {
            onClickListener?.let {
                setOnClickListener {
                    onClickListener.onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:RowSliderBannerBinding=
            RowSliderBannerBinding.inflate(LayoutInflater.from
                (parent.context),parent,false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the count at limitSize without exceeding the items actually present
        return limitSize?.let { minOf(it, super.getItemCount()) } ?: super.getItemCount()
    }

    object DiffCallback : DiffUtil.ItemCallback<Banner>() {

        /**
         * Rows are matched across list updates by bannerId, and then compared with equals to
         * decide whether a matched row must be rebound.
         */
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner)
                : Boolean = oldItem.bannerId == newItem.bannerId

        override fun areContentsTheSame(oldItem: Banner, newItem: Banner)
                : Boolean = oldItem == newItem
    }

    class ViewHolder(val binding: RowSliderBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
