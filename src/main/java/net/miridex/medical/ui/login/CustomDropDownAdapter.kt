/*
 * Adapter for the country picker over a fixed list, in which positions double as item ids. getView
 * inflates a new row on each call and sets its text to the item's iconSource, a space, then its
 * code.
 */
package net.miridex.medical.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import net.zenlevio.medical.databinding.RowImageTextBinding

/**
 * Country spinner: one row_image_text per country, showing its flag and dialling code.
 */
class CustomDropDownAdapter(context: Context, private val items: List<CountryCodesAndFlags>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = RowImageTextBinding.inflate(inflater, parent, false)
        binding.txt.text = "${items[position].iconSource} ${items[position].code}"
        return binding.root
    }
}
