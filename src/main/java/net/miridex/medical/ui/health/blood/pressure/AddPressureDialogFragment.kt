/*
 * Shows a bottom sheet where the user enters a blood pressure reading with its date and time, and
 * hands the result to a PressureViewModel shared with the host activity. Tapping the date field
 * opens a Jalali date picker and then a time picker. The combined moment is posted to liveDate,
 * whose observer writes it back into the date field as text. The accept button validates the
 * inputs in a fixed order and, only when all checks pass, calls setDialogResult and closes the
 * sheet.
 */
package net.miridex.medical.ui.health.blood.pressure

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

import net.zenlevio.medical.databinding.DialogAddPressureBinding
import net.miridex.medical.R

class AddPressureDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the instance outlives this dialog and whatever is set here
     * is visible to the activity and its other fragments.
     */
    val viewModel: PressureViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAddPressureBinding.inflate(layoutInflater)

        // Pick a date first, then a time, and publish the combined value
        binding.edtDate.setOnClickListener {
            // Seeds the date picker with today's year, month and day.
            val calendar = JalaliCalendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI,
                { _, year, monthOfYear, dayOfMonth ->
                    val timePickerDialog = TimePickerDialog.newInstance(
                        TimePickerDialog.Type.JALALI,
                        { _, hourOfDay, minute, _ ->
                            val c = JalaliCalendar.getInstance()
                            // Runs only after both pickers are confirmed, so date and time are
                            // always published together as one value.
                            c.set(year, monthOfYear, dayOfMonth)
                            c.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            c.set(Calendar.MINUTE, minute)
                            viewModel.liveDate.postValue(c)
                        }, true
                    )
                    timePickerDialog.setFont(ResourcesCompat.getFont(requireContext(), R.font.default_font))
                    timePickerDialog.accentColor = ContextCompat.getColor(requireContext(), R.color.teal_700)
                    timePickerDialog.setOkText(R.string.accept)
                    timePickerDialog.setCancelText(R.string.cancel)
                    timePickerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.datePickerTheme);
                    // Showing the picker through the child fragment manager ties it to this
                    // dialog's lifecycle.
                    timePickerDialog.show(childFragmentManager, "")
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.setFont(ResourcesCompat.getFont(requireContext(), R.font.default_font))
            datePickerDialog.accentColor = ContextCompat.getColor(requireContext(), R.color.teal_700)
            datePickerDialog.setOkText(R.string.accept)
            datePickerDialog.setCancelText(R.string.cancel)
            datePickerDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.datePickerTheme);
            datePickerDialog.show(childFragmentManager, "")
        }

        binding.btnAccept.setOnClickListener {
            // Reads viewModel.date, not liveDate, so this check depends on how the view model
            // keeps those two in step.
            if (viewModel.date == null) {
                Toast.makeText(requireContext(),getString(R.string.toast_choose_date),Toast.LENGTH_LONG).show()
            } else if (binding.edtUpperLine.text.toString().isEmpty()) {
                Toast.makeText(requireContext(),getString(R.string.toast_choose_upper),Toast.LENGTH_LONG).show()
            } else if (binding.edtLowerLine.text.toString().isEmpty()) {
                Toast.makeText(requireContext(),getString(R.string.toast_choose_lower),Toast.LENGTH_LONG).show()
            } else if (!TextUtils.isDigitsOnly(binding.edtUpperLine.text.toString())
                || !TextUtils.isDigitsOnly(binding.edtLowerLine.text.toString())
            ) {
                Toast.makeText(requireContext(),getString(R.string.toast_enter_correct_amount),Toast.LENGTH_LONG).show()
            } else {
                viewModel.setDialogResult(
                    binding.edtUpperLine.text.toString(),
                    binding.edtLowerLine.text.toString(),
                    viewModel.date!! as JalaliCalendar
                )
                // Closes the sheet only after the result has been handed to the shared view model.
                dismiss()
            }
        }

        viewModel.liveDate.observe(this, Observer {
            val date = it as JalaliCalendar
            // Calendar.MONTH is zero-based, hence the +1, so a month index of 0 is shown as 1.
            // Fields are not zero-padded, so 09:05 is shown as 9:5.
            binding.edtDate.setText("${date.get(Calendar.YEAR)}/${date.get(Calendar.MONTH)+1}/${date.get(Calendar.DAY_OF_MONTH)} , ${date.get(Calendar.HOUR_OF_DAY)}:${date.get(Calendar.MINUTE)}")
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
