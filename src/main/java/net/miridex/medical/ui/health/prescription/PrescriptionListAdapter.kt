/*
 * Shows prescriptions as RecyclerView rows bound through data binding, and DiffCallback lets
 * ListAdapter match rows by id and then compare their contents. Each bind picks the row image from
 * typeID and fileType. Uploaded images load from the server with a Basic authorization header
 * built from token and mobile, other file types get a fixed icon, and other prescriptions get a
 * digital icon. Click and remove listeners are attached only when they are supplied. Last, every
 * descendant view whose tag equals "MQ" is marked selected, found by a recursive tag search.
 */
package net.miridex.medical.ui.health.prescription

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
import net.zenlevio.medical.databinding.RowPrescriptionBinding
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Prescription
import okio.ByteString.Companion.encodeUtf8

/**
 * token and mobile are used only to build the image request header, and they are interpolated
 * exactly as given.
 */
class PrescriptionListAdapter(
    private val onClickListener: OnClickListener<Prescription>? = null,
    private val onRemoveListener: OnClickListener<Prescription>? = null,
    private val token: String? = null,
    private val mobile: String? = null
) : ListAdapter<Prescription, PrescriptionListAdapter.ViewHolder>(DiffCallback) {
    class ViewHolder(val binding: RowPrescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prescription = getItem(position)
        val binding = holder.binding
        binding.data = prescription

        // A typeID of 1 means an uploaded file whose fileType chooses the preview, while any other
        // typeID shows the digital prescription icon.
        if (prescription.typeID == 1) {
            if (prescription.fileType == 1) {
                holder.binding.imgPrescript.load(
                    "https://portal.example/MedicalService/resources/images/Prescriptions/${prescription.id}/400/400"
                ) {
                    transformations(RoundedCornersTransformation(30f))
                    // The string "token:mobile" is UTF-8 encoded and then Base64 encoded, as Basic
                    // authentication expects, and image_not_found replaces the image if the
                    // request fails.
                    setHeader("Authorization", "Basic " + "$token:$mobile".encodeUtf8().base64())
                    error(R.drawable.image_not_found)
                }
            } else if (prescription.fileType == 2)
                holder.binding.imgPrescript.setImageResource(R.drawable.pdf_file_icon)
            else if (prescription.fileType == 3)
                holder.binding.imgPrescript.setImageResource(R.drawable.word_file_icon)
            else
                holder.binding.imgPrescript.setImageResource(R.drawable.image_not_found)
        } else {
            holder.binding.imgPrescript.load(R.drawable.digital_prescription_icon) {
                transformations(RoundedCornersTransformation(30f))
            }
        }

        if (onClickListener != null) {
            binding.root.setOnClickListener {
                onClickListener.onClick(prescription)
            }
        }

        if (onRemoveListener != null)
            // Passes the listener to the layout's removeListener binding variable, so the layout
            // decides which view triggers removal.
            binding.setVariable(BR.removeListener, onRemoveListener)

        // A Chip root is not a ViewGroup, so binding returns here before the cast below.
        if (binding.root is Chip)
            return


        val view = binding.root as ViewGroup
        val array = getViewsByTag(view, "MQ")
        if (array != null)
            for (item in array)
                item.setSelected(true)
    }

    /**
     * Searches depth-first and checks only descendants, never root itself. A matching nested group
     * is added after its own matches, and the result is empty when nothing matches.
     */
    private fun getViewsByTag(root: ViewGroup, tag: String): ArrayList<View>? {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                val childViews = getViewsByTag(
                    child,
                    tag
                )
                if (childViews != null) {
                    views.addAll(childViews)
                }
            }
            val tagObj = child.tag
            if (tagObj != null && tagObj == tag) {
                views.add(child)
            }
        }
        return views
    }

    object DiffCallback : DiffUtil.ItemCallback<Prescription>() {
        override fun areItemsTheSame(oldItem: Prescription, newItem: Prescription): Boolean {
            // Equal ids mean the same row, so DiffUtil can treat a change as a move or an update
            // rather than a removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Prescription, newItem: Prescription): Boolean {
            // Rows with the same id are rebound only when Prescription equality reports a
            // difference.
            return oldItem == newItem
        }
    }
}
