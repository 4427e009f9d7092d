/*
 * Shows a bottom sheet that lets the user take a camera photo or pick a gallery image, then passes
 * the resulting Bitmap to a callback. getInstance stores that callback in the companion object,
 * and each button starts an activity through a launcher registered when the fragment is built. On
 * return, the camera extra or the decoded gallery URI goes through deliver, and the sheet
 * dismisses itself.
 */
package net.miridex.medical.ui.health.experiments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.zenlevio.medical.databinding.DialogSelectGalleryOrCameraBinding

class SelectGalleryOrCameraDialogFragment : BottomSheetDialogFragment(){

    companion object {
        /**
         * Held in the companion, so it is shared by every instance, and each getInstance call
         * replaces the callback used by all of them.
         */
        private lateinit var onImageCaptured: (Bitmap) -> Unit
        fun getInstance(onImageCaptured: (Bitmap) -> Unit): SelectGalleryOrCameraDialogFragment {
            val dialog = SelectGalleryOrCameraDialogFragment()
            this.onImageCaptured = onImageCaptured
            return dialog
        }

        private fun deliver(bitmap: Bitmap) {
            // If getInstance was never called, the bitmap is dropped silently.
            if (::onImageCaptured.isInitialized) onImageCaptured(bitmap)
        }
    }

    // The camera returns its picture as a bitmap in the "data" extra
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            (it.data?.extras?.get("data") as? Bitmap)?.let { bitmap -> deliver(bitmap) }
        }
        // Runs whatever the result code, so cancelling the camera also closes the sheet.
        dismiss()
    }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // The picked item arrives as a content URI in the result's data, which uriToBitmap
        // decodes.
        if (it.resultCode == Activity.RESULT_OK) {
            (it.data?.data)?.let { it1 -> deliver(uriToBitmap(it1)) }
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSelectGalleryOrCameraBinding.inflate(layoutInflater)
        binding.btnOnSelectFromCamera.setOnClickListener {
            cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }
        binding.btnOnSelectFromGallery.setOnClickListener {
            // Picks from the internal-storage images collection, limited to image MIME types.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            intent.type = "image/*"
            galleryLauncher.launch(intent)
        }
        return binding.root
    }

    private fun uriToBitmap(selectedFileUri: Uri): Bitmap {
        // Below API 28 (P) this uses MediaStore.getBitmap, and from P on ImageDecoder.
        // requireActivity throws if the fragment is detached.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(
                requireActivity().contentResolver,
                selectedFileUri
            )

        } else {
            val source = ImageDecoder.createSource(
                requireActivity().contentResolver,
                selectedFileUri
            )
            ImageDecoder.decodeBitmap(source)
        }
    }


}
