package net.miridex.medical

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: runs the app from its launcher activity with Robolectric as the host,
 * against the stand-in server, and prints and draws the screen it ends on (target/start.png). The device shows
 * Persian, the language the app sets at its first start (Robolectric doesn't apply the app's own locale choice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fa")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        StubServer.start()
        System.getProperty("start.mobile")?.let { StubServer.signIn(it) }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Host.follow(Intent(context, SplashActivity::class.java))
        println("Screen: ${screen.javaClass.name}")
        Host.texts(screen).forEach { println("  $it") }
        File("target/start.png").also { Host.screenshot(screen, it) }.let { println("Picture: ${it.absolutePath}") }
    }
}
