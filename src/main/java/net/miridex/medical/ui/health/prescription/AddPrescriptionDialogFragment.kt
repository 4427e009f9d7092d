/*
 * A bottom sheet collects a prescription's date, expertise group and attached file, then hands
 * them to the activity-scoped PrescriptionViewModel. The view model's liveDate and liveExpertise
 * drive the form: a date chosen in the Jalali picker is posted to liveDate and shown in the date
 * field, and a successful expertise response fills the dropdown and the name-to-id map. The
 * attachment picker's callback stores the encoded file and its type in fields on this fragment. On
 * accept, the date, expertise text, file and name lookup are checked in that order, and
 * setDialogResult is called and the sheet dismissed only when all of them pass.
 */
package net.miridex.medical.ui.health.prescription

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import net.zenlevio.medical.databinding.DialogAddPrescriptionBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnAttachmentSelectedListener
import net.miridex.medical.di.SharedPrefsProvider
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.FileType
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.ui.health.experiments.SelectAttachmentDialogFragment
import java.util.Calendar

class AddPrescriptionDialogFragment : BottomSheetDialogFragment() {
    private val TAG = "AddPrescriptionDialogFragment"
    /**
     * activityViewModels shares one instance with the hosting activity, so the activity can read
     * the values passed to setDialogResult after this sheet is dismissed.
     */
    private val viewModel: PrescriptionViewModel by activityViewModels()
    private var expertiseGroupList: List<ExpertiseGroup> = emptyList()
    /**
     * Maps each name shown in the current language to its group id, and is rebuilt on each
     * successful expertise response.
     */
    private var expertiseMap: Map<String, Int> = mutableMapOf()
    private var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * These two fields are set only by the attachment callback, and both must be non-null before
     * accept can go on.
     */
    var _base64File: String? = null
    var _fileType: FileType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAddPrescriptionBinding.inflate(layoutInflater)
        // The value falls back to "fa" when the key is missing and also when the stored value is
        // null.
        val prefsLang =
            SharedPrefsProvider.getDefaultSharedPreferences().getString("language", "fa") ?: "fa"

        // Observe selected date and update EditText:
        viewModel.liveDate.observe(this) {
            // The cast expects every value posted to liveDate to be a JalaliCalendar, which is
            // what the picker callback below posts.
            val date: Calendar = it as JalaliCalendar
            // Calendar months are zero-based, so index 0 is shown as 1. HOUR_OF_DAY is the 24-hour
            // field, and hour and minute are zero-padded to two digits, so 14:05 is shown as 14:05.
            val dateStr =
                "${date[Calendar.YEAR]}/${date[Calendar.MONTH] + 1}/${date[Calendar.DAY_OF_MONTH]} , ${date[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')}:${date[Calendar.MINUTE].toString().padStart(2, '0')}"
            binding.edtDate.setText(dateStr)
        }


        // Opens DatePicker dialog when EditText clicked:
        binding.edtDate.setOnClickListener {
            // The picker always opens on today's Jalali date, not on a date chosen earlier.
            val today: Calendar = JalaliCalendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI,
                { _, year, monthOfYear, dayOfMonth ->
                    val lastDate = JalaliCalendar.getInstance()
                    // Only year, month and day are set here, so the hour and minute shown come
                    // from the instance as it was created.
                    lastDate.set(year, monthOfYear, dayOfMonth)
                    // postValue delivers the value to the main thread later, and that delivery
                    // triggers the date observer above.
                    viewModel.liveDate.postValue(lastDate)
                }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]
            )
            dpd.setFont(ResourcesCompat.getFont(requireContext(), R.font.default_font))
            dpd.accentColor = ContextCompat.getColor(requireContext(), R.color.teal_700)
            dpd.setOkText(R.string.accept)
            dpd.setCancelText(R.string.cancel)
            dpd.setStyle(STYLE_NORMAL, R.style.datePickerTheme)
            dpd.show(childFragmentManager, "")
        }

        // Observe expertiseGroup status and show items to dropDown menu of AutoCompleteTextView:
        viewModel.liveExpertise.observe(this) { response ->
            when (response) {
                is Wait -> {}
                is Success -> {
                    expertiseGroupList =
                        (response.result as GenericResponse<ExpertiseGroup>).items
                    // associate keeps the last pair when keys repeat, so groups named "Cardiology"
                    // with ids 3 and 7 leave only 7, and a null name becomes an empty-string key.
                    expertiseMap = expertiseGroupList.associate {
                        val expertiseName: String? =
                            when (prefsLang) {
                                "fa" -> it.expertiseGroupNameFa
                                "en" -> it.expertiseGroupNameEn
                                "ar" -> it.expertiseGroupNameAr
                                else -> it.expertiseGroupNameFa
                            }
                        // The !! throws if any item has a null id.
                        expertiseName.orEmpty() to it.expertiseGroupId!!
                    }
                    // associate builds a LinkedHashMap, so the dropdown keeps the order of the
                    // response items after duplicates are removed.
                    val expertisesName: List<String> = expertiseMap.map { it.key }
                    arrayAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line, expertisesName
                    )
                    binding.edtExpertiseGroup.setAdapter(arrayAdapter)
                    Log.d(TAG, "expertises are : $expertisesName")
                }

                is Failure -> {}
            }
        }

        // Selects a file as prescription attachment:
        binding.ivPrescriptionFile.setOnClickListener {
            SelectAttachmentDialogFragment
                .getInstance(object : OnAttachmentSelectedListener {
                    override fun onAttachmentSelected(
                        bitmap: Bitmap,
                        base64File: String?,
                        fileType: FileType?,
                        attachmentSource: AttachmentSource
                    ) {
                        _base64File = base64File
                        _fileType = fileType
                        // The bitmap is used only for the preview; the encoded string and the type
                        // are what get submitted.
                        binding.ivPrescriptionFile.setImageBitmap(bitmap)
                    }
                }, listOf(AttachmentSource.FILE, AttachmentSource.GALLERY, AttachmentSource.CAMERA))
                .show(childFragmentManager, "")
        }

        // Takes all inputs and gives the result to ViewModel:
        binding.btnAccept.setOnClickListener {
            // The checks run in order: date, expertise text, then file. The first one that is
            // missing shows its toast and ends the click.
            if (viewModel.date == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_date),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (binding.edtExpertiseGroup.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_expertise),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // If either value is null, the form is treated as having no file chosen.
            if (_base64File == null || _fileType == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_prescription_file),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            val date: JalaliCalendar = viewModel.date as JalaliCalendar
            // The text must exactly match a dropdown name in the current language.
            val expertiseGroupId: Int = expertiseMap[binding.edtExpertiseGroup.text.toString()] ?: run {
                // Typed text that matches no dropdown name shows the same toast as an empty field.
                Toast.makeText(requireContext(), getString(R.string.toast_choose_expertise), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Both !! calls follow the null check above on the same thread, and the file type is
            // passed as its id rather than as the FileType.
            viewModel.setDialogResult(date, expertiseGroupId, _base64File!!, _fileType!!.id)
            this@AddPrescriptionDialogFragment.dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point, so its window can be stretched to fill the screen in
        // both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
