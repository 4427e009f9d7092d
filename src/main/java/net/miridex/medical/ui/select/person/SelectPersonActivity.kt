/*
 * Lets the user pick whether a booking is for themselves or for someone else, checks the person
 * and insurance entered, and opens the booking registration screen after an agreement dialog.
 * onCreate does all the wiring. It reads the doctor, service, shift and time extras, asks
 * BookingViewModel to reserve the slot temporarily, and observes the reservation and insurance
 * LiveData. A two-tab ViewPager2 holds SelectMeFragment and SelectOtherFragment, and their field
 * maps are read only when the accept button is pressed. A successful temporary reservation starts
 * a countdown, and the onStart, onStop and onDestroy callbacks decide whether its expiry toast
 * shows and cancel it.
 */
package net.miridex.medical.ui.select.person

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.text.DecimalFormat
import net.zenlevio.medical.databinding.ActivitySelectPersonBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Person
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift
import net.miridex.medical.model.Time
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.person.agreement.ReserveAgreementDialog
import net.miridex.medical.ui.select.register.RegisterBookingActivity

class SelectPersonActivity : AuthenticationActivity() {

    private val TAG = "SelectPersonActivity"

    /**
     * onCreate passes this root to setContentView before the lazy pager, tab and button lookups
     * below first run, so findViewById can find those views.
     */
    val binding by lazy {
        ActivitySelectPersonBinding.inflate(layoutInflater)
    }

    /**
     * The lookup runs on first use, which is inside onCreate after the content view is set; the !!
     * throws if the layout has no view with this id.
     */
    private val pager by lazy {
        findViewById<ViewPager2>(R.id.pager)!!
    }

    private val tab by lazy {
        findViewById<TabLayout>(R.id.tab)!!
    }

    private val btnAccept by lazy {
        findViewById<AppCompatButton>(R.id.btnAccept)!!
    }

    private val toolbarViewModel by viewModels<ToolbarViewModel> {
        ToolbarViewModel.Factory(getString(R.string.patient_info))
    }

    /**
     * The factory lambda runs on first access, so mobile and token must already be non-null then,
     * or the !! throws.
     */
    val viewModel by viewModels<PersonViewModel>{
        PersonViewModel.Factory(mobile!!, token!!)
    }

    val bookingViewModel by viewModels<BookingViewModel>{
        BookingViewModel.Factory(token!!, mobile!!)
    }

    /**
     * mid, pid and sid are read when the ViewModel is first created. onCreate assigns them from
     * the doctor and service before its first direct access, so the factory gets those ids and not
     * the 0 defaults.
     */
    val insuranceViewModel by viewModels<InsuranceViewModel>{
        InsuranceViewModel.Factory(mid, pid, sid)
    }

    /**
     * Each extra is cast with as, so a missing or wrongly typed extra throws when first read, and
     * that happens at the start of onCreate.
     */
    val doctor by lazy { intent.getSerializableExtra("doctor") as Doctor }
    val service by lazy { intent.getSerializableExtra("service") as Service }
    val shift by lazy { intent.getSerializableExtra("shift") as Shift }
    val time by lazy { intent.getSerializableExtra("time") as Time }
    /**
     * Set by the accept handler from the active tab's insurance name. It stays null when no name
     * matches, and that stops the flow before person validation.
     */
    var insurance: Insurance? = null

    private var mid = 0
    /**
     * Assigned only inside the accept handler for the matching tab; gatherOtherValues and
     * formattedMobileString read otherDataMap and rely on that assignment having happened first.
     */
    private lateinit var meDataMap: Map<String , String>
    private lateinit var otherDataMap: Map<String , String>
    private lateinit var timer: CountDownTimer
    private lateinit var timerToast: Toast
    /**
     * True only between onStart and onStop, so the expiry toast shows only while the activity is
     * visible.
     */
    private var showToast: Boolean = false
    /**
     * Once true, later successful reservation results, such as those from a swipe refresh, do not
     * start a second countdown.
     */
    private var isTempReserved = false
    private var pid = 0

