/*
 * Reusable RecyclerView adapter for any data-binding layout that declares data, listener,
 * removeListener and navigationListener variables. Each bind sets all four and flushes the
 * bindings, so one class serves many row layouts. When no diff callback is given, it falls back to
 * GenericDiffUtilCallback.
 */
package net.miridex.medical.ui.select.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.ui.health.prescription.PrescriptionDetailListAdapter.GenericDiffUtilCallback
import net.zenlevio.medical.BR

/**
 * A list of data-binding rows of [layoutId]: each row gets its item as BR.data (6), [onClickListener]
 * as BR.listener (18) and on a root tap, [onRemoveListener] as BR.removeListener (28) and
 * [navigationListener] as BR.navigationListener (21).
 */
class GenericListAdapter<T : Any>(
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>? = null,
    private val onClickListener: OnClickListener<T>? = null,
    private val onRemoveListener: OnClickListener<T>? = null,
    private val navigationListener: OnClickListener<T>? = null
) : ListAdapter<T, GenericListAdapter<T>.ViewHolder>(diffCallback ?: GenericDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // DataBindingUtil inflates by layout id, so layoutId must be a data-binding layout. With
        // the generic ViewDataBinding type, setVariable is the only way to pass values in.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // A tap on the root reports this row's item to onClickListener; with no listener, the tap
        // does nothing.
        binding.root.setOnClickListener { onClickListener?.onClick(item) }
        binding.setVariable(BR.data, item)
        binding.setVariable(BR.listener, onClickListener)
        // A listener that was not given reaches the layout as null.
        binding.setVariable(BR.removeListener, onRemoveListener)
        binding.setVariable(BR.navigationListener, navigationListener)
        // Flushing now keeps a recycled row from briefly showing its previous item.
        binding.executePendingBindings()
    }

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
