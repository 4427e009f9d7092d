/*
 * Drives the booking history and its details screen as a signed-in user, with bookings put
 * straight into the stub server's store before or during each test. Helpers go from the splash to
 * Home, tap the history tile and wait for the view model's Success before any check. List checks,
 * row lookups, clicks and banners all poll the main looper through idleUntil, which fails after 20
 * s. Delayed returns to the history run by advancing the looper clock, and each tap's result is
 * read as the next activity start on the shadow application.
 */
package net.miridex.medical.ui.booked

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Success
import net.miridex.medical.model.Booking
import net.miridex.medical.model.RatingResponse
import net.miridex.medical.stub.Bookings
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity
import net.miridex.medical.ui.chat.ChatActivity
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import net.miridex.medical.ui.home.RatingActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The booking history jobs, from the app's start as a signed-in user, against the stand-in's booking store. */
@RunWith(RobolectricTestRunner::class)
class BookingHistoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * These fields make an added booking unpaid with 150,000 due; spread into Bookings.add,
     * numbers stay numbers.
     */
    private val unpaid = arrayOf("PaymentStateId" to 0, "PatientPriceUnconfirm" to 150000, "Prepayment" to 150000, "ServicePrice" to 150000)

    /**
     * Returns and removes the next activity start the app asked for, or null if none is queued.
     */
    private fun opened(): Intent = shadowOf(app).nextStartedActivity

    private fun signIn(mobile: String) {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
    }

    /** From the app's start: Home, then its booking history tile, until the list has come. */
    private fun history(): BookingHistoryActivity {
        // importantServiceFourth is the Home tile that opens the history; the 500 ms quiet window
        // ends the follow soon after the history starts.
        Host.follow(Intent(app, SplashActivity::class.java)).findViewById<View>(R.id.importantServiceFourth).performClick()
        return loaded(Host.follow(opened(), 500) as BookingHistoryActivity)
    }

    /**
     * Waiting for Success keeps later checks from reading a list that is still loading.
     */
    private fun loaded(h: BookingHistoryActivity) = h.also { StubServer.idleUntil { h.viewModel.liveHistory.value is Success } }

    private fun row(h: BookingHistoryActivity, id: Int): View {
        // indexOfFirst gives -1 for an id not in the current tab, and a row not yet laid out has
        // no holder; in either case the wait below runs until the row appears or times out.
        fun holder() = h.binding.rclList.findViewHolderForAdapterPosition(h.adapter.currentList.indexOfFirst { it.bookingId == id })
        StubServer.idleUntil { holder() != null }
        return holder()!!.itemView
    }

    /** The details of booking [id], opened from the history's "all" tab. */
    private fun details(h: BookingHistoryActivity, id: Int): ShowBookingHistoryDetailActivity {
        // The all tab is chosen first so that a booking in any state can be found.
        h.findViewById<View>(R.id.all).performClick()
        row(h, id).performClick()
        return Host.follow(opened(), 500) as ShowBookingHistoryDetailActivity
    }

    /**
     * Opens the details straight from the booking as the server row now holds it, skipping Home
     * and the list; the Booking goes in the "data" extra, as the row click sends it.
     */
    private fun detailsOf(id: Int) = Robolectric.buildActivity(
        ShowBookingHistoryDetailActivity::class.java,
        Intent(app, ShowBookingHistoryDetailActivity::class.java).putExtra("data", Bookings.booking(id))
    ).setup().get()

    private fun refresh(h: BookingHistoryActivity) {
        // SwipeRefreshLayout keeps its listener in a private field; calling it directly does what
        // a swipe would, without a touch gesture.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(h.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun assertList(h: BookingHistoryActivity, ids: List<Int>) {
        // A timeout is swallowed here so that the assertion below reports the list actually shown
        // instead of a timeout message.
        runCatching { StubServer.idleUntil { h.adapter.currentList.map { it.bookingId } == ids } }
        assertEquals(ids, h.adapter.currentList.map { it.bookingId })
    }

    private fun click(a: Activity, id: Int) {
        // Buttons can appear only after the details load, so the click waits until the view is
        // shown.
        StubServer.idleUntil { a.findViewById<View>(id)?.isShown == true }
        a.findViewById<View>(id).performClick()
    }

    private fun inDialog(id: Int) {
        StubServer.idleUntil { Host.latestDialog()?.findViewById<View>(id) != null }
        Host.latestDialog()!!.findViewById<View>(id).performClick()
    }

    private fun banner(a: Activity, text: String) = StubServer.idleUntil { Host.texts(a).contains(text) }

    /** Pays from credit through the pay dialog, which shows [payable]. */
    private fun payByCredit(d: Activity, payable: Int) {
        click(d, R.id.btnPay)
        // Waits for the dialog to show the expected payable amount, which proves it has loaded its
        // figures before a choice is made.
        StubServer.idleUntil { Host.texts(d).contains(app.getString(R.string.payable_amount_in_dialog, Tools.Currency.rial(payable))) }
        inDialog(R.id.btnSelectFromCredit)
        inDialog(R.id.btnAccept)
        banner(d, "از اعتبار شما پرداخت شد.")
    }

    /** Runs the main looper past the screen's delay and returns the activity it started. */
    private fun after(seconds: Long): Intent? {
        // idleFor moves the looper clock forward, so posts delayed by that many seconds run now,
        // such as the details screen returning to the history.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun historyListsReservedBookingsOpensARowOrItsMapAndRefreshFindsNewOnes() {
        val m = "989124000001"
        signIn(m)
        val early = Bookings.add(m, "LatitudeLocation" to 35.7, "LongitudeLocation" to 51.4)
        // Late's shift date sorts after the data file's date, so the reserved tab lists early
        // first; after the refresh, the added booking's earlier date puts it ahead of both.
        val late = Bookings.add(m, "ShiftDatePersian" to "1405/10/05", "BookingState" to 2)
        val h = history()
        assertList(h, listOf(early, late))
        assertTrue(Host.texts(h).contains(h.getString(R.string.doctor_subject) + " Reza Karimi"))
        // The row's map button opens a geo URI built from the booking's latitude and longitude.
        row(h, early).findViewById<View>(R.id.btnAccept).performClick()
        assertEquals("geo:35.7,51.4?q=35.7,51.4", opened().dataString)
        row(h, late).performClick()
        val open = opened()
        assertEquals(ShowBookingHistoryDetailActivity::class.java.name, open.component!!.className)
        assertEquals(late, (open.getSerializableExtra("data") as Booking).bookingId)
        val added = Bookings.add(m, "ShiftDatePersian" to "1405/09/20")
        refresh(h)
        assertList(h, listOf(added, early, late))
    }

    @Test
    fun aRefreshThatFindsNoBookingsLeavesNoneInAnyTab() {
        val m = "989124000013"
        signIn(m)
        val id = Bookings.add(m)
        val h = history()
        assertList(h, listOf(id))
        Bookings.row(id).addProperty("PersonId", 0) // the server no longer reports it
        refresh(h)
        // After a refresh that returns nothing, both the reserved tab and the all tab must be
        // empty rather than keep the earlier row.
        assertList(h, listOf())
        h.findViewById<View>(R.id.all).performClick()
        assertList(h, listOf())
    }

    @Test
    fun tabsFilterByStateAndSearchMatchesTheDoctorsName() {
        val m = "989124000002"
        signIn(m)
        val id = listOf(1, 2, 6, 3, 4).associateWith { Bookings.add(m, "BookingState" to it, "DoctorsFullname" to "Dr Number $it") }
        val h = loaded(Host.follow(Intent(app, BookingHistoryActivity::class.java), 500) as BookingHistoryActivity)
        // The default tab shows states 1 and 2 in the order they were added, while the other tabs
        // list their states newest-added first; for example, canceled shows 4 before 3.
        assertList(h, listOf(id[1]!!, id[2]!!))
        val tabs = mapOf(R.id.done to listOf(6), R.id.canceled to listOf(4, 3), R.id.all to listOf(4, 3, 6, 2, 1))
        for ((tab, states) in tabs) {
            h.findViewById<View>(tab).performClick()
            assertList(h, states.map { id[it]!! })
        }
        // Lower-case "number 6" must still match "Dr Number 6", so the search ignores case.
        h.binding.layoutSearch.edtSearch.setText("number 6")
        h.binding.layoutSearch.btnSearch.performClick()
        assertList(h, listOf(id[6]!!))
        // Every doctor's name was overridden, so the data file's Karimi no longer matches and the
        // no-result layout shows.
        h.binding.layoutSearch.edtSearch.setText("Karimi")
        h.binding.layoutSearch.btnSearch.performClick()
        assertTrue(h.binding.layoutNoResult.root.isShown)
    }

    @Test
    fun detailsShowDoctorPatientTimeStateAndCosts() {
        val m = "989124000003"
        signIn(m)
        val id = Bookings.add(m, *unpaid, "Fname" to "Ali", "Lname" to "Rezaei")
        val d = details(history(), id)
        val texts = Host.texts(d)
        val expected = listOf(d.getString(R.string.doctor_subject) + " Reza Karimi", "Ali Rezaei", d.getString(R.string.reservation, "1405/10/01", "10:30"), "Reserved", "150,000 ریال", d.getString(R.string.remaining_price_info_2, "150,000 ریال"))
        assertTrue(texts.toString(), texts.containsAll(expected))
        // no prepayment: what is due is the wage still unpaid
        val wage = detailsOf(Bookings.add(m, "PaymentStateId" to 0, "PatientPriceUnconfirm" to 150000, "Prepayment" to 0, "ServicePrice" to 150000, "ServiceWageRate" to 20000, "WageRate" to 5000))
        // The expected 15,000 matches ServiceWageRate 20,000 less WageRate 5,000.
        assertEquals("15,000 ریال", wage.binding.txtCostPayable2.text.toString())
    }

    @Test
    fun cancelAsksThenCancelsRefundsTheCreditPaidAndTheHistoryShowsItCancelled() {
        val m = "989124000004"
        signIn(m)
        // The booking was paid from credit at 150,000, so cancelling refunds that amount: a credit
        // of 400,000 afterwards means it was 250,000 before.
        val id = Bookings.add(m, "PaymentStateId" to 1, "PaymentTypeName" to "Credit", "PatientPriceConfirmed" to 150000)
        val d = details(history(), id)
        click(d, R.id.btnCancel)
        inDialog(R.id.btnAccept)
        banner(d, "نوبت لغو شد.")
        assertEquals(3, Bookings.row(id)["BookingState"].asInt)
        assertEquals(400000, Bookings.credit(m))
        // The details return to the history 2 s after cancelling, and the canceled tab must then
        // hold this booking.
        val h = loaded(Host.follow(after(2)!!, 500) as BookingHistoryActivity)
        h.findViewById<View>(R.id.canceled).performClick()
        assertList(h, listOf(id))
    }

    @Test
    fun cancelTheServerRefusesShowsItsMessageAndKeepsTheDetails() {
        val m = "989124000005"
        signIn(m)
        val id = Bookings.add(m)
        val d = detailsOf(id)
        Bookings.row(id).addProperty("BookingState", 6) // the visit took place meanwhile
        click(d, R.id.btnCancel)
        inDialog(R.id.btnAccept)
        banner(d, "این نوبت دیگر لغو نمی‌شود.")
        // The server's refusal leaves state 6 in place and the details screen open.
        assertEquals(6, Bookings.row(id)["BookingState"].asInt)
        assertFalse(d.isFinishing)
    }

    @Test
    fun payFromCreditDeductsTheCreditMarksTheBookingPaidAndReturnsToTheHistory() {
        val m = "989124000006"
        signIn(m)
        val id = Bookings.add(m, *unpaid)
        val next = Bookings.add(m, *unpaid)
        fun pay(d: Activity, credit: String) {
            click(d, R.id.btnPay)
            StubServer.idleUntil { Host.texts(d).any { it.endsWith(credit) } }
        }
        val d = details(history(), id)
        pay(d, "250,000 ریال")
        inDialog(R.id.btnSelectFromCredit)
        inDialog(R.id.btnAccept)
        banner(d, "از اعتبار شما پرداخت شد.")
        // A credit of 250,000 less the 150,000 due leaves 100,000, which the next payment's dialog
        // must then show.
        assertEquals(100000, Bookings.credit(m))
        assertEquals(1, Bookings.row(id)["PaymentStateId"].asInt)
        pay(details(loaded(Host.follow(after(3)!!, 500) as BookingHistoryActivity), next), "100,000 ریال")
    }

    @Test
    fun payFromTooLittleCreditIsRefused() {
        val m = "989124000007"
        signIn(m)
        // 1,000 is below the 150,000 due, so the payment is refused and neither the credit nor the
        // payment state changes.
        Bookings.setCredit(m, 1000)
        val id = Bookings.add(m, *unpaid)
        val d = detailsOf(id)
        click(d, R.id.btnPay)
        inDialog(R.id.btnSelectFromCredit)
        inDialog(R.id.btnAccept)
        banner(d, "اعتبار کافی نیست.")
        assertEquals(1000, Bookings.credit(m))
        assertEquals(0, Bookings.row(id)["PaymentStateId"].asInt)
    }

    @Test
    fun payFromCreditThatFailsOnTheServerClosesTheDialogAndSaysSo() {
        val m = "989124000014"
        signIn(m)
        val id = Bookings.add(m, *unpaid)
        val d = detailsOf(id)
        val path = "/MedicalService/rest/v1.01/Persons/${Bookings.row(id)["PersonId"].asString}/child/BookingsView/$id"
        // Makes the stub server fail the booking's path from here on; the finally turns this off
        // again even when a wait times out, so the failure does not carry into later requests.
        StubServer.admin("fail?path=$path&on=1")
        try {
            click(d, R.id.btnPay)
            inDialog(R.id.btnSelectFromCredit)
            inDialog(R.id.btnAccept)
            banner(d, d.getString(R.string.banner_server_connection_failed))
        } finally {
            StubServer.admin("fail?path=$path")
        }
        // The pay dialog, tagged PAY, must close after the failure.
        StubServer.idleUntil { d.supportFragmentManager.findFragmentByTag("PAY") == null }
        assertEquals(0, Bookings.row(id)["PaymentStateId"].asInt)
    }

    @Test
    fun payByBankOpensTheBankPageWhichLeavesItUnpaidUntilTheBankReportsPayment() {
        val m = "989124000008"
        signIn(m)
        val id = Bookings.add(m, *unpaid)
        val h = history()
        val d = details(h, id)
        click(d, R.id.btnPay)
        inDialog(R.id.btnOnSelectFromBank)
        val page = opened().dataString!!
        // The bank page carries the booking id and the person's id as query parameters.
        assertEquals("https://payments.example/MedicalService/Payment/paybooking?bookingId=$id&pid=${Bookings.row(id)["PersonId"]}", page)
        // Fetched from the stub server, the page reports the booking unpaid until paidByBank marks
        // it paid.
        assertTrue(URL(page).readText().contains("unpaid"))
        Bookings.paidByBank(id)
        refresh(h)
        // After the refresh the row's pay button must be gone, and only the bank's report caused
        // that.
        StubServer.idleUntil { h.adapter.currentList.any { it.bookingId == id && it.payButtonVisibility() == View.GONE } }
    }

    @Test
    fun rateOnADoneVisitOpensTheRatingScreenAndHighStarsAskToRateTheApp() {
        val m = "989124000009"
        signIn(m)
        val id = Bookings.add(m, "BookingState" to 6, "PaymentStateId" to 1)
        val d = details(history(), id)
        click(d, R.id.btnRate)
        val rating = opened()
        assertEquals(RatingActivity::class.java.name, rating.component!!.className)
        assertEquals("booking", rating.getStringExtra("rating_source"))
        assertEquals(id, (rating.getSerializableExtra("rating") as RatingResponse).bookingId)
        // Feeds back a 5-star result as RatingActivity would; after 2 s of looper time, the
        // details must show RateAppDialog.
        shadowOf(d).receiveResult(rating, Activity.RESULT_OK, Intent().putExtra("star count", 5))
        after(2)
        assertTrue(d.supportFragmentManager.fragments.any { it is RateAppDialog })
    }

    @Test
    fun aTextConsultationPaidByCreditOpensItsChatFromTheReservedTab() {
        val m = "989124000010"
        signIn(m)
        // Registered as the app's reserve and register calls do, on shift 8005 at 18:00; 170,000
        // is what the pay dialog must show for it.
        val id = Bookings.register(m, 8005, "18:00")
        payByCredit(details(history(), id), 170000)
        val h = loaded(Host.follow(after(3)!!, 500) as BookingHistoryActivity)
        row(h, id).performClick()
        click(Host.follow(opened(), 500), R.id.btnSendMessage)
        val chat = opened()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat must receive this booking with the doctor id 2003 that the registered shift
        // carries.
        assertEquals(id to 2003, (chat.getSerializableExtra("data") as Booking).run { bookingId to doctorId })
    }

    @Test
    fun registeredBookingsShowWhatIsDueCreditPaysExactlyThatAndCancelRefundsIt() {
        val m = "989124000012"
        signIn(m)
        Bookings.setCredit(m, 1000000)
        fun due(rial: String) = app.getString(R.string.remaining_price_info_1_detail, rial)
        // Each case pairs a booking with its payable amount, the cost line before paying and the
        // cost line after paying; for example, the second case shows 120,000 payable and 399,980
        // remaining.
        val cases = listOf( // no prepayment; 100,000 prepaid, insurance 2; prepaid in full, insurance 1 and a 10% coupon
            Bookings.register(m, 8001, "11:30") to Triple(20000, due("500,000 ریال"), due("500,000 ریال")),
            Bookings.register(m, 8002, "09:15", 2) to Triple(120000, app.getString(R.string.remaining_price_info_3, "399,980 ریال"), due("399,980 ریال")),
            Bookings.register(m, 8004, "19:45", 1, "winter10") to
                Triple(377973, app.getString(R.string.remaining_price_info_2, "377,973 ریال"), app.getString(R.string.remaining_price_info_0)))
        fun costs(d: ShowBookingHistoryDetailActivity) = listOf(d.binding.txtCostPayable2.text.toString(), d.binding.txtCostInfo.text.toString())
        for ((id, case) in cases) {
            val (payable, before, after) = case
            val d = detailsOf(id)
            assertEquals(listOf(Tools.Currency.rial(payable), before), costs(d))
            payByCredit(d, payable)
            // Credit drops by exactly the payable amount, for example 1,000,000 - 120,000 =
            // 880,000 in the second case, and the cancel below must restore the full 1,000,000.
            assertEquals(1000000 - payable, Bookings.credit(m))
            val paid = detailsOf(id)
            // After payment nothing is payable, and the info line switches to its after-payment
            // form.
            assertEquals(listOf("0 ریال", after), costs(paid))
            click(paid, R.id.btnCancel)
            inDialog(R.id.btnAccept)
            banner(paid, "نوبت لغو شد.")
            assertEquals(1000000, Bookings.credit(m))
        }
    }

    @Test
    fun eachStateShowsItsButtons() {
        val m = "989124000011"
        signIn(m)
        val buttons = listOf(R.id.btnCancel, R.id.btnPay, R.id.btnRate, R.id.btnSendMessage)
        // Each field set maps to the exact buttons that are visible, in the order of buttons; for
        // example, state 6 paid shows only Rate unless ServiceTypeId 3 adds Send Message.
        val cases = mapOf(
            arrayOf("BookingState" to 1, "PaymentStateId" to 0) to listOf(R.id.btnCancel, R.id.btnPay),
            arrayOf("BookingState" to 2, "PaymentStateId" to 1, "ServiceTypeId" to 6) to listOf(R.id.btnCancel, R.id.btnSendMessage),
            arrayOf("BookingState" to 6, "PaymentStateId" to 1) to listOf(R.id.btnRate),
            arrayOf("BookingState" to 6, "PaymentStateId" to 1, "ServiceTypeId" to 3) to listOf(R.id.btnRate, R.id.btnSendMessage),
            arrayOf("BookingState" to 3, "PaymentStateId" to 0) to listOf(),
            arrayOf("BookingState" to 1, "PaymentStateId" to 1, "ServiceTypeId" to 6) to listOf(R.id.btnCancel),
            arrayOf("BookingState" to 4, "PaymentStateId" to 1) to listOf()
        )
        for ((fields, shown) in cases) {
            val d = detailsOf(Bookings.add(m, *fields))
            // The field list is the failure message, naming the case that broke.
            assertEquals(fields.toList().toString(), shown, buttons.filter { d.findViewById<View>(it).visibility == View.VISIBLE })
        }
    }
}
