/*
 * Shows a dialog that lets the user pay for a booking either from their account credit or through
 * an external payment page in the browser. The booking and the user's credit arrive in the
 * arguments bundle, which getInstance fills and onCreateView reads. The credit button asks for
 * confirmation and then calls payFromCredit on the view model shared with the host activity. The
 * bank button opens the browser with the booking id and person id in the query. personId is read
 * lazily and needs dataStore, which onCreateView assigns first.
 */
package net.miridex.medical.ui.booked.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.DialogSelectCreditOrBankBinding
import net.miridex.medical.R
import net.miridex.medical.core.Tools
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Booking
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.ui.booked.BookingHistoryViewModel
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment

@AndroidEntryPoint
class SelectCreditOrBankDialogFragment : Hilt_SelectCreditOrBankDialogFragment() {

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>

    lateinit var dataStore: AuthenticationDataStore

    lateinit var booking: Booking

    /**
     * Reading this forces personId, so it may be touched only after onCreateView has assigned
     * dataStore.
     */
    val request: PersonGeneralRequest by lazy {
        PersonGeneralRequest(
            personId!!, "getCredit"
        )
    }

    // Blocking read of the signed-in person's id from the preferences store
    val personId: Int? by lazy {
        // Blocks the calling thread until the store answers, but only on first access because lazy
        // caches the result; a missing id leaves null, and the later !! calls throw.
        runBlocking {
            dataStore.get(
                PreferenceKeys.PERSON_ID
            )
        }
    }
    /**
     * Stays null when the caller passed no credit, which makes the dialog show the
     * failed-to-retrieve text.
     */
    var credit: Int? = null

    /**
     * Scoped to the host activity, so the payment result is seen by whatever else in that activity
     * observes this model.
     */
    val viewModel: BookingHistoryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSelectCreditOrBankBinding.inflate(layoutInflater)
        // Must come before any click can reach personId, since that lazy property reads this
        // store.
        dataStore = AuthenticationDataStore(requireContext())
        // The cast throws if the "data" entry is absent, because null cannot be cast to the
        // non-null Booking.
        booking = arguments?.getSerializable("data") as Booking
        binding.data = booking
        credit = arguments?.getSerializable("credit") as Int?
        binding.btnSelectFromCredit.setOnClickListener {
            val paymentRequest = PersonGeneralRequest(personId!!, "CreditPayment")
            OkCancelDialogFragment.getInstance(
                getString(R.string.hardcoded_pay_from_credit),
                getString(R.string.credit_payment_alert)
            ) {
                // Runs only after the user confirms; throws if the booking has no id.
                viewModel.payFromCredit(personId!!, booking.bookingId!!, paymentRequest)
            }.show(requireActivity().supportFragmentManager, "")
        }
        binding.btnOnSelectFromBank.setOnClickListener {
            // A null personId or bookingId is written into the query as the text "null".
            val url: String =
                "https://payments.example/MedicalService/Payment/paybooking?bookingId=${booking.bookingId}&pid=${personId}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        if (credit != null)
            binding.txtUserCurrentCredit.text =
                (getString(R.string.payment_alert_current_credit_notice) + " "
                        + Tools.Currency.rial(credit!!))
        else
            binding.txtUserCurrentCredit.text =
                (getString(R.string.payment_alert_current_credit_notice) + " " + getString(R.string.txt_failed_to_retrieve))
        return binding.root
    }

    /**
     * Stores both values under the keys onCreateView reads back, and a null credit is allowed.
     */
    fun getInstance(item: Booking, credit: Int?): SelectCreditOrBankDialogFragment {
        val args = Bundle()
        args.putSerializable("data", item)
        args.putSerializable("credit", credit)
        val fragment = SelectCreditOrBankDialogFragment()
        fragment.arguments = args
        return fragment
    }

}
