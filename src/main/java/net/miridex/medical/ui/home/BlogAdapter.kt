/*
 * Shows a fixed list of blog posts in a RecyclerView, inflating one RowBlogPostsBinding row per
 * item. Each row shows its title and loads its image with Coil. A tap anywhere on the row is
 * passed to the supplied listener, along with the BlogModel that the row is showing.
 */
package net.miridex.medical.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import net.zenlevio.medical.databinding.RowBlogPostsBinding
import net.miridex.medical.R
import net.miridex.medical.model.BlogModel

class BlogAdapter(
    val blogItems: List<BlogModel>,
    val listener: BlogListItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowBlogPostsBinding =
            RowBlogPostsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BlogViewHolder instances.
        val viewHolder = holder as BlogViewHolder
        viewHolder.bindData(
            eachBlogData = blogItems[position],
            listener = listener
        )
    }

    override fun getItemCount(): Int = blogItems.size

    class BlogViewHolder(
        val binding: RowBlogPostsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(eachBlogData: BlogModel, listener: BlogListItemListener) {
            binding.apply {
                txtBlogTitle.text = eachBlogData.title
                // If the image fails to load, Coil shows the light_green color resource in its
                // place.
                imgBlog.load(eachBlogData.imageUrl) {
                    error(R.color.light_green)
                }
            }

            // The click listener is set again on every bind, so a recycled row reports the item it
            // shows now, not one it showed earlier.
            itemView.setOnClickListener { listener.onEachBlogItemClicked(eachBlogData) }
        }


    }
}
