/*
 * Shows a small confirm dialog with a title and an optional description, and runs a
 * caller-supplied action when the user accepts. getInstance stores the texts in the arguments
 * bundle and keeps the callback as a field on the retained instance. The view reads the texts
 * lazily and binds both buttons. Both buttons close the dialog, and only accept runs the callback.
 */
package net.miridex.medical.ui.health.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import net.zenlevio.medical.databinding.DialogRemoveHealthItemBinding

class OkCancelDialogFragment : DialogFragment() {

    /**
     * Each instance holds the callback passed to its own getInstance call. The instance is
     * retained across configuration changes, so the callback still runs after a rotation; a
     * dialog restored after process death has none.
     */
    private lateinit var onOk: () -> Unit

    /**
     * This is read on first access during onCreateView, so the arguments are already set by
     * getInstance. It is null when the key is missing or not a String.
     */
    private val title by lazy {
        arguments?.getSerializable("title") as? String
    }

    /**
     * It is null when getInstance was given no description, because the key is then never written.
     */
    private val description by lazy {
        arguments?.getSerializable("description") as? String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRemoveHealthItemBinding.inflate(layoutInflater)
        binding.setTitle(title)
        binding.setDescription(description)
        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.btnAccept.setOnClickListener {
            // The guard covers an instance that was created without the callback, for example one
            // restored by the system, so accepting then only closes the dialog.
            if (::onOk.isInitialized) onOk()
            dismiss()
        }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Removes the window title area so that only the bound layout is shown.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels
        // The width is the screen width minus 64 pixels, for example 1080 − 64 = 1016 px, and the
        // height fits the content.
        dialog?.window?.setLayout(
            width - 64,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    companion object {
        fun getInstance(title: String, description: String? = null, onOk: () -> Unit): OkCancelDialogFragment {
            return OkCancelDialogFragment().apply {
                val b = Bundle()
                b.putSerializable("title", title)
                description?.let {
                    b.putSerializable("description", description)
                }
                this.onOk = onOk
                retainInstance = true
                arguments = b
            }
        }
    }
}
