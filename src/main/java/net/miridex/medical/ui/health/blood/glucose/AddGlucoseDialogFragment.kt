/*
 * Bottom sheet for entering one blood glucose reading: a date and time, a numeric amount and a
 * test type. Tapping the date field opens a Jalali date picker and then a time picker, which posts
 * the combined Calendar to the shared activity-scoped view model. An observer on that LiveData
 * writes it back into the date field. Accept runs a chain of checks and shows a toast for the
 * first that fails. Otherwise it passes the amount, a 1-based type number and the stored date to
 * the view model, then dismisses.
 */
package net.miridex.medical.ui.health.blood.glucose

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

import net.zenlevio.medical.databinding.DialogAddGlucoseBinding
import net.miridex.medical.R

class AddGlucoseDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the activity and this dialog share the same instance and can
     * both see date and result.
     */
    val viewModel: GlucoseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DialogAddGlucoseBinding.inflate(layoutInflater)

        binding.edtGlucoseTestType.setAdapter(arrayAdapter)
        // Pick a date first, then a time, and publish the combined result
        binding.edtDate.setOnClickListener {
            val c = JalaliCalendar.getInstance()
            // The time picker is built inside the date callback, so it opens only after a date is
            // accepted and captures that year, month and day.
            val modalBottomSheet = DatePickerDialog.newInstance(DatePickerDialog.Type.JALALI, { _, year, month, dayOfMonth ->
                val modalBottomSheet =
                    TimePickerDialog.newInstance(TimePickerDialog.Type.JALALI, { _, hourOfDay, minute, _ ->
                        val calendar: Calendar = JalaliCalendar.getInstance()
                        // Seconds and milliseconds are not set here, so they keep the values the
                        // instance had when the time was picked.
                        calendar.set(year, month, dayOfMonth)
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        // postValue hands the Calendar to the main thread later, where the
                        // observer below fills in the date field.
                        viewModel.liveDate.postValue(calendar)
                    }, true)
                modalBottomSheet.setFont(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.default_font
                    )
                )
                modalBottomSheet.setAccentColor(
                    ContextCompat.getColor(requireContext(), R.color.teal_700)
                )
                modalBottomSheet.setOkText(R.string.accept)
                modalBottomSheet.setCancelText(R.string.cancel)
                modalBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.datePickerTheme)
                modalBottomSheet.show(childFragmentManager, "")
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            modalBottomSheet.setFont(ResourcesCompat.getFont(requireContext(), R.font.default_font))
            modalBottomSheet.setAccentColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.teal_700
                )
            )
            modalBottomSheet.setOkText(R.string.accept)
            modalBottomSheet.setCancelText(R.string.cancel)
            modalBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.datePickerTheme)
            modalBottomSheet.show(childFragmentManager, "")
        }
        binding.btnAccept.setOnClickListener {
            // An empty or unknown type matches no entry of the list. The adapter's own list is
            // the filtered one once text is typed, so the resource array is searched.
            val typeIndex = resources.getStringArray(R.array.glucose_test_type).indexOf(binding.edtGlucoseTestType.text.toString())
            // The branches are checked in order, and only the first failing one shows a toast, so
            // each click reports at most one problem.
            when {
                viewModel.date == null ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_choose_date),
                        Toast.LENGTH_LONG
                    ).show()
                binding.edtGlucoseTestValue.text.toString().isEmpty() ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_choose_glucose),
                        Toast.LENGTH_LONG
                    ).show()
                // This check runs after the empty check because TextUtils.isDigitsOnly returns
                // true for an empty string. Values such as "12.5" or "-3" fail here.
                !TextUtils.isDigitsOnly(binding.edtGlucoseTestValue.text.toString()) ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_enter_correct_amount),
                        Toast.LENGTH_LONG
                    ).show()
                typeIndex < 0 ->
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_choose_test_type),
                        Toast.LENGTH_LONG
                    ).show()
                else -> {
                    // The amount is passed on as the digit-only text, not as a number. With the
                    // third list entry chosen, typeIndex is 2 and the stored type is 3.
                    val amount = binding.edtGlucoseTestValue.text.toString()
                    // Test types are stored 1-based
                    val type = typeIndex + 1
                    // This cast assumes the view model's date holds a JalaliCalendar and fails
                    // with an exception otherwise.
                    val calendar: JalaliCalendar = viewModel.date as JalaliCalendar
                    viewModel.setDialogResult(
                        amount,
                        type,
                        calendar
                    )
                    dismiss()

                }

            }
        }

        viewModel.liveDate.observe(this) {
            val date = it as JalaliCalendar
            // Calendar.MONTH is 0-based, so index 0 prints as 1. Hour and minute are not
            // zero-padded, so 9 and 5 print as "9:5".
            binding.edtDate.setText("${date[Calendar.YEAR]}/${date[Calendar.MONTH] + 1}/${date[Calendar.DAY_OF_MONTH]} , ${date[Calendar.HOUR_OF_DAY]}:${date[Calendar.MINUTE]}")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Widens the dialog window to fill the screen once the view exists, since the window is
        // not ready earlier.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

    }

    /**
     * Lazy, so requireContext() is first called in onCreateView, when the fragment is attached. It
     * holds the same resource array that the accept handler searches.
     */
    private val arrayAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            resources.getStringArray(R.array.glucose_test_type)
        )
    }
}
