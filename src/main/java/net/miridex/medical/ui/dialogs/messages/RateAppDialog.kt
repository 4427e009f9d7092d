/*
 * Dialog that offers to open this app's store listing or to skip; either button closes it. It
 * shows its own layout in a transparent window with no title. Once the view exists, it sets its
 * width to 64 pixels less than the screen width. getInstance creates a new instance without
 * arguments.
 */
package net.miridex.medical.ui.dialogs.messages

import android.content.ActivityNotFoundException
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
import net.zenlevio.medical.databinding.DialogRateAppBinding

class RateAppDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRateAppBinding.inflate(layoutInflater)
        binding.btnRedirect.setOnClickListener {
            // Opens the store page of this app, where the user can rate it.
            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))) } catch (e: ActivityNotFoundException) { }
            dismiss()
        }
        binding.btnSkip.setOnClickListener { dismiss() }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sizes are in raw pixels. For example, a display 1080 px wide gives a dialog 1016 px
        // wide, and the height wraps the content.
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels - 64, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun getInstance(): RateAppDialog = RateAppDialog()
    }
}
