/*
 * Shows one booking, passed in the intent under "data", with its cost summary and its actions:
 * rate, cancel, open the screening page, chat and pay. onCreate binds the booking, fills the cost
 * text through setPrices, and wires each button either to another screen or to a
 * BookingHistoryViewModel call. The view model's results come back through liveCredit, liveResult
 * and liveCreditPaymentResult, which this activity observes to show banners and, on success,
 * return to BookingHistoryActivity. personId, mobile and token are read lazily from dataStore, so
 * dataStore must be assigned in onCreate before any of them, the request or the view model is
 * first touched.
 */
package net.miridex.medical.ui.booked.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityReservedBookingDetailBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Booking
import net.miridex.medical.model.CancelBooking
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.RatingResponse
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.booked.BookingHistoryViewModel
import net.miridex.medical.ui.chat.ChatActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.RatingActivity
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import okio.ByteString.Companion.encodeUtf8

@AndroidEntryPoint
class ShowBookingHistoryDetailActivity : Hilt_ShowBookingHistoryDetailActivity() {

    private val TAG = "ShowBookingHistoryDetailActivity"

    /**
     * Set in onCreate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var booking: Booking
    /**
     * Assigned by hand in onCreate rather than injected; the lazy personId, mobile and token
     * values below read through it.
     */
    lateinit var dataStore: AuthenticationDataStore

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * RatingActivity.
     */
    private val LAUNCH_RATING_ACTIVITY_R_C = 2

    /**
     * Latest credit from liveCredit; stays null until a Success arrives with a non-null result,
     * and is passed unchanged to the pay dialog.
     */
    var credit: Int? = null

