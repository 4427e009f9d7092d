package net.miridex.medical.ui.call

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import net.miridex.medical.model.CallRequest
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The start of a call: signed in as a mobile, Home shown, woken by a push, rung by the stand-in doctor. */
object Calls {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Starts the app as [mobile] to Home and wakes it with a data push: the signalling socket opens. */
    fun wake(mobile: String, vararg push: Pair<String, String>) {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertTrue(Host.follow(Intent(app, SplashActivity::class.java)) is HomeActivity)
        Device.push("call" to "1", *push)
    }

    /** The doctor's side sends a signal once the app's socket is open. */
    fun signal(mobile: String, query: String = "") =
        Device.until { runCatching { StubServer.admin("call?mobile=$mobile$query") }.isSuccess }

    fun ring(mobile: String, query: String = ""): CallRequest {
        wake(mobile)
        signal(mobile, query)
        Device.until { notifications.getNotification(77) != null }
        return shadowOf(notifications.getNotification(77).fullScreenIntent).savedIntent.getSerializableExtra("CALL_INFO") as CallRequest
    }

    /** The frames the app sent as [mobile] over the telemedicine sockets. */
    fun sent(mobile: String) = JsonParser.parseString(StubServer.admin("socket")).asJsonObject["received"].asJsonArray
        .map { it.asString }.filter { "/$mobile/" in it }.joinToString("\n")
}