    private var sid = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.
        LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        mid = doctor.medicalCenterId
        pid = doctor.doctorId
        sid = service.serviceId
        // These values are captured once, so each refresh repeats the reservation for the same
        // slot as the first request.
        val shiftId = time.shiftId
        val serviceId = service.serviceId
        val clock = time.time
        // Built once here and shown later by the countdown's onFinish.
        timerToast = Toast.makeText(this ,
            getString(R.string.toast_temp_reserve_time_expired) , Toast.LENGTH_LONG)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // A refresh reloads person data, repeats the temporary reservation with the same arguments
        // and reloads insurance. The reservation and insurance observers turn the spinner off on
        // Success or Failure.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            bookingViewModel
                .refresh(shiftId, serviceId, clock, personId!!, 2)
            insuranceViewModel.refresh()
        }
        // The side menu is added to the back stack, so Back removes it and does not close the
        // activity.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer ,
                    SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }
        toolbarViewModel.liveClickEvent.observe(this){
            clickEvent ->
            if (clickEvent == Event.Finish)
                finish()
        }
        // Gives the layout's data binding expressions access to the toolbar model.
        binding.toolbarViewModel = toolbarViewModel
        viewModel.liveData.observe(this){
            response ->

            if (response is Wait || response is Success) {
            } else if (response is Failure) {
            }
        }
        pager.adapter = PersonAdapter(supportFragmentManager , lifecycle)
        // Tab titles follow the adapter's positions: 0 is the user's own page and 1 is the page
        // for another person.
        TabLayoutMediator(tab , pager ,
            TabLayoutMediator.TabConfigurationStrategy {
                    tab , position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.for_myself)
                    }
                    1 -> {
                        tab.text = getString(R.string.for_others)
                    }
                }
            }).attach()
        btnAccept.setOnClickListener {
            val forMe: Boolean
            val value: Person?
            if (pager.currentItem == 0) {
                forMe = true
                value = viewModel.liveMe.value
                // FragmentStateAdapter tags its fragments "f" plus the item id, which here equals
                // the position. The cast needs the pager to have created that fragment already.
                meDataMap = (supportFragmentManager
                    .findFragmentByTag("f0") as SelectMeFragment).getDataMap()
                if (value != null) {
                    // Matching is on the displayed text. For example, text equal to
                    // R.string.citizens gives 2, and any unmatched or null text falls back to 1.
                    val checkingNationality = meDataMap["edtNationalityMine"]
                    when (checkingNationality) {
                        getString(R.string.iranian) -> value.nationality = 1
                        getString(R.string.citizens) -> value.nationality = 2
                        getString(R.string.foreigner) -> value.nationality = 0
                        else -> value.nationality = 1
                    }
                }
                if (value != null)
                    // State and city are resolved by name. No match, or no list loaded yet, leaves
                    // the id null, and that fails the check further down when the doctor requires
                    // a city.
                    value.homeStateId = viewModel.liveState.value?.firstOrNull { state ->
                        state.stateName == meDataMap["edtStateMine"]
                    }?.stateId
                if (value != null)
                    value.homeCityId=  viewModel.liveCity.value?.firstOrNull { city ->
                        city.cityName == meDataMap["edtCityMine"]
                    }?.cityId
                // The list searched here is the one posted by the insurance observer, which
                // includes the entry with id -1 at the front.
                insurance = insuranceViewModel.liveInsurance.value?.firstOrNull { item ->
                    item.insurancesName == meDataMap["edtInsuranceTypeMine"]
                }
            } else {
                forMe = false
                otherDataMap = (supportFragmentManager
                    .findFragmentByTag("f1") as SelectOtherFragment).getDataMap()
                value = gatherOtherValues()
                insurance = insuranceViewModel.liveInsurance.value?.firstOrNull { item ->
                    item.insurancesName == otherDataMap["edtInsuranceTypeOther"]
                }
            }
            // This check runs before person validation on both tabs, so a bad insurance choice is
            // reported first.
            if (insurance == null) {
                Toast.makeText(this, getString(R.string.toast_choose_insurance_correctly), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Both names and the national code must be non-empty, and the mobile number must be
            // non-zero. On the other-person tab, an unformattable phone becomes 0 and fails here.
            if (value != null
                && value.firstname != null && value.firstname != ""
                && value.lastname != null && value.lastname != ""
                && (value.nationalCode != null && value.nationalCode != "")
                && value.mobileNumber != null && value.mobileNumber != 0L) {
                // The doctor flags add extra requirements: a father name when bookingExtraParams
                // is 1, and state and city ids when isCityidRequired is 1.
                if ((doctor.bookingExtraParams == 1 && value.fatherName.isNullOrEmpty())
                ) {
                    Toast.makeText(this, getString(R.string.toast_choose_information_correctly), Toast.LENGTH_LONG).show()
                } else if ((doctor.isCityidRequired == 1 && (value.homeStateId == null || value.homeCityId == null)) ) {
                    Toast.makeText(this, getString(R.string.toast_choose_information_correctly), Toast.LENGTH_LONG).show()
                } else {
                    val nationality = value.nationality
                    // Only nationality 1 has its national code validated. The code is read again
                    // from the tab's field map, not from value.nationalCode.
                    if (nationality != null) {
                        if (nationality == 1) {
                            val nationalCode: String?
                            if (forMe) {
                                nationalCode = meDataMap["edtNationalCodeMine"]
                                if (!Tools.NationalCode.isValid(nationalCode)) {
                                    Toast.makeText(this, getString(R.string.invalid_national_code_error), Toast.LENGTH_LONG).show()
                                    return@setOnClickListener
                                }
                            } else {
                                nationalCode = otherDataMap["edtNationalCodeOther"]
                                if (!Tools.NationalCode.isValid(nationalCode)) {
                                    Toast.makeText(this, getString(R.string.invalid_national_code_error), Toast.LENGTH_LONG).show()
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                    // The next screen opens only from the dialog's callback. All booking extras
                    // are passed on, and the "from who" key carries which tab was used.
                    ReserveAgreementDialog
                        .getInstance(doctor, service){
                            val intent = Intent(this, RegisterBookingActivity::class.java)
                            intent.putExtra("doctor", doctor)
                            intent.putExtra("service", service)
                            intent.putExtra("shift", shift)
                            intent.putExtra("time", time)
                            intent.putExtra("person" , value)
                            intent.putExtra("from who" , forMe)
                            intent.putExtra("insurance" , insurance)
                            startActivity(intent)
                        }.show(supportFragmentManager , "")
                }
            } else {
                Toast.makeText(this, getString(R.string.toast_choose_information_correctly), Toast.LENGTH_LONG).show()
            }
        }
        // The temporary reservation is requested on every creation of the activity; personId!!
        // throws if personId is null, and the literal 2 is passed through unchanged.
        bookingViewModel.reserve(shiftId, serviceId, clock, personId!!, 2)
        bookingViewModel.liveReserve.observe(this){
            when(it){
                is Wait->{

                }

                is Success->{

                    Log.e("reserve", "transaction success")
                    binding.swipeRefreshLayout.isRefreshing = false
                    // For example, a first Success with result true sets the flag and starts the
                    // timer, and a later true from a refresh only clears the spinner. A false
                    // result shows the failure toast and resets the timer text whatever the flag
                    // says.
                    if (!isTempReserved && it.result.result == true){
                        isTempReserved = true
                        startTimer()
                        Toast.makeText(this , getString(R.string.toast_temp_reserved_time) , Toast.LENGTH_LONG).show()
                    } else if (it.result.result == false){
                        Toast.makeText(this , getString(R.string.booking_reservation_failed) , Toast.LENGTH_LONG) .show()
                        binding.txtCountDownTimer.text = "--:--"
                    }
                }
                is Failure->{
                    Log.e("reserve", "transaction error")
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A connection failure shows a fixed banner, a null message type shows
                    // nothing, and any other type shows the failure reason.
                    when(it.messageType){
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(binding.root ,
                                getString(R.string.banner_server_connection_failed) , Banner.Type.Failure)
                        }
                        null -> {}
                        else -> {
                            Banner.show(binding.root , "${it.reason}" , Banner.Type.Failure)
                        }
                    }
                }
            }
        }
        insuranceViewModel.liveInsuranceApi
            .observe(this){ response ->

                if (response is Wait){
                    Log.d(TAG, "waiting for insurance ..." )
                }

                else if (response is Success){
                    binding.swipeRefreshLayout.isRefreshing = false
                    Log.d(TAG, "doctor insurance retrieved : ${response.result.items}")
                    // An extra Insurance with id -1 is put first, and the combined list is posted
                    // to liveInsurance, which the accept handler searches by name.
                    val customList = listOf(Insurance(-1, "آزاد")) + response.result.items;
                    insuranceViewModel.liveInsurance.postValue(customList)
                }

                else if (response is Failure){
                    Log.d(TAG, "retrieving insurance failed !")
                    Log.d(TAG, "failure reason ${response.reason}")
                    binding.swipeRefreshLayout.isRefreshing = false
                    when(response.messageType){
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(binding.root ,
                                getString(R.string.banner_server_connection_failed) , Banner.Type.Failure)
                        }
                        null -> {}
                        else -> {
                            Banner.show(binding.root , "${response.reason}" , Banner.Type.Failure)
                        }
                    }
                }
            }

    }

    /**
     * Builds a new Person from the other-person tab's fields, using the same nationality mapping
     * and name-based state and city lookup as the first tab.
     */
    private fun gatherOtherValues(): Person {
        val person = Person()
        person.firstname = otherDataMap["edtNameOther"]
        person.lastname = otherDataMap["edtFamilyOther"]
        person.fatherName = otherDataMap["edtFatherNameOther"]
        when (otherDataMap["edtNationalityOther"]) {
            getString(R.string.iranian) -> person.nationality = 1
            getString(R.string.citizens) -> person.nationality = 2
            getString(R.string.foreigner) -> person.nationality = 0
            else -> person.nationality = 1
        }
        person.homeStateId = viewModel.liveState.value?.firstOrNull { state ->
            state.stateName == otherDataMap["edtStateOther"]
        }?.stateId
        person.homeCityId = viewModel.liveCity.value?.firstOrNull { city ->
            city.cityName == otherDataMap["edtCityOther"]
        }?.cityId
        person.nationalCode = otherDataMap["edtNationalCodeOther"]
        val formattedMobile = formattedMobileString()
        // An empty formatted string maps to 0 so validation rejects it; toLong throws
        // NumberFormatException if the combined text is not a valid Long.
        person.mobileNumber = if (
            formattedMobile.isEmpty()) 0
        else
            formattedMobile.toLong()
        return person
    }

    /**
     * Returns the country code without its plus sign followed by a 10-character phone, or an empty
     * string. For example, "+1" and "5551234567" give "15551234567", while a 9-character phone or
     * a country value with no plus gives "".
     */
    private fun formattedMobileString(): String {
        var mobileNumber = ""
        if (otherDataMap["edtCountriesOther"] != ""){
            if (otherDataMap["edtPhoneOther"]?.length == 10) {
                if (otherDataMap["edtCountriesOther"]?.startsWith("+") == true){
                    //country code without the plus sign, followed by the phone number
                    mobileNumber =
                        otherDataMap["edtCountriesOther"]?.removePrefix("+")
                            .toString()
                            .plus(otherDataMap["edtPhoneOther"])
                }
            }
        }
        return mobileNumber
    }

    private fun startTimer(){
        // Counts down 300000 ms, which is five minutes, ticking every 1000 ms.
        timer = object : CountDownTimer(300000 , 1000){
            override fun onTick(millisUntilFinished: Long) {
                val f = DecimalFormat("00")
                // For example, 125400 ms left gives 125 whole seconds, so min is 2, sec is 5 and
                // the text shows "02:05".
                val min = (millisUntilFinished / 1000).toInt() / 60
                val sec = (millisUntilFinished / 1000).toInt() % 60
                val time = (f.format(min).toString() + ':' + f.format(sec))
                binding.txtCountDownTimer.text = time
            }
            override fun onFinish() {
                // If the activity is stopped when the countdown ends, neither the toast nor the
                // text reset happens.
                if (showToast){
                    timerToast.show()
                    binding.txtCountDownTimer.text = "--:--"
                }
            }
        }
        timer.start()
    }

    /**
     * An inner class, so it can read the activity's doctor. Null doctor flags are passed as 0 to
     * both page fragments.
     */
    inner class PersonAdapter(fm: FragmentManager , lf: Lifecycle) :
        FragmentStateAdapter(fm, lf) {
        override fun createFragment(position: Int): Fragment {
            if (position == 0)
                return SelectMeFragment(doctor.bookingExtraParams ?: 0,
                    doctor.isCityidRequired ?: 0, doctor.isCityidRequired ?: 0)
            return SelectOtherFragment(doctor.bookingExtraParams ?: 0,
                doctor.isCityidRequired ?: 0, doctor.isCityidRequired ?: 0)
        }

        override fun getItemCount(): Int {
            // Two pages, matching the two tab titles and the "f0" and "f1" lookups in the accept
            // handler.
            return 2
        }
    }


    override fun onStart() {
        super.onStart()
        showToast = true
    }

    override fun onStop() {
        super.onStop()
        showToast = false
    }

    override fun onDestroy() {
        // timer is assigned only after the first successful temporary reservation. The
        // isInitialized check avoids UninitializedPropertyAccessException, and cancelling stops
        // ticks from writing to the binding after destroy.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }
}