    /**
     * runBlocking suspends the calling thread, here the main thread, until the stored value is
     * read; lazy caches it after the first access.
     */
    val personId by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    val mobile by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.PHONE)
        }
    }
    val token by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.TOKEN)
        }
    }

    /**
     * Built on first access; personId!! throws if no person id is stored.
     */
    val request by lazy { PersonGeneralRequest(personId!!, "getCredit") }
    private val toolbarViewModel by viewModels<ToolbarViewModel> {
        ToolbarViewModel.Factory(getString(R.string.follow_up))
    }

    /**
     * viewModels creates the view model on first access, and the factory's !! checks throw
     * NullPointerException then if token, mobile or personId is missing.
     */
    val viewModel: BookingHistoryViewModel by viewModels {
        BookingHistoryViewModel.Factory(
            token!!,
            mobile!!,
            personId!!,
            request,
            scoreCacheDataStore
        )
    }

    /**
     * Lazy, so the layout is inflated when setContentView first reads binding.root.
     */
    val binding: ActivityReservedBookingDetailBinding by lazy {
        ActivityReservedBookingDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Must run before the first read of personId, mobile, token, request or viewModel, all of
        // which read through dataStore.
        dataStore = AuthenticationDataStore(applicationContext)

        // The cast throws if the extra is absent or is not a Booking.
        booking = intent.getSerializableExtra("data") as Booking
        binding.data = booking

        // These text views are marked selected, the state a TextView needs before marquee
        // scrolling runs.
        binding.txtName.isSelected = true
        binding.txtDescription.isSelected = true
        binding.txtDuration.isSelected = true
        binding.txtBookingId.isSelected = true


        // setPrices reads booking, so it has to follow the assignment above.
        setPrices()
        Log.d(TAG, "booking object : $booking")


        // The screening booking is loaded only for this exact doctor and service type pair; a null
        // serviceId is sent as 0.
        if (booking.doctorId == 445300 && booking.serviceTypeId == 221)
            viewModel.getScreeningBooking(booking.serviceId ?: 0)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // The spinner is turned off only by the liveCredit observer, on Success or Failure.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // The side menu replaces whatever is in sideMenuContainer and joins the back stack, so
        // Back removes it.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()

                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null) as Fragment
                )
                .addToBackStack(null)
                .commit()
        }

        binding.btnRate.setOnClickListener {

            // Copies the booking fields RatingActivity needs; the outcome returns through
            // onActivityResult under LAUNCH_RATING_ACTIVITY_R_C.
            val rating = RatingResponse(
                booking.doctorsFullname, booking.description, booking.hasPicture,
                booking.genderId, booking.bookingId, booking.patientFullName, booking.personId, booking.serviceTitle
            )

            val intent = Intent(this@ShowBookingHistoryDetailActivity, RatingActivity::class.java)

            intent.putExtra("rating", rating)
            intent.putExtra("rating_source", "booking")

            startActivityForResult(intent, LAUNCH_RATING_ACTIVITY_R_C)
        }

        binding.btnCancel.setOnClickListener {

            val cancelRequest = PersonGeneralRequest(personId!!, "CancelBookin")

            val title = this@ShowBookingHistoryDetailActivity.getString(R.string.hardcoded_cancel)
            val description =
                this@ShowBookingHistoryDetailActivity.getString(R.string.cancel_booking_alert)


            /**
             * Cancel dialog box
             * */
            OkCancelDialogFragment.getInstance(title, description) {
                // Runs only when the dialog is confirmed; booking.bookingId!! throws if the id is
                // null, and the answer arrives on liveResult.
                viewModel.delete(personId!!, booking.bookingId!!, cancelRequest)
            }.show(supportFragmentManager, "")
        }

        binding.btnScreening.setOnClickListener {

            // Null if the screening booking was never requested or has not loaded; then pageLink
            // is null and launchUrl returns without doing anything.
            val screeningBooking = viewModel.liveScreeningBooking.value

            launchUrl(
                screeningBooking?.pageLink,
                mapOf("bookingId" to booking.bookingId.toString())
            )

        }

        // Visible only when paymentStateId is 1, serviceTypeId is one of 3, 5, 6 or 222, the
        // patient is the current person and bookingState is not 1; for example state 1, type 5,
        // own booking, bookingState 2 gives VISIBLE. INVISIBLE keeps the button's space in the
        // layout.
        binding.btnSendMessage.visibility =
            if ((booking.paymentStateId == 1))
                when (booking.serviceTypeId) {
                    3, 5, 6, 222 -> if (booking.patientId == personId) if (booking.bookingState == 1) View.INVISIBLE else View.VISIBLE else View.INVISIBLE
                    else -> View.INVISIBLE
                } else View.INVISIBLE

        binding.btnSendMessage.setOnClickListener {
            val intent = Intent(this@ShowBookingHistoryDetailActivity, ChatActivity::class.java)
            intent.putExtra("data", booking)
            startActivity(intent)
        }

        binding.btnPay.setOnClickListener {
            // credit may still be null here if it has not loaded. The "PAY" tag lets the payment
            // observer find and dismiss this dialog.
            SelectCreditOrBankDialogFragment().getInstance(booking, credit)
                .show(supportFragmentManager, "PAY")
        }

        viewModel.liveCredit.observe(this) {
            when (it) {
                is Success -> {
                    // A Success whose result is null leaves the previous credit value in place.
                    it.result.result?.let { result -> credit = result }
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                is Failure -> {
                    it.reason?.let { reason -> Log.e(TAG, reason) }
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null messageType shows no banner; a connection failure shows the fixed
                    // string, and any other type shows the reason text.
                    when (it.messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }

                        null -> {}

                        else -> {
                            Banner.show(
                                binding.root,
                                it.reason.toString(),
                                Banner.Type.Failure
                            )
                        }
                    }
                }

                is Wait -> {}
            }

        }

        viewModel.liveResult.observe(this) {
            when (it) {
                is Success -> {

                    // Backslashes are stripped before parsing, so an escaped payload such as
                    // {\"result\":true} becomes plain JSON that Gson can read into CancelBooking.
                    val jsonByString = it.result.result.toString().replace("\\", "")
                    val message =
                        Gson().fromJson<CancelBooking>(jsonByString, CancelBooking::class.java)

                    if (message.result) {
                        // viewModelScope runs on the main dispatcher, so views can be touched
                        // here; the buttons are disabled first so nothing can be resent during the
                        // 2000 ms wait before returning to the history screen.
                        viewModel.viewModelScope.launch {
                            binding.btnPay.isEnabled = false
                            binding.btnCancel.isEnabled = false
                            Banner.show(binding.root, message.msg, Banner.Type.Success)
                            delay(2000)
                            startActivity(
                                Intent(
                                    this@ShowBookingHistoryDetailActivity,
                                    BookingHistoryActivity::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        Banner.show(binding.root, message.msg, Banner.Type.Failure)
                    }


                }

                is Failure -> {
                    // Every failure shows the same connection message, whatever its reason.
                    Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                }

                is Wait -> {

                }
            }
        }


        // The payment result is parsed the same way as the cancel result, and the "PAY" dialog is
        // dismissed in every outcome.
        viewModel.liveCreditPaymentResult.observe(this) {

            when (it) {
                is Success -> {

                    val jsonByString = it.result.result.toString().replace("\\", "")
                    val message =
                        Gson().fromJson<CancelBooking>(jsonByString, CancelBooking::class.java)

                    if (message.result) {
                        viewModel.viewModelScope.launch {
                            // The cast assumes the fragment tagged "PAY" is a DialogFragment.
                            supportFragmentManager.findFragmentByTag("PAY")
                                ?.let { (it as DialogFragment).dismiss() }
                            binding.btnPay.isEnabled = false
                            binding.btnCancel.isEnabled = false
                            Banner.show(binding.root, message.msg, Banner.Type.Success)
                            // Waits 3000 ms here, longer than the 2000 ms used after cancelling.
                            delay(3000)
                            startActivity(
                                Intent(
                                    this@ShowBookingHistoryDetailActivity,
                                    BookingHistoryActivity::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        supportFragmentManager.findFragmentByTag("PAY")
                            ?.let { (it as DialogFragment).dismiss() }
                        Banner.show(binding.root, message.msg, Banner.Type.Failure)
                    }


                }

                is Failure -> {
                    supportFragmentManager.findFragmentByTag("PAY")?.let { f -> (f as DialogFragment).dismiss() }
                    Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                }

                is Wait -> {

                }
            }

        }

        toolbarViewModel.liveClickEvent.observe(this) {
            // Only Event.Finish closes the screen; other toolbar events are ignored here.
            if (it == Event.Finish)
                finish()
        }
        binding.setToolbarViewModel(toolbarViewModel)

    }

    /**
     * Picks the first matching case in order and returns, treating null amounts as 0; each case
     * uses the wage difference serviceWageRate.toInt() minus wageRate.toInt().
     */
    private fun setPrices() {
        /**
         * Cost info section
         *
         * total cost
         * discount
         * pre payment
         * wage rate
         * payable
         * ""
         * */

        with(booking) {
            // Matches only an exact 0; a null patientPriceUnconfirm fails this test and falls
            // through to the later checks.
            if (this.patientPriceUnconfirm == 0) {
                Log.d(TAG, "zero case occurred")
                binding.txtCostPayable2.text = Tools.Currency.rial(0)
                binding.txtCostInfo.text = getString(R.string.remaining_price_info_0)
                return
            }

            // Kotlin equality also matches when both patientPriceConfirmed and prePayment are
            // null.
            if (this.patientPriceConfirmed == this.prePayment && ((this.serviceWageRate?.toInt() ?: 0) - (this.wageRate?.toInt() ?: 0)) == 0) {
                //it is first case
                Log.d(TAG, "first case occurred")

                binding.txtCostPayable2.text = Tools.Currency.rial(0)
                binding.txtCostInfo.text =
                    getString(
                        R.string.remaining_price_info_1_detail,
                        Tools.Currency.rial(this.patientPriceUnconfirm ?: 0)
                    )
                return
            }

            // Matches when the unconfirmed price equals prePayment minus insurance minus discount:
            // prePayment 500, insurance 100, discount 50 and unconfirmed 350 match, and with wage
            // rates 30 and 10 the payable shown is 350 + 20 = 370.
            if ((this.patientPriceUnconfirm ?: 0) == ((this.prePayment ?: 0) - (this.insurancePrice
                    ?: 0)) - (this.discountPrice ?: 0)
            ) {
                Log.d(TAG, "second case occurred")

                binding.txtCostPayable2.text =
                    Tools.Currency.rial((this.patientPriceUnconfirm ?: 0) + ((this.serviceWageRate?.toInt()
                        ?: 0) - (this.wageRate?.toInt() ?: 0)))
                binding.txtCostInfo.text =
                    getString(
                        R.string.remaining_price_info_2,
                        Tools.Currency.rial(
                            (this.patientPriceUnconfirm ?: 0) + (((this.serviceWageRate?.toInt()
                                ?: 0) - (this.wageRate?.toInt() ?: 0)))
                        )
                    )

            } else if ((this.prePayment ?: 0) > 0) {
                // Reached with a positive prePayment: prePayment 200, unconfirmed 1000 and wage
                // difference 0 show 200 payable and 800 in the info text.
                Log.d(TAG, "third case occurred")

                binding.txtCostPayable2.text =
                    Tools.Currency.rial((this.prePayment ?: 0) + ((this.serviceWageRate?.toInt()
                        ?: 0) - (this.wageRate?.toInt() ?: 0)))
                //patientPriceUnconfirm -prePayment
                binding.txtCostInfo.text =
                    getString(
                        R.string.remaining_price_info_3,
                        Tools.Currency.rial((this.patientPriceUnconfirm ?: 0) - (this.prePayment
                            ?: 0))
                    )

            } else if (((this.serviceWageRate?.toInt() ?: 0) - (this.wageRate?.toInt() ?: 0)) > 0) {
                // Reached only when prePayment is 0 or less and the wage difference is positive;
                // the payable amount comes from Booking.remainingWage().
                Log.d(TAG, "forth case occurred")

                binding.txtCostPayable2.text =
                    Tools.Currency.rial(this.remainingWage())

                binding.txtCostInfo.text =
                    getString(
                        R.string.remaining_price_info_1_detail,
                        Tools.Currency.rial(this.patientPriceUnconfirm ?: 0)
                    )

            } else {
                Log.d(TAG, "else case occurred")

                // No case matched, so nothing is due and the info text is cleared.
                binding.txtCostPayable2.text = Tools.Currency.rial(0)
                binding.txtCostInfo.text = ""
            }

        }
    }

    /**
     * Opens url in a Custom Tab with auth and referrer query parameters; a null url returns at
     * once.
     */
    private fun launchUrl(url: String?, extraParams: Map<String, String>? = null) {

        if (url == null)
            return

        try {
            if (url.length > 0) {
                // The auth value is "token:mobile" as UTF-8 bytes, Base64-encoded by okio.
                var urlStr =
                    url + "?auth=" + "$token:$mobile".encodeUtf8().base64() + "&referrer=androidApp"

                // Only the first map entry is appended; an empty map makes first() throw, which
                // the catch below logs, and no tab opens.
                extraParams?.let {
                    urlStr += "&${it.keys.first()}=${it.values.first()}"
                }

                val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
                val params = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(resources.getColor(R.color.white))
                    .build()
                builder.setDefaultColorSchemeParams(params)
                builder.setUrlBarHidingEnabled(true)
                builder.setShowTitle(false)
                builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                val customTabsIntent: CustomTabsIntent = builder.build()
                customTabsIntent.launchUrl(this, Uri.parse(urlStr))
            }
        } catch (e: Exception) {
            // Any failure while building or launching the tab is only logged; the user sees
            // nothing.
            Log.printStackTrace(e)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_RATING_ACTIVITY_R_C && resultCode == RESULT_OK) {
            // A missing "star count" extra or null data counts as 0, so no dialog is shown.
            with(data?.extras?.getInt("star count") ?: 0) {
                if (this >= 4) {

                    // Posted on the root view with a 2000 ms delay, and only for 4 stars or more.
                    binding.root.postDelayed({
                        RateAppDialog.getInstance().show(supportFragmentManager, "")
                    }, 2000)
                }
            }
        }
    }


}
