/*
 * Binds disease record files to list rows, showing each row either as a remote image thumbnail or
 * as a document icon, chosen by file type. ListAdapter compares submitted lists through
 * DiffCallback. onCreateViewHolder inflates each row binding, and onBindViewHolder fills it,
 * attaches the optional click listener and marks views tagged "MQ" as selected. The token and
 * mobile values given at construction build the Authorization header for every image request.
 */
package net.miridex.medical.ui.health.disease

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.google.android.material.chip.Chip

import net.zenlevio.medical.BR
import net.zenlevio.medical.databinding.RowDiseaseFileItemBinding
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.DiseaseFileView

import okio.ByteString.Companion.encodeUtf8

/**
 * All three arguments are optional. With no listener, the row's listener variable is left
 * untouched.
 */
class DiseaseFileListAdapter(
    private val onClickListener: OnClickListener<DiseaseFileView>? = null,
    private val token: String? = null,
    private val mobile: String? = null
) : ListAdapter<DiseaseFileView, DiseaseFileListAdapter.ViewHolder>(DiffCallback) {


    class ViewHolder(val binding: RowDiseaseFileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        /**
         * The bound item is set first so that layout expressions can read it; the file type switch
         * below then sets the views.
         */
        binding.data = item

        // load image with coil
        when (item.fileType) {
            // Every branch sets both visibilities because row holders are recycled. Image files
            // request a 400 by 400 thumbnail with a Basic header: token and mobile are joined by a
            // colon, UTF-8 encoded and then base64 encoded. If the load fails, image_not_found is
            // shown.
            1 -> {
                binding.ivDiseaseImage.visibility = View.VISIBLE
                binding.ivDiseaseFileCard.visibility = View.INVISIBLE

                val url = "https://medical.example/MedicalService/resources/images/DiseaseRecordFile/${item.fileID}/400/400"
                holder.binding.ivDiseaseImage.load(url) {
                    transformations(RoundedCornersTransformation(30f))
                    setHeader(
                        "Authorization",
                        "Basic ${"$token:$mobile".encodeUtf8().base64()}"
                    )
                    error(R.drawable.image_not_found)
                }
            }
            // For example, fileType 2 hides the image view and shows the card with the PDF icon,
            // and 3 shows the Word icon instead.
            2 -> {
                binding.ivDiseaseImage.visibility = View.INVISIBLE
                binding.ivDiseaseFileCard.visibility = View.VISIBLE
                holder.binding.ivDiseaseFile.setImageResource(R.drawable.pdf_file_icon)
            }
            3 -> {
                binding.ivDiseaseImage.visibility = View.INVISIBLE
                binding.ivDiseaseFileCard.visibility = View.VISIBLE
                holder.binding.ivDiseaseFile.setImageResource(R.drawable.word_file_icon)
            }
            else -> {
                // Any other type shows the image view with the image_not_found drawable.
                binding.ivDiseaseImage.visibility = View.VISIBLE
                binding.ivDiseaseFileCard.visibility = View.INVISIBLE
                holder.binding.ivDiseaseImage.load(R.drawable.image_not_found) {
                    transformations(RoundedCornersTransformation(30f))
                }
            }
        }



        if (onClickListener != null) {
            binding.listener
            binding.setVariable(BR.listener, onClickListener)
        }

        /**
         * A Chip root is not a ViewGroup, so the cast below would fail; for such a root the tag
         * search is skipped.
         */
        if (binding.root is Chip) {
            return
        }

        val views =
            (binding.root as ViewGroup).getViewsByTag("MQ")
        views?.onEach { it.isSelected = true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowDiseaseFileItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    /**
     * Walks the view tree depth first. Matches inside a child group are added before the child
     * itself. The result is always a list, which is empty when nothing matches.
     */
    private fun ViewGroup.getViewsByTag(tag: String): ArrayList<View>? {
        val result = ArrayList<View>()

        for (i in 0 until this.childCount) {
            val ch = this.getChildAt(i)

            //recursive call method
            if (ch is ViewGroup) {
                val nestedList: ArrayList<View>? = ch.getViewsByTag(tag)
                if (nestedList != null) {
                    result.addAll(nestedList)
                }
            }

            // A child with no tag is skipped, but only after its subtree has been searched.
            val tagObj = ch.tag ?: continue
            if (tagObj == tag) {
                result.add(ch)
            }
        }

        return result
    }


    /** [DiffUtil.ItemCallback] for [DiseaseFileView]s to enable list updates in [RecyclerView]  */
    object DiffCallback : DiffUtil.ItemCallback<DiseaseFileView>() {
        /**
         * Rows count as the same item when their fileID matches. Contents are compared with
         * equals, so a change in any field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: DiseaseFileView, newItem: DiseaseFileView) =
            oldItem.fileID == newItem.fileID

        override fun areContentsTheSame(oldItem: DiseaseFileView, newItem: DiseaseFileView) =
            oldItem == newItem
    }
}
