/*
 * Checks the launch path from SplashActivity, which Host follows until no new activity starts,
 * against the stub server. Each test begins signed out with a minimum version the app passes. A
 * stored sign-in leads to Home, and a raised minimum keeps the splash with an update dialog. Two
 * Home activities built directly show which injected objects they share through the Hilt
 * component.
 */
package net.miridex.medical

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.dialogs.messages.UpdateAppDialog
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.language.LanguageSelectionActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start from its launcher activity, and the dependency injection it rests on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val store = AuthenticationDataStore(app)

    @Before
    fun startSignedOut() {
        StubServer.start()
        // Minimum version 71 lets the start pass the version check; the update test raises it to
        // 72.
        StubServer.admin("min-version?value=71")
        // The app's data store outlives one test's application: start each test signed out, as after a log out.
        runBlocking { store.save(PreferenceKeys.PHONE, ""); store.save(PreferenceKeys.TOKEN, "") }
    }

    /**
     * Follow stops once 1.5 s pass with no new activity start and returns the last one started.
     */
    private fun launch() = Host.follow(Intent(app, SplashActivity::class.java), quietMillis = 1500)

    @Test
    fun newUserEndsOnLanguageSelectionWithTheServersCountry() {
        val screen = launch()
        assertTrue(screen is LanguageSelectionActivity)
        assertEquals("98", screen.intent.getStringExtra("IP"))
    }

    @Test
    fun storedSignInEndsOnHome() {
        StubServer.signIn("989120000002")
        assertTrue(launch() is HomeActivity)
    }

    @Test
    fun olderThanTheMinimumVersionAsksForAnUpdate() {
        // Overrides the 71 from setup, so the app is now below the minimum and the splash stays.
        StubServer.admin("min-version?value=72")
        val screen = launch() as FragmentActivity
        assertTrue(screen is SplashActivity)
        // single() fails the test unless exactly one UpdateAppDialog fragment is attached.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single().requireView()
        assertEquals(listOf(R.string.update_app_title, R.string.update_app_message).map(app::getString),
            listOf(R.id.txtMessageTitle, R.id.txtMessage).map { dialog.findViewById<TextView>(it).text.toString() })
        dialog.findViewById<View>(R.id.btnRedirect).performClick()
        // The redirect button starts a view of the download link, which is read back from the
        // shadow application.
        assertEquals("https://files.example/app/medical.apk", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun homeGetsItsInjectedFieldsAndTheTelemedicineSocket() {
        StubServer.signIn("989120000003")
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        val again = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        fun provided(name: String) =
            (component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component) as Provider<*>).get()
        assertTrue(home.dataStore is AuthenticationDataStore)
        // The same instance in both activities means these two are shared across activities rather
        // than made for each injection.
        assertSame(home.scoreCacheDataStore, again.scoreCacheDataStore)
        assertSame(home.analyticsTracker, again.analyticsTracker)
        // The injected telemedicine socket must be the object from the component's provider, and
        // the chat socket provider must give a different object.
        assertSame(provided("provideTelemedicineWebSocketServiceProvider"), home.telemedicineMessagingSocketService)
        assertNotSame(provided("provideChatWebSocketServiceProvider"), home.telemedicineMessagingSocketService)
    }
}
