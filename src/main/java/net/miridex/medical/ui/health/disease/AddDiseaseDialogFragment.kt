/*
 * A bottom-sheet form collects a Jalali date, an expertise group, a disease name, a description
 * and one attachment, then passes them to the shared DiseaseHistoryViewModel through
 * setDialogResult and closes itself. Expertise groups arrive through liveExpertise and fill the
 * dropdown with names in the saved language, each name mapped to its group id. A picked date goes
 * to liveDate, whose observer writes it into the date field. The attachment picker's callback
 * stores the encoded file and its type in fields that the accept button checks before anything is
 * sent.
 */
package net.miridex.medical.ui.health.disease

import android.annotation.SuppressLint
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
import net.zenlevio.medical.databinding.DialogAddDiseaseBinding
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
import net.miridex.medical.ui.health.experiments.SelectAttachmentDialogFragment

class AddDiseaseDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the result set here stays readable after this sheet is
     * dismissed.
     */
    val viewModel: DiseaseHistoryViewModel by activityViewModels()
    private val TAG = "AddDiseaseDialogFragment"
    private var expertiseGroupList = listOf<ExpertiseGroup>()
    /**
     * Maps each shown name to its group id, and is used both to fill the dropdown and to turn
     * typed text back into an id.
     */
    private var expertiseMap = mutableMapOf<String, Int>()
    private var arrayAdapter: ArrayAdapter<String>? = null
    /**
     * Stays null until the attachment callback runs, and accept refuses to send while this or
     * _fileType is null.
     */
    private var _base64File: String? = null
    private var _fileType: FileType? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogAddDiseaseBinding.inflate(layoutInflater)
        // Falls back to "fa" when the key is missing or holds null.
        val language = SharedPrefsProvider.getDefaultSharedPreferences()
            .getString("language", "fa") ?: "fa"
        // Each Success rebuilds the list, the map and the adapter. Wait and Failure leave the
        // dropdown as it was.
        viewModel.liveExpertise.observe(this) {
            when (it) {
                is Wait -> {
                }
                is Success -> {
                    expertiseGroupList = it.result.items
                    expertiseMap = expertiseGroupList.associate {
                        // Only "en" and "ar" pick those names, and any other value, including the
                        // default "fa", uses the Fa name.
                        val name = when (language) {
                            "en" -> it.expertiseGroupNameEn
                            "ar" -> it.expertiseGroupNameAr
                            else -> it.expertiseGroupNameFa
                        }
                        // A null name becomes an empty string. Names that collide keep only the
                        // last group's id, so two groups with no name in this language share one
                        // "" entry. A group with a null id throws here.
                        name.orEmpty() to it.expertiseGroupId!!
                    }.toMutableMap()
                    // associate keeps insertion order, so the dropdown lists groups in the order
                    // the server returned them.
                    val expertises: List<String> = expertiseMap.keys.toList()
                    arrayAdapter = ArrayAdapter<String>(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        expertises
                    )
                    binding.edtExpertiseGroup.setAdapter(arrayAdapter)
                    Log.d(TAG, "expertises are : $expertises")
                }
                is Failure -> {
                }
            }
        }

        binding.edtDate.setOnClickListener {
            // The picker opens on today's Jalali date, with the calendar's month index passed
            // through unchanged.
            val cal = JalaliCalendar.getInstance()
            val dsd = DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI, { _, year, month, day ->
                    val cal2 = JalaliCalendar.getInstance()
                    cal2.set(year, month, day)
                    // postValue hands the date over asynchronously, and the observer on liveDate
                    // then fills the text field.
                    viewModel.liveDate.postValue(cal2)
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
            )

            val typeface = ResourcesCompat.getFont(this@AddDiseaseDialogFragment.requireContext(), R.font.default_font)
            dsd.setFont(typeface)
            dsd.setAccentColor(ContextCompat.getColor(this@AddDiseaseDialogFragment.requireContext(), R.color.teal_700))
            dsd.setOkText(R.string.accept)
            dsd.setCancelText(R.string.cancel)
            dsd.setStyle(0, R.style.datePickerTheme)
            dsd.show(childFragmentManager, "")
        }

        // The checks run in order, and only the first failing one shows its toast. Nothing is sent
        // until every check passes. isEmpty lets text made only of spaces through.
        binding.btnAccept.setOnClickListener {
            if (viewModel.date == null)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_date),
                    Toast.LENGTH_LONG
                ).show()
            else if (binding.edtExpertiseGroup.text.toString().isEmpty())
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_expertise),
                    Toast.LENGTH_LONG
                ).show()
            else if (binding.edtDiseaseName.text.toString().isEmpty())
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_disease_name),
                    Toast.LENGTH_LONG
                ).show()
            else if (binding.edtDiseaseDescription.text.toString().isEmpty())
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_disease_description),
                    Toast.LENGTH_LONG
                ).show()
            else if (_base64File == null || _fileType == null)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_disease_file),
                    Toast.LENGTH_LONG
                ).show()
            // typed text that is not one of the offered expertise groups
            else if (expertiseMap[binding.edtExpertiseGroup.text.toString()] == null)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_choose_expertise),
                    Toast.LENGTH_LONG
                ).show()
            else {
                // viewModel.date was checked for null above, and the cast expects it to hold a
                // JalaliCalendar.
                val date = viewModel.date as JalaliCalendar
                val expertiseGroupId = expertiseMap[binding.edtExpertiseGroup.text.toString()]
                val diseaseName = binding.edtDiseaseName.text.toString()
                val description = binding.edtDiseaseDescription.text.toString()
                // The non-null assertions rest on the checks above: the map lookup succeeded and
                // both file fields were non-null.
                viewModel.setDialogResult(date,expertiseGroupId!!,diseaseName,description,_base64File!!,_fileType!!.id)
                dismiss()
            }

        }

        // The picker offers file, gallery and camera as sources.
        binding.ivDiseaseFile.setOnClickListener {
            SelectAttachmentDialogFragment.getInstance(
                object : OnAttachmentSelectedListener{
                    override fun onAttachmentSelected(
                        bitmap: Bitmap,
                        base64File: String?,
                        fileType: FileType?,
                        attachmentSource: AttachmentSource
                    ) {
                        // The callback may pass null here while still showing the bitmap, and in
                        // that case accept keeps asking for a file.
                        this@AddDiseaseDialogFragment._base64File = base64File
                        this@AddDiseaseDialogFragment._fileType = fileType
                        binding.ivDiseaseFile.setImageBitmap(bitmap)
                    }

                },
                listOf(AttachmentSource.FILE,AttachmentSource.GALLERY,AttachmentSource.CAMERA)
            ).show(childFragmentManager,"")
        }

        // For example, year 1402, month index 6 and day 9 at 14:05 shows as "1402/7/9 , 14:05".
        viewModel.liveDate.observe(this,{
            it as JalaliCalendar
            // The month field is zero-based, so 1 is added: an index of 0 is shown as 1.
            // HOUR_OF_DAY is the 24-hour field, and hour and minute are zero-padded, so 14:05
            // shows as 14:05.
            binding.edtDate.setText("${it.get(Calendar.YEAR)}/${it.get(Calendar.MONTH)+1}/${it.get(Calendar.DAY_OF_MONTH)} ," +
                    " ${it.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:${it.get(Calendar.MINUTE).toString().padStart(2, '0')}")

        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because the dialog and its window exist by then, and it
        // stretches the sheet to fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * A BitmapDrawable yields a scaled copy at its own size. A drawable with no intrinsic size
     * yields a 1x1 ARGB_8888 bitmap. Any other drawable yields a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {

        val bitmap = when {
            drawable is BitmapDrawable && drawable.bitmap != null -> {
                val width = drawable.bitmap.width
                val height = drawable.bitmap.height
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
            // Single color bitmap will be created of 1x1 pixel
            drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 -> Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
            else -> Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        return bitmap
    }

    /**
     * JPEG at quality 50 drops any alpha channel. Base64.DEFAULT wraps its output with line
     * breaks, so the string is multi-line.
     */
    private fun imageToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }
}
