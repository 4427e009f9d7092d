/*
 * Collects a new test entry in a bottom sheet: a Jalali date from a picker, a type from a fixed
 * string-array dropdown, a description and one attachment from a secondary picker dialog. The
 * picked date goes out through the activity-scoped TestViewModel's liveDate and comes back through
 * an observer that writes it into the date field. The attachment callback fills two private
 * fields. The accept button checks the inputs in a fixed order and hands them to the view model
 * only when all are present, then closes.
 */
package net.miridex.medical.ui.health.experiments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.ByteArrayOutputStream
import java.util.Calendar

import net.zenlevio.medical.databinding.DialogAddTestBinding
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnAttachmentSelectedListener
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.FileType

class AddExperimentDialogFragment : BottomSheetDialogFragment() {
    /**
     * Built lazily because requireContext() and resources are only valid once the fragment is
     * attached.
     */
    private val arrayAdapter by lazy { ArrayAdapter(requireContext(),android.R.layout.simple_dropdown_item_1line,resources.getStringArray(R.array.test_types)) }
    /**
     * Scoped to the host activity, so the result passed to setDialogResult outlives this dialog.
     */
    val viewModel:TestViewModel by activityViewModels()
    /**
     * Lazy, so every call to onCreateView within one fragment instance returns the same inflated
     * views.
     */
    val binding:DialogAddTestBinding by lazy { DialogAddTestBinding.inflate(layoutInflater) }
    /**
     * Both stay null until the attachment picker reports back, and either may be set back to null
     * by a later pick.
     */
    private var _base64File:String? = null
    private var _fileType:FileType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.edtTestType.setAdapter(arrayAdapter)
        binding.edtDate.setOnClickListener {
            val calendar: Calendar = JalaliCalendar.getInstance()
            val datePickerDialog =
                DatePickerDialog.newInstance(
                    DatePickerDialog.Type.JALALI,
                    { view, year, monthOfYear, dayOfMonth ->
                        viewModel.liveDate.postValue(JalaliCalendar.getInstance().also {
                            it[year, monthOfYear] = dayOfMonth
                        })
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )

            with(datePickerDialog) {
                setFont(ResourcesCompat.getFont(this@AddExperimentDialogFragment.requireContext(), R.font.default_font))
                accentColor = ContextCompat.getColor(this@AddExperimentDialogFragment.requireContext(),R.color.teal_700)
                setOkText(R.string.accept)
                setCancelText(R.string.cancel)
                // Style 0 is the normal DialogFragment style; only the theme is overridden.
                setStyle(0, R.style.datePickerTheme)
                show(this@AddExperimentDialogFragment.childFragmentManager, "")
            }
        }
        binding.btnAccept.setOnClickListener {
            // Checks run top to bottom and only the first missing input gets a toast, so a user
            // missing both date and type is told about the date first.
            when {
                viewModel.date == null -> {
                    Toast.makeText(requireContext(),getString(R.string.toast_choose_date),Toast.LENGTH_LONG).show()
                }
                binding.edtTestType.text.toString().isEmpty() -> {
                    Toast.makeText(requireContext(),getString(R.string.toast_choose_test_type),Toast.LENGTH_LONG).show()
                }
                binding.edtTestDescription.text.toString().isEmpty() -> {
                    Toast.makeText(requireContext(),getString(R.string.toast_enter_test_description),Toast.LENGTH_LONG).show()
                }
                _base64File == null || _fileType == null -> {
                    Toast.makeText(requireContext(),getString(R.string.toast_choose_test_file),Toast.LENGTH_LONG).show()
                }
                else -> {
                    viewModel.setDialogResult(
                        date = viewModel.date as JalaliCalendar,
                        type = binding.edtTestType.text.toString(),
                        testType = resources.getStringArray(R.array.test_types).indexOf(binding.edtTestType.text.toString()) + 1,
                        description = binding.edtTestDescription.text.toString(),
                        base64File = _base64File!!,
                        fileType = _fileType!!.id
                    )
                    dismiss()
                }
            }
        }
        binding.imgTest.setOnClickListener {
            SelectAttachmentDialogFragment.getInstance(
                onAttachmentSelectedListener = object: OnAttachmentSelectedListener {
                    override fun onAttachmentSelected(
                        bitmap: Bitmap,
                        base64File: String?,
                        fileType: FileType?,
                        attachmentSource: AttachmentSource
                    ) {
                        // The preview bitmap is shown even when base64File or fileType is null,
                        // but accept still rejects that pick.
                        _base64File = base64File
                        _fileType = fileType
                        binding.imgTest.setImageBitmap(bitmap)
                    }

                },
                allowedAttachmentSources = listOf(AttachmentSource.FILE,AttachmentSource.GALLERY,AttachmentSource.CAMERA)
            ).show(childFragmentManager, "")
        }
        // Observes with the fragment itself as lifecycle owner, so updates arrive only while this
        // dialog is started.
        viewModel.liveDate.observe(this){date ->
            date as JalaliCalendar
            // Calendar months are 0-based, hence +1: the 14th of the first Jalali month at 9:05
            // shows as 1/14 , 09:05 after its year and a slash. Hour and minute are padded to two
            // digits.
            val persianDate = "${date[Calendar.YEAR]}/${date[Calendar.MONTH]+1}/${date[Calendar.DAY_OF_MONTH]} , ${date[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')}:${date[Calendar.MINUTE].toString().padStart(2, '0')}"

            binding.edtDate.setText(persianDate)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window exists by now, so it can be stretched to fill the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun getBitmapFromDrawable(drawable:Drawable):Bitmap{
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null){
            Bitmap.createScaledBitmap(drawable.bitmap,drawable.bitmap.width,drawable.bitmap.height,true)
        }else if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0){
            Bitmap.createBitmap(drawable.intrinsicWidth,drawable.intrinsicHeight,Bitmap.Config.ARGB_8888)
        }else{
            Bitmap.createBitmap(1,1,Bitmap.Config.ARGB_8888)
        }

        return bitmap
    }

    private fun imageToBase64(bitmap: Bitmap):String{
        val os = ByteArrayOutputStream()
        // JPEG at quality 50 trades image detail for a shorter Base64 string.
        bitmap.compress(Bitmap.CompressFormat.JPEG,50,os)
        // Flag 0 is Base64.DEFAULT, which puts line breaks into the encoded output.
        return Base64.encodeToString(os.toByteArray(),0)
    }
}
