/*
 * Shows a bottom sheet whose file, gallery and camera buttons appear only if the source is in the
 * allowed list. Each source turns the chosen content into a preview bitmap, a Base64 string and a
 * FileType, passes them to the listener and then dismisses. The listener and allowed sources live
 * in the companion, set by getInstance, so every instance shares them. The camera path first
 * checks the camera permission and then, on older Android versions, the storage permission. It
 * then creates a temp file in public Pictures, hands its FileProvider URI to the capture app and
 * reads the file back in onActivityResult. currentPhotoFile is saved and restored across
 * recreation so that the read-back still works.
 */
package net.miridex.medical.ui.health.experiments

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.zenlevio.medical.databinding.DialogSelectGalleryOrCameraBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.UriTools
import net.miridex.medical.data.interfaces.OnAttachmentSelectedListener
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.FileType
import net.miridex.medical.ui.permission.PermissionActivity

/**
 * Request code passed to startActivityForResult for the capture and matched in onActivityResult to
 * pick out that result.
 */
const val REQUEST_IMAGE_CAPTURE_R_Q = 6842

class SelectAttachmentDialogFragment : BottomSheetDialogFragment() {

    private val TAG = "SelectAttachmentDialogFragment"

    /**
     * Set by createImageFile before the camera starts and restored from saved state in onCreate;
     * onActivityResult reads it, so it must be set before a capture result arrives.
     */
    private lateinit var currentPhotoFile: File

    /**
     * Classification of the document last picked through the file picker; null when its MIME type
     * matches none of the substrings checked there.
     */
    private var fileType: FileType? = null

    /**
     * Base64 of the last picked document, computed before its type is known so that the same
     * string serves image, PDF and Word results.
     */
    private var base64File: String? = null

    companion object {

        /**
         * Held in the companion, so it is shared by every instance and replaced by each
         * getInstance call; every result path below reports to it.
         */
        private lateinit var onAttachmentSelectedListener: OnAttachmentSelectedListener

        /**
         * Read in onCreateView to decide which buttons show, so getInstance must run before any
         * view is created or this lateinit throws.
         */
        private lateinit var allowedAttachmentSources: List<AttachmentSource>

        /**
         * Stores both arguments in the companion and returns a new fragment; any fragment already
         * shown will also see these newer values.
         */
        fun getInstance(
            onAttachmentSelectedListener: OnAttachmentSelectedListener,
            allowedAttachmentSources: List<AttachmentSource>
        ): SelectAttachmentDialogFragment {
            this.allowedAttachmentSources = allowedAttachmentSources
            this.onAttachmentSelectedListener = onAttachmentSelectedListener
            return SelectAttachmentDialogFragment()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path so a result delivered after the fragment was recreated can
        // still locate the photo.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The file exists only once the camera path has run, and reading an uninitialized lateinit
        // would throw.
        if (::currentPhotoFile.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoFile.absolutePath)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DialogSelectGalleryOrCameraBinding.inflate(layoutInflater)

        // Each button is visible only when its source is listed; an empty list leaves the sheet
        // with no buttons.
        b.btnOnSelectFile.isVisible = allowedAttachmentSources.contains(AttachmentSource.FILE)
        b.btnOnSelectFromGallery.isVisible =
            allowedAttachmentSources.contains(AttachmentSource.GALLERY)
        b.btnOnSelectFromCamera.isVisible =
            allowedAttachmentSources.contains(AttachmentSource.CAMERA)

        b.btnOnSelectFile.setOnClickListener {
            // The wildcard type is narrowed by EXTRA_MIME_TYPES to the images, PDF and .docx types
            // in acceptableMimeType; the result arrives in filePickerLauncher.
            val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
            with(chooseFile) {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, acceptableMimeType)
            }
            filePickerLauncher.launch(chooseFile)
        }

        b.btnOnSelectFromGallery.setOnClickListener {
            // Image picker whose result is handled by galleryLauncher.
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            )

            intent.type = "image/*"
            galleryLauncher.launch(intent)
        }

