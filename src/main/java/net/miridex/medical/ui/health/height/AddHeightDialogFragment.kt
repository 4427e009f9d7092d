/*
 * Bottom sheet that collects a height and a Jalali date and time, then hands both to the
 * activity-scoped HeightViewModel. Tapping the date field opens a Jalali date picker, and its
 * selection opens a time picker. The combined calendar is posted to viewModel.liveDate, and the
 * sheet observes that to fill the date field. Accept checks viewModel.date and the height text,
 * calls setDialogResult and closes the sheet. Because the view model belongs to the host activity,
 * the chosen values are shared with the activity and outlive the sheet.
 */
package net.miridex.medical.ui.health.height

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

import net.zenlevio.medical.databinding.DialogAddHeightBinding
import net.miridex.medical.R

/**
 * Bottom sheet for entering a height value together with its date and time.
 */
class AddHeightDialogFragment : BottomSheetDialogFragment() {
    /**
     * activityViewModels returns the host activity's instance, so the result reaches the activity
     * without a callback interface.
     */
    val viewModel: HeightViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogAddHeightBinding.inflate(layoutInflater)

        binding.edtDate.setOnClickListener {
            // The date picker opens on the current Jalali date.
            val now = JalaliCalendar.getInstance()
            // The chosen year, month and day are captured here and used later by the time picker's
            // callback.
            val callback = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val timePickerDialog = TimePickerDialog.newInstance(
                    TimePickerDialog.Type.JALALI,
                    { v, hour, minute, second ->
                        val date = JalaliCalendar.getInstance()
                        // monthOfYear is the picker's zero-based month. The picker's seconds are
                        // not applied, so the calendar keeps the seconds getInstance gave it.
                        date.set(year, monthOfYear, dayOfMonth)
                        date.set(Calendar.HOUR_OF_DAY, hour)
                        date.set(Calendar.MINUTE, minute)
                        // postValue hands the value to the main thread, where the observer below
                        // rewrites the date text.
                        viewModel.liveDate.postValue(date)
                    },
                    true
                )
                // Shown through the child fragment manager, so the time picker belongs to this
                // sheet and uses the same styling as the date picker.
                timePickerDialog.run {
                    setFont(ResourcesCompat.getFont(this@AddHeightDialogFragment.requireContext(), R.font.default_font))
                    setAccentColor(ContextCompat.getColor(this@AddHeightDialogFragment.requireContext(), R.color.teal_700))
                    setOkText(R.string.accept)
                    setCancelText(R.string.cancel)
                    setStyle(STYLE_NORMAL, R.style.datePickerTheme)
                    show(this@AddHeightDialogFragment.childFragmentManager, "")
                }


            }
            DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI,
                callback,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            ).run {
                setFont(ResourcesCompat.getFont(this@AddHeightDialogFragment.requireContext(), R.font.default_font))
                setAccentColor(ContextCompat.getColor(this@AddHeightDialogFragment.requireContext(), R.color.teal_700))
                setOkText(R.string.accept)
                setCancelText(R.string.cancel)
                setStyle(STYLE_NORMAL, R.style.datePickerTheme)
                show(this@AddHeightDialogFragment.childFragmentManager, "")
            }
        }

        binding.btnAccept.setOnClickListener {
            // The checks run in order (date, then empty height, then digits only). The first one
            // that fails shows a toast and keeps the sheet open.
            if (viewModel.date == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_date),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (binding.edtHeight.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_height),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // isDigitsOnly returns true for an empty string, which is why the empty check comes
            // first. "172" passes, while "172.5" or "-5" is rejected.
            if (!TextUtils.isDigitsOnly(binding.edtHeight.text.toString())) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_enter_correct_amount),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // The height goes on as raw text. The cast throws if date holds a Calendar that is not
            // a JalaliCalendar.
            viewModel.setDialogResult(binding.edtHeight.text.toString(), viewModel.date as JalaliCalendar)
            dismiss()
        }

        viewModel.liveDate.observe(this) {
            val date = it as JalaliCalendar
            // Nothing is zero-padded, and the month gets 1 added: month index 0 shows as 1 and
            // minute 7 shows as "7".
            val persianDate = "${date.get(Calendar.YEAR)}/${
                date.get(Calendar.MONTH).plus(1)
            }/${
                date.get(Calendar.DAY_OF_MONTH)
            } , ${
                date.get(Calendar.HOUR_OF_DAY)
            }:${
                date.get(Calendar.MINUTE)
            }"
            binding.edtDate.setText(persianDate)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the view exists, the sheet's window is stretched to fill the screen. When the
        // fragment has no dialog, dialog is null and this block is skipped.
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

}
