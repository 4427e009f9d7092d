/*
 * Shows a booking summary for a doctor, service, shift, time, patient and insurance read from the
 * launching intent, and runs registration and payment through RegisterViewModel. Clicks and swipes
 * call the view model to refresh credit, validate a coupon or temporarily register. LiveData
 * observers registered in onCreate take the results back, update the binding, recompute prices or
 * show BookingResultDialog. A registration that still owes money either withdraws from credit or
 * opens an external payment page. The parsed RegisterResponse is kept in a field so the
 * credit-withdrawal observer can show it later, and the user may then be sent to
 * PermissionActivity for video-call permissions.
 */
package net.miridex.medical.ui.select.register

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.zenlevio.medical.databinding.ActivityReserveBookingBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.minus
import net.miridex.medical.model.plus
import net.miridex.medical.model.compareTo
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.RegisterResponse
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift
import net.miridex.medical.model.Time
import net.miridex.medical.model.ValidateCouponResponse
import net.miridex.medical.model.WithdrawCreditResponse
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.permission.PermissionActivity
import net.miridex.medical.ui.select.register.done.BookingResultDialog

@AndroidEntryPoint
class RegisterBookingActivity : Hilt_RegisterBookingActivity() {

    private val TAG = "RegisterBookingActivity"
    /**
     * Sent to the payment page as its callBack parameter when paying online.
     */
    private val paymentCallBack = "drmyco://android/PaymentResult"

    /**
     * Checked with POST_NOTIFICATIONS on API 33+ to decide whether PermissionActivity must be
     * shown.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    /**
     * Each intent extra is read on first access and cast straight to a non-null type, so a missing
     * or differently typed extra throws at that point rather than at launch.
     */
    val doctor: Doctor by lazy {
        intent.getSerializableExtra("doctor") as Doctor
    }
    val service: Service by lazy {
        intent.getSerializableExtra("service") as Service
    }
    val shift: Shift by lazy {
        intent.getSerializableExtra("shift") as Shift
    }
    val time: Time by lazy {
        intent.getSerializableExtra("time") as Time
    }

    val person: Person by lazy {
        intent.getSerializableExtra("person") as Person
    }

    /**
     * Read from the "from who" extra; true means the booking is for the account holder, which
     * changes which mobile number is sent.
     */
    val forMe: Boolean by lazy {
        intent.getSerializableExtra("from who") as Boolean
    }

    val insurance: Insurance by lazy {
        intent.getSerializableExtra("insurance") as Insurance
    }

    /**
     * Built on first access with personId, which must be non-null by then, and handed to the view
     * model factory for the credit lookup.
     */
    val request: PersonGeneralRequest by lazy {
        PersonGeneralRequest(personId!!, "getCredit")
    }

    @Inject
    lateinit var scoreCacheDataStore: DataStore<Int>

    /**
     * The factory runs when registerViewModel is first touched, which at the latest is the
     * liveCredit observer registration in onCreate; token, mobile and personId must all be
     * non-null then or the !! throws.
     */
    private val registerViewModel by viewModels<RegisterViewModel> {
        RegisterViewModel.Factory(token!!, mobile!!, personId!!,request, scoreCacheDataStore)
    }

    private val toolbarViewModel by viewModels<ToolbarViewModel> {
        ToolbarViewModel.Factory(getString(R.string.register_booking))
    }

    private val binding by lazy {
        ActivityReserveBookingBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only when a registration succeeds and read again by the credit-payment observer;
     * reading it earlier throws UninitializedPropertyAccessException, but payFromCredit is only
     * requested after it has been set.
     */
    lateinit var response: RegisterResponse

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the keyboard closed on entry even though the screen has a coupon field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.doctor = doctor
        binding.service = service
        binding.shift = shift
        binding.time = time
        binding.patient = person
        binding.insurance = insurance
        binding.txtName.isSelected = true
        binding.txtDescription.isSelected = true

        // Shows prices with no coupon discount until a coupon is accepted.
        setPrices()

        Log.d(TAG, "shift object : $shift")
        Log.d(TAG, "doctor object : $doctor")
        Log.d(TAG, "service object : $service")
        Log.d(TAG, "insurance object : $insurance")

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)