        b.btnOnSelectFromCamera.setOnClickListener {
            // Camera permission is checked before storage; if either is missing,
            // PermissionActivity is opened with a destination string and this click does not start
            // the capture.
            if (mustGrantCameraPermission()) {
                val destinedIntent = Intent(requireContext(), PermissionActivity::class.java)
                destinedIntent.putExtra("destinationPath", "camera+finish")
                startActivity(destinedIntent)
            } else if (mustGrantFilePermission()) {
                val destinedIntent = Intent(requireContext(), PermissionActivity::class.java)
                destinedIntent.putExtra("destinationPath", "storage+finish")
                startActivity(destinedIntent)
            } else {
                dispatchTakePictureIntent()
            }
        }
        return b.root
    }

    /**
     * Does nothing if no app can handle the capture intent or if the target file cannot be
     * created.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, ex.toString())
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared for the app; the content URI
                // lets the camera app write into currentPhotoFile.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "net.miridex.medical.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // Uses the request-code API, so the result comes to onActivityResult below, not to
                // a launcher.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_R_Q)

            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // On API 28 and below, writing to public Pictures needs WRITE_EXTERNAL_STORAGE, which
        // mustGrantFilePermission checks before this can run.
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ),
            "DrMyCo"
        )
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }
        // Locale.US keeps the digits ASCII; createTempFile adds random characters between prefix
        // and suffix, so two captures in the same second get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        ).apply {
            Log.i(TAG, "created temp file: ${Uri.fromFile(this)}")
            // Recorded as a side effect so onActivityResult and onSaveInstanceState can reach the
            // file.
            currentPhotoFile = this
        }
    }

    /**
     * Broadcasts a media-scan request so the saved JPEG is indexed and appears in the gallery.
     */
    private fun addPhotoToGallery() {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val f = currentPhotoFile
            mediaScanIntent.data = Uri.fromFile(f)
            requireContext().sendBroadcast(mediaScanIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_CAPTURE_R_Q) {
            when (resultCode) {
                RESULT_OK -> {
                    // The photo is read back from the file itself, because with EXTRA_OUTPUT the
                    // returned intent may carry no image.
                    val contentUri: Uri = Uri.fromFile(currentPhotoFile)
                    // The bitmap and the Base64 string are each decoded separately from the same
                    // file.
                    onAttachmentSelectedListener.onAttachmentSelected(
                        UriTools.uriToBitmap(requireContext(), contentUri),
                        UriTools.uriToBase64(requireContext(), contentUri),
                        FileType.IMAGE,
                        AttachmentSource.CAMERA
                    )
                    // The scan runs only for a kept photo; a cancelled capture deletes the file
                    // instead.
                    addPhotoToGallery()
                    dismiss()
                }
                RESULT_CANCELED -> {
                    // Removes the temp file created before launch; result codes other than OK and
                    // CANCELED leave it in place.
                    currentPhotoFile.delete()
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result?.data?.let { data ->
                    data?.data
                        ?.let { uri ->
                            Log.i("FilePicker", "selected file is: $uri")
                            base64File = UriTools.uriToBase64(requireContext(), uri)
                            val mimeType = requireContext().contentResolver.getType(uri)
                            Log.i("FilePicker", "mime type is: $mimeType")
                            // Substring match on the resolver's MIME type, so image/png gives
                            // IMAGE and application/pdf gives PDF. The .docx type contains "word"
                            // and gives WORD, and a null or unmatched type gives null.
                            fileType =
                                when {
                                    mimeType?.contains("image") == true -> FileType.IMAGE
                                    mimeType?.contains("pdf") == true -> FileType.PDF
                                    mimeType?.contains("word") == true -> FileType.WORD
                                    else -> null
                                }
                            when (fileType) {
                                FileType.IMAGE -> {
                                    onAttachmentSelectedListener.onAttachmentSelected(
                                        UriTools.uriToBitmap(requireContext(), uri),
                                        base64File,
                                        fileType,
                                        AttachmentSource.FILE
                                    )
                                    dismiss()
                                }
                                FileType.PDF -> {
                                    // Non-image documents get a bundled icon as their preview
                                    // instead of a decoded thumbnail.
                                    onAttachmentSelectedListener.onAttachmentSelected(
                                        AppCompatResources.getDrawable(
                                            requireContext(),
                                            R.drawable.pdf_file_icon
                                        )!!.toBitmap(),
                                        base64File,
                                        fileType,
                                        AttachmentSource.FILE
                                    )
                                    dismiss()
                                }
                                FileType.WORD -> {
                                    onAttachmentSelectedListener.onAttachmentSelected(
                                        AppCompatResources.getDrawable(
                                            requireContext(),
                                            R.drawable.word_file_icon
                                        )!!.toBitmap(),
                                        base64File, fileType,
                                        AttachmentSource.FILE
                                    )
                                    dismiss()
                                }
                                // Unrecognised types still reach the listener, with a placeholder
                                // bitmap and null Base64 and type, so the listener must accept
                                // nulls.
                                null -> {
                                    onAttachmentSelectedListener.onAttachmentSelected(
                                        AppCompatResources.getDrawable(
                                            requireContext(),
                                            R.drawable.image_not_found
                                        )!!.toBitmap(),
                                        null,
                                        null,
                                        AttachmentSource.FILE
                                    )
                                    dismiss()
                                }
                                else -> {}
                            }
                        }
                }
            }
        }

    /**
     * Gallery picks are always reported as IMAGE, with no MIME check.
     */
    private val galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result?.data?.let { data ->
                    data?.data
                        ?.let { uri ->
                            onAttachmentSelectedListener.onAttachmentSelected(
                                UriTools.uriToBitmap(requireContext(), uri),
                                UriTools.uriToBase64(requireContext(), uri),
                                FileType.IMAGE,
                                AttachmentSource.GALLERY
                            )
                        }
                }
            }
            // Dismisses for every result code, including cancel, whereas the file picker stays
            // open when cancelled.
            dismiss()
        }

    /**
     * Ignores the result and its data and only dismisses the sheet.
     */
    private val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            dismiss()
        }

    /**
     * True when CAMERA is not yet granted.
     */
    private fun mustGrantCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * On API 29 and later the first operand is false, so this returns false whatever the
     * permission state.
     */
    private fun mustGrantFilePermission(): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Passed as EXTRA_MIME_TYPES; the last entry is the .docx Word document type.
     */
    private val acceptableMimeType = arrayOf(
        "image/*",
        "application/pdf",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    )

}
