/*
 * Drives one rating round trip. StubServer signs a user in and gives them a finished visit, and
 * Home starts the rating screen for a result on its own. The test fills in and sends the rating,
 * then checks the visit's stored row. The rating screen's result is then handed back to Home,
 * which must show RateAppDialog; its redirect button must close the dialog even when no activity
 * can take the store link.
 */
package net.miridex.medical.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import net.miridex.medical.R
import net.miridex.medical.stub.AccountKit
import net.miridex.medical.stub.Bookings
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.dialogs.messages.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rating a finished visit from Home's request, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    @Test
    fun aFiveStarRatingIsStoredOnTheVisitAndHomeOffersToRateTheApp() {
        val mobile = "989121900011"
        StubServer.start()
        StubServer.signIn(mobile)
        val visit = AccountKit.finishedVisit(mobile)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Home starts the rating request by itself once it has loaded.
        // nextStartedActivityForResult takes the request off the queue, so the condition keeps it
        // in request while it checks.
        StubServer.idleUntil { shadowOf(home).nextStartedActivityForResult?.also { request = it } != null }
        val rating = Robolectric.buildActivity(RatingActivity::class.java, request!!.intent).setup().get()
        rating.binding.ratingBar.rating = 5f
        rating.binding.rgSentiment.check(R.id.rbHappy)
        rating.binding.edtRatingContent.setText("Clear \"advice\"")
        rating.binding.btnRegister.performClick()
        StubServer.idleUntil { rating.isFinishing }
        val row = Bookings.row(visit)
        assertEquals(5, row["Rating"].asInt)
        // The Kotlin literal escapes twice: the stored text holds the typed quotes as \" inside a
        // JSON object, next to the suggest field that the happy choice is expected to set.
        assertEquals("{\"suggest\": \"y\", \"text\": \"Clear \\\"advice\\\"\"}", row["RatingDescription"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(rating).resultCode)
        assertEquals(5, shadowOf(rating).resultIntent.getIntExtra("star count", 0))
        shadowOf(home).receiveResult(request!!.intent, Activity.RESULT_OK, shadowOf(rating).resultIntent)
        // Advances the main looper's clock by two seconds, so work that Home posts with a delay
        // after the result runs before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(home.supportFragmentManager.fragments.any { it is RateAppDialog })
        // With activity checking on, a start whose intent no activity resolves throws rather than
        // being recorded, so the click below tests the case with no store.
        shadowOf(home.application).checkActivities(true) // no app store on this device
        home.supportFragmentManager.fragments.first { it is RateAppDialog }.requireView().findViewById<View>(R.id.btnRedirect).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is RateAppDialog })
    }
}
