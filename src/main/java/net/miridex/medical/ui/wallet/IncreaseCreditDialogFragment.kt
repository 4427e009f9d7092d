/*
 * Bottom sheet that takes a credit amount, checks it and opens the payment page in a browser with
 * that amount and the stored phone number. On click, checks run in a fixed order (empty,
 * non-digits, below 10000), and only input that passes all three builds the URL. A text watcher
 * strips leading zeros and shows the amount spelled out with a rial suffix. After the payment page
 * has been launched, the next onStart refreshes the activity-scoped WalletViewModel and closes the
 * sheet.
 */
package net.miridex.medical.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.github.yamin8000.ppn.Digits
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.DialogIncreaseCreditBinding
import net.miridex.medical.R
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys

class IncreaseCreditDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the refresh in onStart also updates the data that the wallet
     * screen observes.
     */
    val viewModel: WalletViewModel by activityViewModels()

    lateinit var dataStore: AuthenticationDataStore

    /**
     * This is first read on an accept click, after onCreateView has assigned dataStore, and it
     * blocks the calling thread once while the phone value is read.
     */
    val mobile by lazy {
        runBlocking { dataStore.get(PreferenceKeys.PHONE) }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogIncreaseCreditBinding.inflate(layoutInflater)

        dataStore = AuthenticationDataStore(requireContext())

        binding.btnAccept.setOnClickListener {
            // Emptiness is checked first because TextUtils.isDigitsOnly returns true for an empty
            // string, so the digit check alone would let it through.
            if (binding.edtCredit.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_enter_amount),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!TextUtils.isDigitsOnly(binding.edtCredit.text.toString())) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_enter_correct_amount),
                    Toast.LENGTH_LONG
                ).show()
            } else if (binding.edtCredit.text.toString().toInt() < 10000) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_price_invalid),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Reached only with a non-empty string of digits whose value is at least 10000;
                // for example "25000" goes into the amount parameter exactly as typed.
                val url =
                    "https://pay.clinic.example/MedicalService/Payment/addCredit?amount=${binding.edtCredit.text}&mobileNo=$mobile"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)

                dialogState = true
            }
        }

        binding.edtCredit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // setText fires onTextChanged again, so zeros are stripped one per pass ("007"
                    // becomes "07", then "7"), and the last pass writes the spelled-out text.
                    if (it.startsWith("0"))
                        binding.edtCredit.setText(it.removePrefix("0"))
                    else if (it.isEmpty())
                        binding.txtEnteredCreditInFarsi.text = ""
                    else
                        binding.txtEnteredCreditInFarsi.text =
                            "${Digits().spellToFarsi(it.toString())} ${getString(R.string.rial_suffix)}"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return binding.root
    }

    // Set once the payment page was opened, so the dialog closes when the user comes back
    private var dialogState = false

    override fun onStart() {
        super.onStart()
        // onStart also runs when the sheet is first shown, but dialogState is still false then, so
        // only a return from the browser closes it.
        if (isVisible && dialogState) {
            // The payment may have raised the credit: read it again past the cache.
            viewModel.refresh()
            dismiss()
        }
    }

}
