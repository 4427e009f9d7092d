package net.miridex.medical.stub

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.robolectric.Shadows.shadowOf

/** The account tests' way in (Home signed in) and what only the bank or a past visit could put in the stand-in. */
object AccountKit {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** From the app's start to Home, signed in as [mobile]. */
    fun home(mobile: String, setUp: () -> Unit = {}): HomeActivity {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        setUp()
        return Host.follow(Intent(app, SplashActivity::class.java)) as HomeActivity
    }

    /** Clicks [view] and follows the screen it opens. */
    fun open(view: View): Activity {
        view.performClick()
        return Host.follow(shadowOf(app).nextStartedActivity)
    }

    /** The gateway's part: a paid credit increase of [amount], with its wallet row. */
    fun paid(mobile: String, amount: Int) {
        Server.credits[mobile] = Server.credit(mobile) + amount
        val row = JsonObject().apply {
            addProperty("Creditor", amount)
            addProperty("Description", "افزایش اعتبار")
            addProperty("TrackingCode", "PAY-$amount")
            addProperty("RegisterDateShamsi", "1405/10/05 - 12:30")
        }
        Account.transactions.merge(mobile, listOf(row)) { a, b -> a + b }
    }

    /** A finished visit of [mobile] in the bookings, which Home's rating request then names; returns its id. */
    fun finishedVisit(mobile: String): Int {
        StubServer.admin("booking?mobile=$mobile&kind=unrated")
        return Home.unrated[mobile]!!["BookingId"].asInt
    }
}
