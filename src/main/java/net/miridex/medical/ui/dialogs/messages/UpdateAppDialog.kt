/*
 * Non-cancelable dialog that sends the user to a download address passed in through the arguments
 * bundle under the key "download". getInstance is how callers supply that address, and the
 * property reads it lazily on the first tap. Tapping the redirect button never dismisses the
 * dialog, so it is still there when the user comes back. Its width follows the same rule as
 * RateAppDialog: the screen width less 64 pixels.
 */
package net.miridex.medical.ui.dialogs.messages

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import net.zenlevio.medical.databinding.DialogUpdateAppBinding

class UpdateAppDialog : DialogFragment() {

    private val download by lazy { arguments?.getString("download") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The app may not run below the minimum version, so the dialog can't be dismissed.
        isCancelable = false
        val binding = DialogUpdateAppBinding.inflate(layoutInflater)
        binding.btnRedirect.setOnClickListener {
            // With a null address, the tap does nothing.
            download?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels - 64, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun getInstance(download: String?): UpdateAppDialog {
            return UpdateAppDialog().apply {
                // Keeping the address in arguments rather than in a field preserves it when the
                // system recreates the fragment, for example after a configuration change.
                arguments = Bundle().apply { putString("download", download) }
            }
        }
    }
}
