/*
 * Shows doctors as data-bound rows in a RecyclerView and reports the doctor of a tapped row to the
 * listener. Lists arrive through submitList, and DiffCallback decides row changes by equality of
 * the whole Doctor object.
 */
package net.miridex.medical.ui.select.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.zenlevio.medical.databinding.RowDoctorBinding
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Doctor

class DoctorListAdapter(private val onClickListener: OnClickListener<Doctor>) :
    ListAdapter<Doctor, DoctorListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = getItem(position)
        // executePendingBindings applies the new doctor immediately, so a recycled row does not
        // show the previous doctor for a frame.
        holder.binding.setData(doctor)
        // Each bind sets a new listener capturing this row's doctor, so a recycled holder reports
        // the item it now shows.
        holder.binding.root.setOnClickListener { onClickListener.onClick(doctor) }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: RowDoctorBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Doctor>() {
        override fun areItemsTheSame(oldItem: Doctor, newItem: Doctor) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Doctor, newItem: Doctor) = oldItem == newItem
    }
}
