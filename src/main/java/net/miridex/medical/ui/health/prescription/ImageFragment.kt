package net.miridex.medical.ui.health.prescription

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import coil.load
import com.github.chrisbanes.photoview.PhotoView
import net.miridex.medical.R
import okio.ByteString.Companion.encodeUtf8

class ImageFragment : Fragment(R.layout.fragment_image) {
    companion object {
        /**
         * These values are shared by every ImageFragment. Each setFragmentItems call replaces them
         * for all instances, including any that load later.
         */
        var token: String? = null
        var mobile: String? = null
        var imageId: Long? = null
        var url: String? = null

        /**
         * Method that is going to be used to inject
         * all the variables that are needed for this
         * fragment.
         *
         * @param itemToken: Token of the current medical
         * @param itemMobile: Mobile of the current medical
         * @param itemId: ID of the current image that should be shown
         * @param itemUrl: URL to get the image from
         */
        fun setFragmentItems(
            itemToken: String?,
            itemMobile: String?,
            itemId: Long?,
            itemUrl: String?
        ): ImageFragment {
            // Set the parameters globally
            token = itemToken; mobile = itemMobile; imageId = itemId; url = itemUrl
            // The new fragment carries no arguments and reads its values only from the companion
            // fields.
            return ImageFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetch Views
        val imgEnlarged: PhotoView = view.findViewById(R.id.imgEnlarged)!!
        val ibClose: ImageButton = view.findViewById(R.id.ibClose)!!
        val ibRotate: ImageButton = view.findViewById(R.id.ibRotate)!!

        // Loads the image with generated URL
        val urlForLoad = url + "/" + imageId
        imgEnlarged.load(urlForLoad) {
            // HTTP Basic credentials are base64 of UTF-8 "token:mobile". For example, "t:m"
            // encodes to "dDpt".
            setHeader(
                "Authorization",
                "Basic " + "$token:$mobile".encodeUtf8().base64()
            )
            error(R.drawable.image_not_found)
        }

        // Set listener for the close button
        ibClose.setOnClickListener { closeMenu() }

        // Set click listener for the rotate button
        ibRotate.setOnClickListener { imgEnlarged.setRotationBy(90f) }
    }

    /**
     * Pops the backstack.
     * It is needed to close the image fragment
     */
    private fun closeMenu() {
        // This only closes the image if it was the top entry added to the activity's back stack.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