        binding.swipeRefreshLayout.setOnRefreshListener {
            registerViewModel.refresh()
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Adding the transaction to the back stack lets Back close the side menu instead of
            // the activity.
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null)
                )
                .addToBackStack(null)
                .commit()
        }
        // These values are captured once when the activity is created; the !! on firstname,
        // lastname and nationalCode throws here if they are null, while fatherName, nationality,
        // state and city fall back to "", 1, 0 and 0.
        val shiftId = time.shiftId
        val clock = time.time
        val firstname = person.firstname!!
        val lastname = person.lastname!!
        val fatherName = person.fatherName ?: ""
        val nationalCode = person.nationalCode!!
        // -1 stands for no insurance, both for coupon validation and for registration.
        val insuranceId = insuranceIdOrMinusOne()
        val mobileNumber = getMobileNumber()
        val forMe = forMe
        val serviceId = service.serviceId
        val nationality = person.nationality ?: 1
        val homeStateId = person.homeStateId ?: 0
        val homeCityId = person.homeCityId ?: 0
        val myCoIdPatient = personId

        binding.btnVerifyCoupon.setOnClickListener {
            // A blank coupon field sends nothing, so the previous validation result stays in
            // place.
            if(!binding.edtCoupon.text.isNullOrBlank()) {
                registerViewModel.validateCoupon(
                    shiftId,
                    serviceId,
                    binding.edtCoupon.text.toString(),
                    insuranceId
                )
            }
        }

        binding.btnRegister.setOnClickListener {

            // Registration is held back only while a typed coupon has no validation result at all;
            // once any result has arrived, the click goes on to register.
            if(!binding.edtCoupon.text.isNullOrBlank() &&
                registerViewModel.liveValidateCouponResult.value == null){

                Banner.show(
                    binding.root,
                    getString(R.string.banner_validate_coupon),
                    Banner.Type.Failure
                )
                return@setOnClickListener
            }

            // The coupon text is sent exactly as typed, so it may be empty;
            // mobileNumber!!.toLong() throws if the number is null or not numeric.
            registerViewModel.tempRegister(
                shiftId = shiftId,
                clock = clock,
                personId = myCoIdPatient!!,
                bookingType = 2,
                firstName = firstname,
                lastName = lastname,
                fatherName = fatherName,
                nationalCode = nationalCode,
                insurance = insuranceId,
                mobile = mobileNumber!!.toLong(),
                forMe = forMe,
                serviceId = serviceId,
                nationality = nationality,
                stateId = homeStateId,
                cityId = homeCityId,
                coupon = binding.edtCoupon.text.toString()
            )
        }

        // Both outcomes stop the swipe indicator started by refresh; a Success without a value
        // leaves the shown credit unchanged.
        registerViewModel.liveCredit.observe(this) { apiResponse ->
            when (apiResponse) {
                is Success -> {
                    Log.e("RegisterBookingActivity", "credit is ${apiResponse.result.result}")
                    binding.swipeRefreshLayout.isRefreshing = false

                    apiResponse.result.result?.let {
                        binding.credit = it
                    }
                }
                is Failure -> {
                    apiResponse.reason?.let {
                        Log.e("RegisterBookingActivity", it)
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null messageType stays silent, a connection failure shows a generic
                    // banner, and any other type shows the reason text itself.
                    when (apiResponse.messageType) {
                        null -> {}
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }
                        else -> {
                            Banner.show(
                                binding.root,
                                apiResponse.reason.toString(),
                                Banner.Type.Failure
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        registerViewModel.liveValidateCouponResult.observe(this) { apiResponse ->
            binding.txtCouponValidationInfo.run {
                setTextColor(getColor(R.color.darker_stroke))
                visibility = View.VISIBLE
            }
            when (apiResponse) {
                is Wait -> {
                    binding.txtCouponValidationInfo.text = "..."
                }
                is Success -> {
                    // The result is turned back into a string and parsed again as
                    // ValidateCouponResponse.
                    val response = Gson().fromJson(
                        apiResponse.result.result.toString(),
                        ValidateCouponResponse::class.java
                    )
                    Log.i(TAG, "validate coupon response is: $response")

                    // Teal marks an accepted coupon and red a rejected one; a missing message is
                    // shown as the literal text "null".
                    val colorId = if(response.result == true) R.color.teal_500 else R.color.red
                    binding.txtCouponValidationInfo.setTextColor(getColor(colorId))
                    binding.txtCouponValidationInfo.text = response.msg ?: "null"
                    // Only an accepted coupon lowers the price.
                    val discount = if (response.result == true) response.price ?: 0 else 0
                    // Rebinding the discount and recomputing prices updates both cost lines; a
                    // rejected coupon resets the discount to 0.
                    binding.discount = discount
                    setPrices(discount)

                }
                is Failure -> {
                    // A failed call only changes the info text, so the register button still sees
                    // a non-null validation result.
                    binding.txtCouponValidationInfo.text = getString(R.string.retry)
                }
            }
        }

        registerViewModel.liveResult.observe(this) { apiResponse ->
            when (apiResponse) {
                is Wait -> {
                    binding.btnRegister.text = getString(R.string.doing_operation)
                }
                is Success -> {
                    binding.btnRegister.text = getString(R.string.final_accept)
                    val gson = Gson()
                    val jsonString = apiResponse.result.innerJsonString
                    // Kept in the field for the later credit-payment observer as well as for the
                    // dialogs below.
                    response = gson.fromJson(jsonString, RegisterResponse::class.java)
                    Log.d("RegisterBookingActivity", "converted received response object : $response")

                    if (response.resualt == true) {
                        // The same payload is parsed a second time as a raw JSON object to read
                        // PriceUnconfirm and Code, which RegisterResponse does not expose here.
                        val jsonObject =
                            JsonParser().parse(apiResponse.result.innerJsonString).asJsonObject

                        val priceUnconfirm = jsonObject["PriceUnconfirm"]
                        val priceUnconfirmInt: Int = try {
                            // fall back to the number form when the value can't be read directly as an int
                            priceUnconfirm.asInt
                        } catch (e: ClassCastException) {
                            priceUnconfirm.asNumber.toInt()
                        }

                        val code = jsonObject["Code"]
                        val codeInt: Int = try {
                            code.asInt
                        } catch (e: ClassCastException) {
                            code.asNumber.toInt()
                        }

                        // A positive unpaid amount, e.g. 250000, triggers payment; 0 means nothing
                        // is owed and shows success right away; a negative value shows no dialog
                        // at all.
                        if (priceUnconfirmInt > 0) {
                            val request = PersonGeneralRequest(myCoIdPatient!!, "CreditPayment")
                            // The credit switch picks the path: withdraw from credit using the
                            // returned Code, or pay online.
                            if (binding.swCredit.isChecked) {
                                registerViewModel.payFromCredit(myCoIdPatient, codeInt, request)
                            } else {
                                val paymentUrl = response.paymentUrl!!
                                // The activity does not wait for the online payment outcome here.
                                openWebPage("$paymentUrl&callBack=$paymentCallBack")
                            }
                        } else if (priceUnconfirmInt == 0) {
                            BookingResultDialog
                                .getInstance(response, person, time)
                                .show(supportFragmentManager,"success")
                        }
                    } else {
                        // Reached whenever resualt is false or null; the dialog receives the
                        // server response as it is.
                        BookingResultDialog
                            .getInstance(response, person, time)
                            .show(supportFragmentManager,"failure")
                    }
                    // Runs after every successful response, whether the booking was accepted or
                    // not.
                    shouldGrantVideoCallPermissions()
                }
                is Failure -> {
                    // A failed call only restores the button label and shows no message.
                    binding.btnRegister.text = getString(R.string.final_accept)
                }
            }
        }

        registerViewModel.liveCreditPaymentResult.observe(this) { apiResponse ->
            when (apiResponse) {
                is Wait -> {}
                is Success -> {
                    Log.d("RegisterBookingActivity", "withdraw credit response : ${apiResponse.result.result.toString()}")
                    val gson = Gson()
                    val receivedResponse = gson.fromJson(apiResponse.result.result, WithdrawCreditResponse::class.java)
                    // On success the stored registration response is shown, not the withdrawal
                    // response.
                    if (receivedResponse.resualt == true) {
                        BookingResultDialog
                            .getInstance(response, person, time)
                            .show(supportFragmentManager,"success")


                    } else {
                        // Wraps the withdrawal message in a RegisterResponse so the same dialog
                        // can show the failure.
                        val failureResponse = RegisterResponse(resualt = false, msg = receivedResponse.msg)
                        BookingResultDialog
                            .getInstance(failureResponse, person, time)
                            .show(supportFragmentManager,"failure")
                    }
                }
                is Failure -> {}
                else -> {}
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) { event ->
            if (event == Event.Finish) {
                // Closes the screen when the toolbar reports a Finish event.
                finish()
            }
        }

        binding.toolbarViewModel = toolbarViewModel
    }

    /**
     * Fills the payable-now and remaining lines by comparing the shift's prepayment with its
     * price; the insurance discount and the coupon are subtracted from the price, and the service
     * wageRate is added as a fee. Example with price 500000, insurance discount 100000, coupon
     * 50000 and wageRate 20000: prepayment 0 gives payable 20000 and remaining 350000.
     */
    private fun setPrices(couponDiscount: Int = 0) {
        // Important : reservation cost has two parts, then we have : reservation price = prepayment + wageRate
        // in other words : reservation price = prepayment + service price(wageRate)
        when (shift.prepayment.toInt()) {
            0 -> { // first scenario: downPayment is 0
                Log.d(TAG, "first case occurred")
                binding.txtCostPayable.text = Tools.Currency.rial(service.wageRate)
                binding.txtCostRemaining.text = getString(
                    R.string.remaining_price_info_1,
                    Tools.Currency.rial(shift.price.minus(insurance.currencyDiscount?.toInt() ?: 0).minus(couponDiscount))
                )
            }

            // Tested only after the 0 branch, so a shift with price 0 and prepayment 0 takes the
            // first scenario; with prepayment 500000 the payable and remaining texts both show
            // 500000 − 100000 − 50000 + 20000 = 370000.
            shift.price.toInt() -> { // second scenario: downPayment == price
                Log.d(TAG, "second case occurred")
                binding.txtCostPayable.text =
                    Tools.Currency.rial(shift.price.minus(insurance.currencyDiscount?.toInt() ?: 0).minus(couponDiscount).plus(service.wageRate?.toInt() ?: 0))
                binding.txtCostRemaining.text = getString(
                    R.string.remaining_price_info_2,
                    Tools.Currency.rial(
                        shift.price.minus(insurance.currencyDiscount?.toInt() ?: 0).minus(couponDiscount).plus(
                            service.wageRate?.toInt() ?: 0
                        )
                    )
                )
            }

            else -> {
                // With prepayment 200000, payable is 200000 + 20000 = 220000, unaffected by the
                // discounts, and remaining is 500000 − 100000 − 50000 − 200000 = 150000.
                if (shift.prepayment != 0 && shift.prepayment < shift.price) { // third scenario: downPayment is nonzero and less than price
                    Log.d(TAG, "third case occurred")
                    binding.txtCostPayable.text =
                        Tools.Currency.rial(shift.prepayment.plus(service.wageRate?.toInt() ?: 0))
                    binding.txtCostRemaining.text = getString(
                        R.string.remaining_price_info_3,
                        Tools.Currency.rial(
                            shift.price
                                .minus(insurance.currencyDiscount?.toInt() ?: 0)
                                .minus(couponDiscount)
                                .minus(shift.prepayment)
                        ))
                } else { // forth scenario: downPayment > price
                    Log.d(TAG, "forth case occurred")
                    // Nothing is shown as payable; the text comes only from the fixed string
                    // resource.
                    binding.txtCostPayable.text = Tools.Currency.rial(0)
                    binding.txtCostRemaining.text = getString(R.string.remaining_price_info_4)
                }
            }
        }
    }

    /**
     * Opens the URL only if some app can handle ACTION_VIEW for it; otherwise the call does
     * nothing and shows no message.
     */
    private fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * May return null when booking for oneself, because the account mobile is used; the caller
     * forces it non-null.
     */
    private fun getMobileNumber(): String? {
        // booking for oneself uses the account's mobile, otherwise the patient's
        return if (forMe)
            mobile
        else
            person.mobileNumber.toString()
    }

    /**
     * Any null insurancesId becomes -1.
     */
    private fun insuranceIdOrMinusOne(): Int = insurance.insurancesId ?: -1

    private fun shouldGrantVideoCallPermissions() {
        // Only service type 3 leads to the permission screen, and only when at least one required
        // permission is still missing.
        if (service.serviceTypeId == 3 && shouldShowVideoCallPermissionActivity()) {
            // Runs on the main thread after 4000 ms.
            binding.root.postDelayed({
                val permissionDialogIntent = Intent(
                    this@RegisterBookingActivity,
                    PermissionActivity::class.java
                )
                // Tells PermissionActivity which destination to use once the permissions are
                // handled.
                permissionDialogIntent.putExtra("destinationPath","finish")
                startActivity(permissionDialogIntent)
            }, 4000)
        }
    }

    private fun shouldShowVideoCallPermissionActivity(): Boolean {
        // True if camera or microphone is not granted, or on Android 13 and later if notifications
        // are not granted; below API 33 the notification permission is not checked.
        return permissions.any {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        } || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED)
    }

}
