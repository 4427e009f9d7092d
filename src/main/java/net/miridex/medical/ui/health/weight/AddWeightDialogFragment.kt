/*
 * Shows a full-screen bottom sheet where the user picks a Jalali date and time and types a weight,
 * then hands both to the activity-scoped WeightViewModel. Tapping the date field opens a date
 * picker, and its callback opens a time picker, so both dialogs are shown one after the other. The
 * time callback posts the chosen moment to viewModel.liveDate, and an observer writes it back into
 * the date field. The accept button checks viewModel.date and the weight text in a fixed order,
 * passes them to setDialogResult and closes the sheet.
 */
package net.miridex.medical.ui.health.weight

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
import net.zenlevio.medical.databinding.DialogAddWeightBinding
import net.miridex.medical.R

class AddWeightDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the screen that opens this sheet shares the same
     * WeightViewModel instance and can read the result.
     */
    val viewModel: WeightViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DialogAddWeightBinding.inflate(layoutInflater)

        binding.edtDate.setOnClickListener {
            // Only used to start the date picker on today's Jalali date.
            val calendar = JalaliCalendar.getInstance()

            DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI,
                { view, year, monthOfYear, dayOfMonth ->
                    TimePickerDialog.newInstance(
                        TimePickerDialog.Type.JALALI,
                        { view, hourOfDay, minute, second ->
                            val jalaliCalendar = JalaliCalendar.getInstance()
                            // A fresh calendar is built from the values the two pickers captured,
                            // so any earlier choice is fully replaced; the seconds value from the
                            // time picker is not used.
                            jalaliCalendar.set(year, monthOfYear, dayOfMonth)
                            jalaliCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            jalaliCalendar.set(Calendar.MINUTE, minute)
                            // This does not update the text field directly; the liveDate observer
                            // below does that.
                            viewModel.liveDate.postValue(jalaliCalendar)
                        },
                        true
                    ).apply {
                        this.font = ResourcesCompat.getFont(this@AddWeightDialogFragment.requireContext(), R.font.default_font)
                        this.accentColor = ContextCompat.getColor(this@AddWeightDialogFragment.requireContext(), R.color.teal_700)
                        this.setOkText(R.string.accept)
                        this.setCancelText(R.string.cancel)
                        // Both pickers get the same font, accent colour, button labels and theme.
                        this.setStyle(STYLE_NORMAL, R.style.datePickerTheme)
                    }.show(childFragmentManager, "")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                this.font = ResourcesCompat.getFont(this@AddWeightDialogFragment.requireContext(), R.font.default_font)
                this.accentColor = ContextCompat.getColor(this@AddWeightDialogFragment.requireContext(), R.color.teal_700)
                this.setOkText(R.string.accept)
                this.setCancelText(R.string.cancel)
                this.setStyle(STYLE_NORMAL, R.style.datePickerTheme)
            }.show(childFragmentManager, "")
        }

        binding.btnAccept.setOnClickListener {
            // The checks run in this order, and only the first failure shows a toast.
            val hasDate = viewModel.date != null
            val hasWeight = binding.edtWeight.text.toString().isNotEmpty()
            // TextUtils.isDigitsOnly returns true for an empty string, so this check depends on
            // the hasWeight test running before it. Input such as "72.5" fails here because of the
            // dot.
            val isWeightEnglishDigitsOnly =
                TextUtils.isDigitsOnly(binding.edtWeight.text.toString())
            if (!hasDate) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_date),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!hasWeight) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_weight),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!isWeightEnglishDigitsOnly) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_enter_correct_amount),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The weight is passed as the raw text; converting it to a number is left to
                // setDialogResult.
                viewModel.setDialogResult(binding.edtWeight.text.toString(), viewModel.date as JalaliCalendar)
                dismiss()
            }
        }

        viewModel.liveDate.observe(this) {
            val calendar = it as JalaliCalendar
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so a stored 0 is shown as month 1.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)
            binding.edtDate.setText("$year/$month/$day , $hour:$min")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is resized after the view exists so that it fills the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
