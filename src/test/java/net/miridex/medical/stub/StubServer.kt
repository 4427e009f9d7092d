package net.miridex.medical.stub

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Starts the stand-in server once for the test JVM and reaches its admin calls. */
object StubServer {
    fun start() = Server.start()

    fun admin(pathAndQuery: String): String {
        val connection = URL("https://clinic.example/__admin/$pathAndQuery").openConnection() as HttpsURLConnection
        connection.requestMethod = if (pathAndQuery.startsWith("otp")) "GET" else "POST"
        return connection.inputStream.bufferedReader().readText()
    }

    /** Stores a sign-in that the server issued for [mobile], as the app keeps it, and grants notifications. */
    fun signIn(mobile: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val person = JsonParser.parseString(admin("token?mobile=$mobile")).asJsonObject
        runBlocking {
            AuthenticationDataStore(app).apply {
                save(PreferenceKeys.PHONE, mobile)
                save(PreferenceKeys.TOKEN, person["GUID"].asString)
                save(PreferenceKeys.PERSON_ID, person["PersonId"].asInt)
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Runs the main looper until [done] holds: the app's network callbacks arrive there. */
    fun idleUntil(shown: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; shown: ${shown()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
