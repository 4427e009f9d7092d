/*
 * Shows one transaction in a data-bound dialog. getInstance stores the transaction in the fragment
 * arguments. onCreateView reads it back into the binding and strips the window's background and
 * title, and onViewCreated sizes the window.
 */
package net.miridex.medical.ui.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import net.zenlevio.medical.databinding.DialogShowTransactionBinding
import net.miridex.medical.model.Transaction

class ShowTransactionDialog : DialogFragment() {

    // Kept in the arguments, so a dialog recreated after a turn or a restore still shows it.
    private val transaction: Transaction?
        get() = arguments?.getSerializable("transaction") as Transaction?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogShowTransactionBinding.inflate(layoutInflater)
        // Null when no transaction was stored; the binding then gets null data.
        binding.data = transaction
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width is the screen width minus 64 pixels, so 1080 gives 1016; height wraps the content.
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels - 64, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun getInstance(transaction: Transaction): ShowTransactionDialog {
            // Use this instead of the constructor so that the transaction sits in the arguments.
            return ShowTransactionDialog().apply { arguments = Bundle().apply { putSerializable("transaction", transaction) } }
        }
    }
}
