/*
 * Tests HomeActivity and the start and sign-out flows around it under Robolectric. Each test
 * starts StubServer, sets a minimum version, signs a mobile in and runs an optional setUp hook
 * that adds bookings, failures or payments. It then follows the splash to whatever screen it lands
 * on. Navigation is checked by taking started intents from the application's shadow with opened,
 * one for each click, and background loads are awaited with StubServer.idleUntil. The log-out
 * tests use logOut, which goes through the side menu and confirms the dialog, and then check the
 * data store and the server.
 */
package net.miridex.medical.ui.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.Booking
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.stub.Bookings
import net.miridex.medical.stub.AccountKit
import net.miridex.medical.stub.Host
import net.miridex.medical.ui.chat.ChatActivity
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.splash.SplashActivity
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessaging
import net.miridex.medical.R
import net.miridex.medical.data.Constants
import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.RatingResponse
import net.miridex.medical.model.Reject
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter
import net.miridex.medical.data.Success
import net.miridex.medical.ui.splash.SplashViewModel
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.health.summary.HealthDocumentarySummaryActivity
import net.miridex.medical.ui.profile.ProfileActivity
import net.miridex.medical.ui.select.booking.SelectDoctorActivity
import net.miridex.medical.ui.select.expertise.SelectExpertiseActivity
import net.miridex.medical.ui.select.medical.center.SelectMedicalCenterActivity
import net.miridex.medical.ui.settings.SettingsActivity
import net.miridex.medical.ui.wallet.WalletActivity
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.language.LanguageSelectionActivity
import net.miridex.medical.ui.login.LoginActivity
import net.miridex.medical.ui.rule.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home jobs, from the app's start as a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The application context, used for the data store, for intents and for the shadow that
     * records started activities.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Signs [mobile] in as the auto sign-in path finds it: a stored token the server issued. */
    private fun start(mobile: String, setUp: () -> Unit = {}) = launch(mobile, setUp) as HomeActivity

    /**
     * The order matters. The server must be running and the person signed in before setUp adds
     * state for the test, and all of it must be in place before the splash sends its first
     * request. The result is whatever activity the splash leads to, which start casts to
     * HomeActivity.
     */
    private fun launch(mobile: String, setUp: () -> Unit): Activity {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        setUp()
        return Host.follow(Intent(app, SplashActivity::class.java))
    }

    /**
     * Each call takes the next started activity, so calls must match clicks one to one. It returns
     * null if nothing was started.
     */
    private fun opened(): Intent = shadowOf(app).nextStartedActivity

    private fun refresh(home: HomeActivity) {
        // Reaches the listener the activity set on the SwipeRefreshLayout through its private
        // mListener field and calls it, which does what a pull would but without a gesture. It
        // throws if no listener was set.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(home.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun dashboardShowsBannersExpertiseCreditBlogsAndRefreshFindsTheNextBooking() {
        val mobile = "989120001001"
        val home = start(mobile)
        // banners, expertises, credit and blogs each arrive on their own request
        val dashboard = listOf("Sleep and the heart", "250,000 ریال", "Ten tips for winter")
        StubServer.idleUntil({ Host.texts(home) }) {
            Host.texts(home).containsAll(dashboard) && home.binding.rclSliderBanner.adapter!!.itemCount > 0 && home.binding.rclExpertise.adapter!!.itemCount > 0
        }
        // The exact counts match this account's data on the server: two banners and three
        // expertise groups.
        assertEquals(2, home.binding.rclSliderBanner.adapter!!.itemCount)
        assertEquals(3, home.binding.rclExpertise.adapter!!.itemCount)
        // With no booking yet, the next-booking card stays hidden.
        assertFalse(home.binding.viewNextBooking.root.isShown)
        assertTrue(home.findViewById<View>(R.id.importantServiceFourth).isShown)

        // A screening booking and a regular booking are added before the refresh. The card then
        // shows the regular booking's date and time through the reservation string.
        StubServer.admin("booking?mobile=$mobile&kind=screening")
        StubServer.admin("booking?mobile=$mobile")
        refresh(home)
        StubServer.idleUntil { home.binding.viewNextBooking.root.isShown }
        assertTrue(Host.texts(home).contains(home.getString(R.string.reservation, "1405/10/01", "10:30")))
        // A further booking is added and the screen is refreshed again.
        StubServer.admin("booking?mobile=$mobile")
        refresh(home)
        // the card's link follows the new next booking
        StubServer.idleUntil { home.nextBookingItem?.bookingId.let { it != null && it == home.bookingHistoryViewModel.liveNextBooking.value?.bookingId } }
        home.binding.viewNextBooking.btnNextBooking.performClick()
        // The booking passed in the serializable data extra is the one the card holds.
        assertEquals(home.nextBookingItem!!.bookingId, (opened().getSerializableExtra("data") as Booking).bookingId)
    }

    @Test
    fun aNextBookingWhoseDetailsFindNothingLeavesTheCardAsItIs() {
        val home = start("989120001016")
        // Calls the handler directly with a successful, empty response. With nothing found,
        // nextBookingItem stays null.
        BookingResponseHandler(home)(Success(GenericResponse(emptyList())))
        assertEquals(null, home.nextBookingItem)
    }

    @Test
    fun theStartRecreatedWhileItChecksOpensTheNextScreenOnce() {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn("989120001017")
        // Builds the splash directly rather than through launch, so it can be recreated while the
        // authentication check is still running.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.recreate() // as the first start's language change, or a turn, does
        val started = mutableListOf<String>()
        // For three seconds of real time, the main looper is drained and every started activity is
        // recorded. The 20 ms sleep between rounds lets work on other threads move forward.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { started += it.component!!.className }
            Thread.sleep(20)
        }
        // Both the original and the recreated splash exist during this window, yet exactly one
        // next screen may be started.
        assertEquals(1, started.size)
    }

    @Test
    fun paidChatBookingOpensFromTheNextBookingCardWithThePatientAndItsChat() {
        // The chat booking is added in setUp so it exists before the splash and Home load.
        val home = start("989120001012") { StubServer.admin("booking?mobile=989120001012&kind=chat") }
        StubServer.idleUntil { home.nextBookingItem != null }
        home.binding.viewNextBooking.btnNextBooking.performClick()
        // Follows the card's intent to the booking details screen, which must show the patient's
        // name.
        val details = Host.follow(opened(), 500)
        assertTrue(Host.texts(details).contains("Test User"))
        details.findViewById<View>(R.id.btnSendMessage).performClick()
        assertEquals(ChatActivity::class.java.name, opened().component!!.className)
    }

    @Test
    fun screeningBookingShowsTheScreeningCard() {
        // A screening booking fills only the screening card. The regular booking card stays
        // hidden.
        val home = start("989120001002") { StubServer.admin("booking?mobile=989120001002&kind=screening") }
        StubServer.idleUntil { home.binding.viewNextScreening.root.isShown }
        assertFalse(home.binding.viewNextBooking.root.isShown)
        assertEquals("https://clinic-app.example/screening/blood", home.bookingHistoryViewModel.liveNextScreeningBooking.value?.pageLink)
    }

    @Test
    fun failedBlogLoadLeavesTheListsEmptyAndRefreshRecovers() {
        // The server is started here so the blog failure can be set before start. start then
        // starts the server again, and the test relies on the failure still being set.
        StubServer.start()
        StubServer.admin("fail?path=/blogapi&on=1")
        val home = start("989120001003")
        // The failed load must not leave the refresh spinner running.
        assertFalse(home.binding.swipeRefreshLayout.isRefreshing)
        assertFalse(Host.texts(home).contains("Sleep and the heart"))
        // Clearing the failure and refreshing by hand brings the blogs back.
        StubServer.admin("fail?path=/blogapi")
        refresh(home)
        StubServer.idleUntil { Host.texts(home).contains("Sleep and the heart") }
    }

    @Test
    fun tilesOpenTheirScreensWithTheirFilters() {
        val home = start("989120001004")
        val b = home.binding
        // Each booking tile opens SelectExpertiseActivity, with a ServiceTypeFilter of its type as
        // the first entry in the filters list.
        val tiles = listOf(
            b.layoutBooking.root to ServiceType.Visit, b.layoutBookingVideo.root to ServiceType.Video,
            b.layoutBookingPhone.root to ServiceType.Phone, b.layoutBookingText.root to ServiceType.Chat
        )
        for ((tile, type) in tiles) {
            tile.performClick()
            val intent = opened()
            assertEquals(SelectExpertiseActivity::class.java.name, intent.component!!.className)
            assertEquals(type, ((intent.getSerializableExtra("filters") as List<*>)[0] as ServiceTypeFilter).serviceType)
        }
        // For these tiles only the opened screen is checked, not any filters.
        val screens = listOf(
            home.findViewById<View>(R.id.importantServiceSecond) to SelectMedicalCenterActivity::class.java,
            home.findViewById<View>(R.id.importantServiceFourth) to BookingHistoryActivity::class.java,
            b.layoutHealthInfo.root to HealthDocumentarySummaryActivity::class.java,
            b.layoutWallet.root to WalletActivity::class.java, b.layoutProfile.root to ProfileActivity::class.java
        )
        for ((tile, screen) in screens) {
            tile.performClick()
            assertEquals(screen.name, opened().component!!.className)
        }
        // Waits until the expertise list has bound its second row before clicking it.
        StubServer.idleUntil { b.rclExpertise.findViewHolderForAdapterPosition(1) != null }
        b.rclExpertise.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = opened()
        assertEquals(SelectDoctorActivity::class.java.name, intent.component!!.className)
        // The ExpertiseFilter carries the expertise group id of that second row.
        assertEquals(12, ((intent.getSerializableExtra("filters") as List<*>)[0] as ExpertiseFilter).group!!.expertiseGroupId)
    }

    @Test
    fun linksLeaveForTheBrowser() {
        val home = start("989120001005")
        val b = home.binding
        // Both the banner list and the blog list must have bound their first rows before they can
        // be clicked.
        StubServer.idleUntil { b.rclSliderBanner.findViewHolderForAdapterPosition(0) != null && b.rclBlogNew.findViewHolderForAdapterPosition(0) != null }
        val links = listOf(
            b.rclSliderBanner.findViewHolderForAdapterPosition(0)!!.itemView to "https://clinic-app.example/offers/video?auth=",
            b.rclBlogNew.findViewHolderForAdapterPosition(0)!!.itemView to "https://clinic-blog.example/sleep-heart",
            b.fabSupport to Constants.SUPPORT, b.btnInstagramLink to Constants.INSTAGRAM,
            b.screeningTile.root to Constants.SCREENING_URL + "?auth=", b.diseaseDiagnosisTile.root to Constants.DISEASE_DIAGNOSIS_URL + "?auth="
        )
        for ((view, url) in links) {
            view.performClick()
            val intent = opened()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // Only the start of the URL is compared, so anything after it, such as the auth value,
            // is not checked. The data string is passed as the failure message.
            assertTrue(intent.dataString, intent.dataString!!.startsWith(url))
        }
    }

    @Test
    fun homeRegistersTheFcmTokenForThePerson() {
        val mobile = "989120001006"
        start(mobile)
        // Reads the Firebase messaging token. The wait succeeds once the server's fcm record for
        // this mobile contains it.
        val token = FirebaseMessaging.getInstance().token.result
        StubServer.idleUntil { StubServer.admin("fcm?mobile=$mobile").contains(token) }
    }

    @Test
    fun sideMenuShowsTheUserAndEachButtonOpensItsTarget() {
        val home = start("989120001007")
        // press opens the menu only when the button is not already shown, waits for the button,
        // clicks it, then drains the main looper so the next opened call sees the started intent.
        fun press(id: Int) {
            if (home.findViewById<View>(id)?.isShown != true) home.binding.layoutToolbar.btnMenu.performClick()
            StubServer.idleUntil { home.findViewById<View>(id)?.isShown == true }
            home.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first menu button starts HomeActivity again.
        press(R.id.btnOne)
        assertEquals(HomeActivity::class.java.name, opened().component!!.className)
        home.binding.layoutToolbar.btnMenu.performClick()
        // The menu header must show the user's name, the mobile and the app version formatted into
        // txt_app_version.
        val menu = listOf("Test User", "989120001007", home.getString(R.string.txt_app_version, "6.5.1-GP"))
        StubServer.idleUntil({ Host.texts(home) }) { Host.texts(home).containsAll(menu) }
        val screens = mapOf(
            R.id.btnTwo to BookingHistoryActivity::class.java, R.id.btnThree to WalletActivity::class.java,
            R.id.btnFour to HealthDocumentarySummaryActivity::class.java, R.id.btnFive to SettingsActivity::class.java,
            R.id.btnNine to AboutUsActivity::class.java
        )
        for ((id, screen) in screens) {
            press(id)
            assertEquals(screen.name, opened().component!!.className)
        }
        press(R.id.btnSix)
        assertEquals("https://profile-links.example/clinic", opened().dataString)
        press(R.id.btnSeven)
        val share = opened()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share text is read from the intent wrapped in EXTRA_INTENT, not from the chooser
        // itself.
        assertEquals(home.getString(R.string.share_motto_bazaar), share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        press(R.id.btnEight)
        assertTrue(home.supportFragmentManager.fragments.any { it is RateAppDialog })
        press(R.id.btnTen)
        // Here btnTen only shows the confirmation dialog. logOut below confirms that same dialog.
        assertTrue(home.supportFragmentManager.fragments.any { it is OkCancelDialogFragment })
    }

    /**
     * Opens the menu, presses btnTen, waits for the confirmation dialog and accepts it. Callers
     * then wait for the outcome themselves.
     */
    private fun logOut(home: HomeActivity) {
        home.binding.layoutToolbar.btnMenu.performClick()
        StubServer.idleUntil { home.findViewById<View>(R.id.btnTen)?.isShown == true }
        home.findViewById<View>(R.id.btnTen).performClick()
        StubServer.idleUntil { Host.latestDialog() != null }
        Host.latestDialog()!!.findViewById<View>(R.id.btnAccept).performClick()
    }

    @Test
    fun logOutRevokesTheTokenBlanksTheKeysAndTheNextStartAsksForTheLanguage() {
        val mobile = "989120001008"
        val home = start(mobile)
        // The token is read before logging out so its revocation can be checked afterwards.
        val token = runBlocking { AuthenticationDataStore(app).get(PreferenceKeys.TOKEN)!! }
        logOut(home)
        // the screens close only once the keys are blanked
        StubServer.idleUntil { home.isFinishing }
        // The key is blanked, not removed: the store returns an empty value rather than null.
        assertEquals("", runBlocking { AuthenticationDataStore(app).get(PreferenceKeys.TOKEN) })
        // A SplashViewModel built with the old token asks the server again. A fail status shows
        // the token was revoked on the server, not only cleared on the device.
        val check = SplashViewModel(token, mobile).apply { checkAuthentication() }
        StubServer.idleUntil { (check.liveAuthenticationResponse.value as? Success)?.result?.result?.status == "fail" }
        // With the keys blank, a fresh start goes to language selection.
        assertTrue(Host.follow(Intent(app, SplashActivity::class.java)) is LanguageSelectionActivity)
    }

    @Test
    fun afterALogOutTheNextPersonSeesTheirOwnCredit() {
        // The payment in setUp raises this person's credit from the 250,000 the next person sees
        // to 415,000, since 250,000 plus 165,000 is 415,000.
        val home = start("989120001014") { AccountKit.paid("989120001014", 165000) }
        StubServer.idleUntil { Host.texts(home).contains("415,000 ریال") }
        logOut(home)
        // Waits until the stored person id is reset to 0 before the next sign-in, so the next Home
        // cannot read the previous person's id.
        StubServer.idleUntil { runBlocking { AuthenticationDataStore(app).get(PreferenceKeys.PERSON_ID) } == 0 }
        val next = start("989120001015")
        StubServer.idleUntil { Host.texts(next).contains("250,000 ریال") }
    }

    @Test
    fun logOutRefusedByTheServerKeepsTheUserSignedIn() {
        StubServer.start()
        // The server refuses log-out. The finally block removes that failure even if an assertion
        // fails.
        StubServer.admin("fail?path=/MedicalService/resources/auth/logOut&on=1")
        try {
            val home = start("989120001009")
            logOut(home)
            StubServer.idleUntil { ShadowToast.getLatestToast() != null }
            // After the refused log-out, a toast appears, Home stays open and the stored token is
            // kept.
            assertFalse(home.isFinishing)
            assertTrue(runBlocking { AuthenticationDataStore(app).get(PreferenceKeys.TOKEN) }!!.isNotEmpty())
        } finally {
            StubServer.admin("fail?path=/MedicalService/resources/auth/logOut")
        }
    }

    @Test
    fun privacyPolicyLinkOnTheLoginScreenShowsThePolicy() {
        StubServer.start()
        // Login is opened directly with an IP extra, without signing in.
        val login = Host.follow(Intent(app, LoginActivity::class.java).putExtra("IP", "98")) as LoginActivity
        login.findViewById<View>(R.id.txtPolicy).performClick()
        val policy = Host.follow(opened())
        assertTrue(policy is PrivacyPolicyActivity)
        assertTrue(Host.texts(policy).contains(policy.getString(R.string.privacy_policy)))
    }

    @Test
    fun unratedFinishedVisitOpensTheRatingScreen() {
        // launch is used instead of start because, with an unrated finished visit, the splash
        // leads to RatingActivity rather than Home.
        val rating = launch("989120001010") { StubServer.admin("booking?mobile=989120001010&kind=unrated") }
        assertTrue(rating is RatingActivity)
        // The booking named in the rating intent must have BookingState 6 in the server's table.
        // The source extra must be home.
        assertEquals(6, Bookings.row((rating.intent.getSerializableExtra("rating") as RatingResponse).bookingId!!)["BookingState"].asInt)
        assertEquals("home", rating.intent.getStringExtra("rating_source"))
    }

    @Test
    fun callActionWhileHomeIsOpenGoesOverTheTelemedicineSocket() {
        val home = start("989120001011")
        // Broadcasts a Reject action for room-7, as a notification action would, limited to the
        // app's own package.
        home.sendBroadcast(
            Intent(Constants.NOTIFICATION_ACTION_BROADCAST).setPackage(home.packageName)
                .putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject("room-7", "989120001011"))
        )
        // Trims the socket log to what was sent on this person's path, from the token segment up
        // to the next sockets/ marker.
        fun received() = StubServer.admin("socket").substringAfter("/989120001011/p/token").substringBefore("sockets/")
        StubServer.idleUntil { "room-7" in received() }
        // The wait looks for the room. The assertion then requires the callreject event, with the
        // received text as the failure message.
        assertTrue(received(), "callreject" in received())
    }
}
