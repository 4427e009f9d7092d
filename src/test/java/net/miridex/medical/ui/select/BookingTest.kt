/*
 * Drives the booking screens end to end under Robolectric against StubServer: choosing a service,
 * a shift date and a time, holding the time on the person screen, accepting the agreement, and
 * registering with coupons, credit or the bank page. Private helpers chain into each other:
 * services opens the service list, times goes on to the date and time screens, person taps a time
 * and waits for the hold, and register accepts the rules and opens the registration screen. Each
 * step reads the next screen from the application shadow's queue of started intents, so a test
 * that starts an activity must consume it before the following next call. StubServer.idleUntil is
 * how every helper waits for asynchronous loading before reading views or view models.
 */
package net.miridex.medical.ui.select

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import net.miridex.medical.R
import net.miridex.medical.data.Success
import net.miridex.medical.data.repository.SuccessState
import net.miridex.medical.data.usecase.ShiftFinder
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.Insurance
import net.miridex.medical.model.Person
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift
import net.miridex.medical.model.Time
import net.miridex.medical.stub.Bookings
import net.miridex.medical.stub.Holds
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.permission.PermissionActivity
import net.miridex.medical.ui.select.booking.SelectDoctorActivity
import net.miridex.medical.ui.select.date.SelectDateActivity
import net.miridex.medical.ui.select.doctor.ShowDoctorDetailActivity
import net.miridex.medical.ui.select.person.SelectPersonActivity
import net.miridex.medical.ui.select.person.agreement.ReserveAgreementDialog
import net.miridex.medical.ui.select.register.RegisterBookingActivity
import net.miridex.medical.ui.select.register.done.BookingResultDialog
import net.miridex.medical.ui.select.service.SelectServiceActivity
import net.miridex.medical.ui.select.time.SelectTimeActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The booking jobs (service, date, time, person, agreement, coupon, register, pay, result) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    /**
     * Robolectric's application; its shadow records every activity start that next and the
     * assertions read.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A doctor as the stand-in's doctor search gives it. */
    private fun doctor(id: Int = 2001): Doctor {
        // Parses the bundled data.json on every call, so each returned Doctor is a fresh object
        // and tests that change its flags with apply do not affect other calls. A missing resource
        // fails at the !! and an unknown id fails in first.
        val all = JsonParser.parseReader(javaClass.getResourceAsStream("/data.json")!!.reader()).asJsonObject["doctors"].asJsonArray
        return Gson().fromJson(all.first { it.asJsonObject["DoctorId"].asInt == id }, Doctor::class.java)
    }

    /**
     * nextStartedActivity removes the intent from the queue, so each started screen can be
     * followed only once.
     */
    private fun next(): Activity = Host.follow(shadowOf(app).nextStartedActivity, 500)

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    /**
     * The view holder exists only after the list has laid out that position, so it scrolls first
     * and idles until the holder appears before clicking its row.
     */
    private fun tap(a: Activity, position: Int, id: Int = R.id.rclService) {
        list(a, id).scrollToPosition(position)
        StubServer.idleUntil { list(a, id).findViewHolderForAdapterPosition(position) != null }
        list(a, id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(a: Activity): List<T> {
        // The list is read from the rclService id on the service, date and time screens alike; the
        // wait covers the adapter being set only after data arrives.
        StubServer.idleUntil { list(a, R.id.rclService).adapter != null }
        return (list(a, R.id.rclService).adapter as ListAdapter<T, *>).currentList
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Starts the server and signs in before opening the screen, so every flow built on this helper
     * begins with a fresh start and the given account, passing the doctor under the "data" extra.
     */
    private fun services(mobile: String, doctor: Doctor = doctor()): SelectServiceActivity {
        StubServer.start()
        StubServer.signIn(mobile)
        return Host.follow(Intent(app, SelectServiceActivity::class.java).putExtra("data", doctor), 500) as SelectServiceActivity
    }

    private fun times(mobile: String, service: Int = 0, doctor: Doctor = doctor()): SelectTimeActivity {
        tap(services(mobile, doctor), service)
        val d = next() as SelectDateActivity
        // Called only to wait until the shifts are listed, so the first row exists before it is
        // tapped.
        items<Shift>(d)
        tap(d, 0)
        return next() as SelectTimeActivity
    }

    /**
     * With a clock it taps the row with that exact time; without one it taps the first row whose
     * reserved and Expired flags are both false, so a null flag does not count as free.
     */
    private fun tapTime(t: SelectTimeActivity, clock: String?) =
        tap(t, items<Time>(t).indexOfFirst { if (clock != null) it.time == clock else it.reserved == false && it.Expired == false })

    /** The person screen for [clock] (else the first free time) of the service's first shift, once the hold is answered. */
    private fun person(mobile: String, service: Int = 0, clock: String? = null, doctor: Doctor = doctor()): SelectPersonActivity {
        tapTime(times(mobile, service, doctor), clock)
        // The screen is returned only once liveReserve holds a Success, meaning the hold request
        // has been answered, whether it was granted or refused.
        return (next() as SelectPersonActivity).also { p -> StubServer.idleUntil { p.bookingViewModel.liveReserve.value is Success } }
    }

    private fun accept(p: SelectPersonActivity, code: String = "0013542419") {
        // Waits for the signed-in person, the insurance list and the own-person form field, since
        // the code field is set before the button is pressed.
        StubServer.idleUntil { p.viewModel.liveMe.value != null && p.insuranceViewModel.liveInsurance.value != null && p.findViewById<View>(R.id.edtNationalCodeMine) != null }
        p.findViewById<EditText>(R.id.edtNationalCodeMine).setText(code)
        p.findViewById<View>(R.id.btnAccept).performClick()
    }

    private fun agreement(p: SelectPersonActivity): ReserveAgreementDialog {
        StubServer.idleUntil { p.supportFragmentManager.fragments.any { it is ReserveAgreementDialog } }
        // Takes the last dialog because an earlier one may still be attached after accept is
        // pressed again.
        return p.supportFragmentManager.fragments.filterIsInstance<ReserveAgreementDialog>().last()
    }

    /** Books for me through the person screen and the agreement: the registration screen. */
    private fun register(mobile: String, service: Int = 0, clock: String? = null): RegisterBookingActivity {
        val p = person(mobile, service, clock)
        accept(p)
        agreement(p).requireView().findViewById<View>(R.id.btnAccept).performClick()
        return next() as RegisterBookingActivity
    }

    private fun coupon(r: RegisterBookingActivity, code: String) {
        r.findViewById<EditText>(R.id.edtCoupon).setText(code)
        // Blanks the message first so the wait below cannot be satisfied by the previous coupon's
        // result; "..." is also treated as not yet answered.
        r.findViewById<TextView>(R.id.txtCouponValidationInfo).text = ""
        r.findViewById<View>(R.id.btnVerifyCoupon).performClick()
        StubServer.idleUntil { text(r, R.id.txtCouponValidationInfo) !in listOf("", "...") }
    }

    private fun result(r: RegisterBookingActivity, tag: String = "success"): BookingResultDialog {
        // The result dialog is tagged "success" or "failure", and the caller picks which one to
        // wait for.
        StubServer.idleUntil { r.supportFragmentManager.findFragmentByTag(tag) != null }
        return r.supportFragmentManager.findFragmentByTag(tag) as BookingResultDialog
    }

    @Test
    fun reserveListsTheDoctorsServicesAndATapOpensItsDates() {
        StubServer.start()
        // Sets a minimum version through the admin call before the splash screen opens, then the
        // flow goes splash, expertise list, doctor list, doctor detail and services.
        StubServer.admin("min-version?value=71")
        StubServer.signIn("989123000001")
        tap(Host.follow(Intent(app, SplashActivity::class.java)), 0, R.id.rclExpertise)
        val doctors = next() as SelectDoctorActivity
        // The doctor list is tapped only after it holds exactly two rows.
        StubServer.idleUntil { list(doctors, R.id.rclExpertise).adapter?.itemCount == 2 }
        tap(doctors, 0, R.id.rclExpertise)
        (next() as ShowDoctorDetailActivity).binding.btnReserve.performClick()
        val s = next() as SelectServiceActivity
        assertEquals(listOf("ویزیت حضوری", "ویزیت تصویری"), items<Service>(s).map { it.serviceTitle })
        tap(s, 1)
        val dates = next() as SelectDateActivity
        // Tapping the second service passes doctor 2001 and service 20012 on to the date screen.
        assertEquals(2001 to 20012, dates.doctor.doctorId to dates.service.serviceId)
    }

    @Test
    fun datesShowTheShiftsWithFreeTimesOfTheServiceAndNoShiftShowsNoResult() {
        // The finder text's parts are compared as a set, so their order after the removed prefix
        // does not matter.
        assertEquals(setOf("platform=2", "free=true", "sid=20011"), ShiftFinder(serviceId = 20011).finderString().removePrefix("notInPerson;").split(",").toSet())
        tap(services("989123000002"), 0)
        val d = next() as SelectDateActivity
        assertEquals(listOf(8001, 8002), items<Shift>(d).map { it.shiftId.toInt() })
        tap(services("989123000002", doctor(2004)), 0)
        val none = next() as SelectDateActivity
        // Doctor 2004's first service yields no shifts, so the wait ends only when the
        // empty-result layout is shown.
        StubServer.idleUntil { none.binding.layoutNoResult.root.isShown }
    }

    @Test
    fun expiredTimeCantBePickedAndAFreeOneOpensThePersonScreen() {
        val t = times("989123000003")
        assertEquals(16, items<Time>(t).size)
        tapTime(t, "09:00")
        // The 09:00 row is expired, so tapping it starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        tapTime(t, "12:45")
        assertEquals("12:45", (shadowOf(app).nextStartedActivity.getSerializableExtra("time") as Time).time)
    }

    @Test
    fun personScreenHoldsTheTimeAndAcceptingTheRulesOpensRegistration() {
        val p = person("989123000004", clock = "09:45")
        // The toast confirms that the hold was granted on arrival.
        assertEquals(app.getString(R.string.toast_temp_reserved_time), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one simulated second the countdown reads 04:5x, counting down from five minutes;
        // the regex tolerates a second of drift.
        assertTrue(text(p, R.id.txtCountDownTimer).matches(Regex("04:5\\d")))
        accept(p)
        assertEquals(listOf("آزاد", "تامین اجتماعی", "سلامت"), p.insuranceViewModel.liveInsurance.value!!.map { it.insurancesName })
        agreement(p)
        assertTrue(Host.texts(p).containsAll(listOf("ده دقیقه زودتر حاضر شوید", "کارت ملی همراه داشته باشید", "قانون ویزیت حضوری")))
        agreement(p).requireView().findViewById<View>(R.id.btnAccept).performClick()
        val r = next() as RegisterBookingActivity
        // Booking for oneself carries the accepted national code, the insurance id -1 and the held
        // time into registration.
        assertEquals(listOf(true, "0013542419", -1, "09:45"), listOf(r.forMe, r.person.nationalCode, r.insurance.insurancesId, r.time.time))
    }

    @Test
    fun validCouponLowersThePayablePriceAndARefusedOneLeavesIt() {
        val r = register("989123000005", service = 1)
        // Only the second service is priced here, at 420,000 rials payable before any coupon.
        assertEquals("420,000 ریال", text(r, R.id.txtCostPayable))
        // Both refused codes must show their message in red and leave the price unchanged.
        for ((code, message) in listOf("NOPE" to "کد تخفیف معتبر نیست.", "SPRING20" to "کد تخفیف منقضی شده است.")) {
            coupon(r, code)
            assertEquals(message, text(r, R.id.txtCouponValidationInfo))
            assertEquals(r.getColor(R.color.red), r.findViewById<TextView>(R.id.txtCouponValidationInfo).currentTextColor)
            assertEquals("420,000 ریال", text(r, R.id.txtCostPayable))
        }
        coupon(r, "WINTER10")
        assertEquals(r.getColor(R.color.teal_500), r.findViewById<TextView>(R.id.txtCouponValidationInfo).currentTextColor)
        // WINTER10 takes 10 percent off: 420,000 × 0.9 = 378,000.
        assertEquals("378,000 ریال", text(r, R.id.txtCostPayable))
    }

    @Test
    fun registerPaidFromCreditShowsTheResultAndItsButtonsOpenHistoryAndHome() {
        val mobile = "989123000006"
        val r = register(mobile, clock = "10:00")
        // Paying from credit is chosen before register is pressed; the dialog then shows the saved
        // booking.
        r.findViewById<CompoundButton>(R.id.swCredit).isChecked = true
        r.findViewById<View>(R.id.btnRegister).performClick()
        val dialog = result(r)
        val code = dialog.registerResponse.code!!.toInt()
        val row = Bookings.row(code)
        // The stored row's booking state, payment state, price and 20,000 wage are checked through
        // Bookings.
        assertEquals(listOf(2, 1, 500000, 20000), listOf("BookingState", "PaymentStateId", "PatientPriceUnconfirm", "WageRate").map { row[it].asInt })
        // After this payment the account's credit is expected to be 230,000.
        assertEquals(230000, Bookings.credit(mobile))
        // The app's cached score must catch up to the same 230,000.
        StubServer.idleUntil { (r.scoreCacheDataStore.read() as? SuccessState<*>)?.result == 230000 }
        assertTrue(Host.texts(r).containsAll(listOf("رضا کریمی", "ویزیت حضوری", "Test User", app.getString(R.string.reservation, "شنبه 1405/10/06", "10:00"),
            app.getString(R.string.booking_code_price, "$code", "20,000 ریال"))))
        dialog.binding.btnBookingHistory.performClick()
        assertEquals(BookingHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        dialog.binding.btnHomepage.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerWithoutCreditOpensTheBankPageWhichLeavesTheBookingUnpaid() {
        val mobile = "989123000007"
        // Registers a browser activity for https VIEW intents so that opening the bank page has
        // somewhere to resolve.
        val browser = ComponentName("browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val r = register(mobile)
        r.findViewById<View>(R.id.btnRegister).performClick()
        StubServer.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val bank = shadowOf(app).nextStartedActivity.data!!
        assertEquals("payments.example" to "drmyco://android/PaymentResult", bank.host to bank.getQueryParameter("callBack"))
        // Fetching the bank page returns a page that reports the booking as unpaid.
        assertTrue(URL(bank.toString()).readText().contains("unpaid"))
        val row = Bookings.row(bank.getQueryParameter("bookingId")!!.toInt())
        // With no payment, the row keeps payment state 0 and wage 0, and the credit stays at
        // 250,000.
        assertEquals(listOf(0, 500000, 0), listOf("PaymentStateId", "PatientPriceUnconfirm", "WageRate").map { row[it].asInt })
        assertEquals(250000, Bookings.credit(mobile))
    }

    @Test
    fun fullyCoveredVideoVisitShowsTheResultThenAsksForCallPermissions() {
        val r = register("989123000008", service = 1)
        // GIFT100 brings the payable price to zero, so registering completes without a bank page.
        coupon(r, "GIFT100")
        assertEquals("0 ریال", text(r, R.id.txtCostPayable))
        r.findViewById<View>(R.id.btnRegister).performClick()
        assertEquals(0, result(r).registerResponse.PriceUnconfirmed!!.toInt())
        // No activity starts while the result dialog is shown; the permission screen opens only
        // after four simulated seconds.
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pricesFollowPrepaymentInsuranceDiscountAndWage() {
        StubServer.start()
        StubServer.signIn("989123000009")
        // Each case is a prepayment with its expected payable and remaining texts for a 500,000
        // price and a 50,000 insurance discount. For example, with 100,000 prepaid the test
        // expects 120,000 payable and 350,000 remaining, which is 450,000 less the prepayment.
        val cases = listOf(
            0 to listOf("20,000 ریال", app.getString(R.string.remaining_price_info_1, "450,000 ریال")),
            500000 to listOf("470,000 ریال", app.getString(R.string.remaining_price_info_2, "470,000 ریال")),
            100000 to listOf("120,000 ریال", app.getString(R.string.remaining_price_info_3, "350,000 ریال")),
            600000 to listOf("0 ریال", app.getString(R.string.remaining_price_info_4)),
        )
        for ((prepayment, texts) in cases) {
            // The shift is built directly from JSON, and the screen is launched with all of its
            // extras, so no list is loaded from the server.
            val shift = Gson().fromJson("""{"ShiftId":8001,"DoctorId":2001,"ShiftDate":"x","Price":500000,"Prepayment":$prepayment}""", Shift::class.java)
            val intent = Intent(app, RegisterBookingActivity::class.java).putExtra("doctor", doctor()).putExtra("service", doctor().serviceList!![0])
                .putExtra("shift", shift).putExtra("time", Time("09:15", shiftId = 8001)).putExtra("from who", true)
                .putExtra("person", Person(firstname = "A", lastname = "B", nationalCode = "0013542419"))
                .putExtra("insurance", Insurance(1, "x", currencyDiscount = 50000))
            // setup runs the activity through its lifecycle so its price texts are filled before
            // they are read.
            val r = Robolectric.buildActivity(RegisterBookingActivity::class.java, intent).setup().get()
            assertEquals(texts, listOf(text(r, R.id.txtCostPayable), text(r, R.id.txtCostRemaining)))
        }
    }

    @Test
    fun formsCheckInsuranceNamesFatherNameStateCityNationalCodeAndMobile() {
        // With bookingExtraParams and isCityidRequired set to 1, the father's name, state and city
        // become required, and each missing field produces the toasts below in this order.
        val p = person("989123000010", doctor = doctor().apply { bookingExtraParams = 1; isCityidRequired = 1 })
        fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())
        val insurance = p.findViewById<EditText>(R.id.edtInsuranceTypeMine)
        accept(p)
        insurance.setText("بیمه دیگر")
        p.findViewById<View>(R.id.btnAccept).performClick()
        toast(R.string.toast_choose_insurance_correctly)
        insurance.setText("سلامت")
        p.findViewById<View>(R.id.btnAccept).performClick()
        toast(R.string.toast_choose_information_correctly) // father name
        p.findViewById<EditText>(R.id.edtFatherNameMine).setText("Ali")
        p.findViewById<View>(R.id.btnAccept).performClick()
        toast(R.string.toast_choose_information_correctly) // state and city
        StubServer.idleUntil { p.viewModel.liveState.value != null }
        p.findViewById<EditText>(R.id.edtStateMine).setText("تهران")
        // The city list is requested for the chosen state and loaded before the city field is
        // filled.
        p.viewModel.getLiveCity("تهران")
        StubServer.idleUntil { p.viewModel.liveCity.value != null }
        p.findViewById<EditText>(R.id.edtCityMine).setText("تهران")
        // This national code differs from the accepted one only in its last digit and is rejected.
        accept(p, "0013542410")
        toast(R.string.invalid_national_code_error)
        accept(p)
        // The agreement from the valid own-person form is dismissed, so the test stays on the
        // person screen.
        agreement(p).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // Page 1 of the pager is the form for another person; its fields exist only after the page
        // is created.
        p.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).currentItem = 1
        StubServer.idleUntil { p.findViewById<View>(R.id.edtNameOther) != null }
        shadowOf(Looper.getMainLooper()).idle()
        for ((id, value) in listOf(R.id.edtNameOther to "Sara", R.id.edtFamilyOther to "Karimi", R.id.edtFatherNameOther to "Reza",
            R.id.edtNationalCodeOther to "0013542419", R.id.edtStateOther to "تهران", R.id.edtCityOther to "تهران", R.id.edtInsuranceTypeOther to "سلامت", R.id.edtPhoneOther to "912300001"))
            p.findViewById<EditText>(id).setText(value)
        p.findViewById<View>(R.id.btnAccept).performClick()
        // A nine-digit mobile is rejected, while the ten-digit one below passes.
        toast(R.string.toast_choose_information_correctly) // a 9-digit mobile
        p.findViewById<EditText>(R.id.edtPhoneOther).setText("9123000011")
        p.findViewById<View>(R.id.btnAccept).performClick()
        agreement(p).requireView().findViewById<View>(R.id.btnAccept).performClick()
        val other = shadowOf(app).nextStartedActivity
        assertEquals(false, other.getSerializableExtra("from who"))
        // The person passed on has the ten-digit mobile prefixed with 98, the state and city ids
        // resolved from the names, and the entered first name.
        assertEquals(listOf(989123000011L, 8, 1, "Sara"), (other.getSerializableExtra("person") as Person).run { listOf(mobileNumber, homeStateId, homeCityId, firstname) })
        assertEquals(2, (other.getSerializableExtra("insurance") as Insurance).insurancesId)
    }

    @Test
    fun homeStateMissingFromTheStateListLeavesTheStateFieldEmpty() {
        val mobile = "989123000016"
        StubServer.start()
        StubServer.signIn(mobile)
        // The admin call sets this person's home state id, and the check is that the state field
        // stays empty on the screen.
        StubServer.admin("health?mobile=$mobile&view=Persons&HomeStateId=30")
        val p = person(mobile, doctor = doctor().apply { isCityidRequired = 1 })
        StubServer.idleUntil { p.viewModel.liveMe.value != null && p.viewModel.liveState.value != null }
        val states = p.viewModel.liveState.value
        p.viewModel.refresh()
        // Compared by identity, so the wait ends only when refresh has delivered a new state list.
        StubServer.idleUntil { p.viewModel.liveState.value !== states }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", text(p, R.id.edtStateMine))
    }

    @Test
    fun holdRunsOutAfterFiveMinutesAndAnotherPersonCanThenHoldIt() {
        val (mine, other) = "989123000012" to "989123000013"
        val p = person(mine, clock = "11:00")
        accept(p)
        agreement(p).requireView().findViewById<View>(R.id.btnAccept).performClick()
        val r = next() as RegisterBookingActivity
        // Five simulated minutes let the on-screen hold run out; the toast and "--:--" show the
        // expiry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(app.getString(R.string.toast_temp_reserve_time_expired), ShadowToast.getTextOfLatestToast())
        assertEquals("--:--", text(p, R.id.txtCountDownTimer))
        // Expires the hold on the server side as well, so another account can then hold 11:00.
        Holds.expire(mine)
        assertEquals(true, person(other, clock = "11:00").bookingViewModel.liveReserve.value.let { (it as Success).result.result })
        r.findViewById<View>(R.id.btnRegister).performClick()
        // Registering with the lapsed hold ends in the "failure" dialog.
        result(r, "failure")
        assertTrue(Host.texts(r).contains("زمان نگه‌داری این نوبت تمام شده است."))
    }

    @Test
    fun timeHeldByAnotherPersonCantBeHeldAndShowsReserved() {
        val (mine, other) = "989123000014" to "989123000015"
        val t = times(mine)
        // Another account holds 11:15 first; the session is then switched back before tapping on
        // the older time screen.
        person(other, clock = "11:15")
        StubServer.signIn(mine)
        tapTime(t, "11:15")
        val p = next() as SelectPersonActivity
        StubServer.idleUntil { p.bookingViewModel.liveReserve.value is Success }
        // The hold is answered but refused, so the screen shows the failure toast and no
        // countdown.
        assertEquals(app.getString(R.string.booking_reservation_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("--:--", text(p, R.id.txtCountDownTimer))
        val again = times(mine)
        // A freshly loaded time list marks 11:15 as reserved, and tapping it opens nothing.
        assertEquals(true, items<Time>(again).first { it.time == "11:15" }.reserved)
        tapTime(again, "11:15")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
