package net.miridex.medical.stub

import android.os.Looper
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

    /** Runs the main looper until [done] holds: the app's network callbacks arrive there. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
