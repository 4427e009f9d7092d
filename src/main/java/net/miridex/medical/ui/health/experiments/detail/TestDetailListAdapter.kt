/*
 * Shows TestDetail items as rows in a recycler list. DiffUtil treats rows with the same id as the
 * same row and rebinds them when equals reports a change. Each bind stores the item in the binding
 * and picks a thumbnail from fileType: a remote image fetched with a Basic auth header built from
 * token and mobile, or a fixed icon. It then attaches the optional click and remove callbacks. For
 * rows whose root is not a Chip, it marks every descendant tagged "MQ" as selected, found by the
 * recursive getViewsByTag walk.
 */
package net.miridex.medical.ui.health.experiments.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.load
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils

import com.google.android.material.chip.Chip

import net.zenlevio.medical.BR
import net.zenlevio.medical.databinding.RowHealthTestDetailItemBinding
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.TestDetail

import okio.ByteString.Companion.encodeUtf8

/**
 * Both callbacks are optional; a null one means no click handler is attached, or the remove
 * variable is never set. token and mobile are read only to build the image request header.
 */
class TestDetailListAdapter(
    private val onClickListener: OnClickListener<TestDetail>? = null,
    private val onRemoveListener: OnClickListener<TestDetail>? = null,
    private val token: String? = null,
    private val mobile: String? = null,
) : ListAdapter<TestDetail, TestDetailListAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: RowHealthTestDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view to the list itself.
         */
        val binding = RowHealthTestDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        holder.binding.apply {
            data = element
            // Only hasFile == true sets the image. A null or false value leaves imgTestDetail
            // empty. A load still running for the row's earlier item is cancelled first, so it
            // cannot overwrite this item's image.
            CoilUtils.dispose(imgTestDetail)
            imgTestDetail.setImageDrawable(null)
            if (element.hasFile == true)
                // Type 1 loads a remote image, 2 and 3 show fixed icons, and any other value
                // leaves the image cleared.
                when (element.fileType) {
                    1 -> {
                        imgTestDetail.load(
                            data = "https://clinic-api.example/MedicalService/resources/images/Tests/${element.id}/400/400",
                            imageLoader = Coil.imageLoader(imgTestDetail.context),
                        ) {
                            transformations(RoundedCornersTransformation(30f))
                            // token and mobile are joined with a colon, UTF-8 encoded and
                            // base64'd: token "ab" and mobile "cd" give "Basic YWI6Y2Q=". A null
                            // value is written into the template as the text "null".
                            setHeader(
                                "Authorization",
                                "Basic ${"$token:$mobile".encodeUtf8().base64()}"
                            )
                            error(R.drawable.image_not_found)
                        }
                    }
                    2 -> imgTestDetail.setImageResource(R.drawable.pdf_file_icon)
                    3 -> imgTestDetail.setImageResource(R.drawable.word_file_icon)
                }

            if (onClickListener != null)
                // The handler is set again on each bind, so a recycled row reports the item it now
                // shows.
                root.setOnClickListener {
                    onClickListener.onClick(element)
                }

            if (onRemoveListener != null) {
                removeListener
                // The callback is passed to the layout variable by its BR id, and the layout's own
                // expressions decide when it fires.
                setVariable(BR.removeListener, onRemoveListener)
            }

            // This return leaves onBindViewHolder entirely. A Chip is not a ViewGroup, so the cast
            // below would fail on it.
            if (root is Chip) return

            (root as ViewGroup).getViewsByTag("MQ")?.forEach { v ->
                v?.isSelected = true
            }
        }
    }

    /**
     * Depth-first: a child's matching descendants are added before the child itself. The tag is
     * compared with equals, so only a tag equal to the given string matches, and no match gives an
     * empty list.
     */
    private fun ViewGroup.getViewsByTag(tag: String): ArrayList<View?>? {
        val views = ArrayList<View?>()
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewGroup) {
                child.getViewsByTag(tag)?.let { views.addAll(it) }
            }
            val tagObj = child.tag
            if (tagObj != null && tagObj == tag) {
                views.add(child)
            }
        }
        return views
    }

    object DiffCallback : DiffUtil.ItemCallback<TestDetail>() {
        override fun areItemsTheSame(oldItem: TestDetail, newItem: TestDetail): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TestDetail, newItem: TestDetail): Boolean {
            // Uses TestDetail's own equals; when it returns false the row is rebound with the new
            // item.
            return oldItem == newItem
        }
    }
}
