/*
 * Checks that the login screen, the home screen and the side menu show the expected texts in
 * Persian, English and Arabic. For each language qualifier it builds both activities again, opens
 * the side menu through the toolbar's menu button and collects the visible texts, hints and menu
 * labels. It then asserts that every expected phrase appears. For Persian it also checks that the
 * login screen and menu labels contain no Latin letters.
 */
package net.miridex.medical

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens read in each of the app's three languages, Persian without English words. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    /**
     * The application context is used as the base for the Intent that starts the login activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The texts and hints of the shown text views under [view]. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree
        // adds nothing.
        !view.isShown -> emptyList()
        // A text view adds both its text and its hint, with null or blank values dropped. An empty
        // field with a hint therefore adds just the hint.
        view is TextView -> listOf(view.text, view.hint).mapNotNull { it?.toString() }.filter { it.isNotBlank() }
        // Walks the children in order and joins their lists, reaching text views at any depth.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loginHomeAndSideMenuReadInTheChosenLanguage() {
        // The server is started and signed in once, before the loop, so all three languages run
        // against the same setup.
        StubServer.start()
        StubServer.signIn("989120009001")
        for ((language, words) in listOf(
            "fa" to listOf("شماره‌ی تلفن همراه خود را وارد کنید", "تأیید", "کیف پول", "مشاوره‌ی تلفنی", "تنظیمات", "درباره‌ی ما"),
            "en" to listOf("Enter your mobile number", "OK", "Wallet", "Phone consultation", "Settings", "About us"),
            "ar" to listOf("أدخل رقم جوالك", "تأكيد", "المحفظة", "استشارة هاتفية", "الإعدادات", "من نحن"))) {
            // Changing the qualifiers affects only activities built afterwards, which is why both
            // activities are built inside the loop.
            RuntimeEnvironment.setQualifiers(language)
            val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("IP", "98")).setup().get()
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // The click queues work on the main looper. Idling it lets the side menu fragment
            // attach, otherwise findFragmentById returns null and the !! throws.
            home.binding.layoutToolbar.btnMenu.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val menu = home.supportFragmentManager.findFragmentById(R.id.sideMenuContainer)!!.requireView()
            // The ten menu labels are read directly by id, so they are included whether or not
            // texts() would count them as shown.
            val items = listOf(R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix,
                R.id.btnSeven, R.id.btnEight, R.id.btnNine, R.id.btnTen).map { menu.findViewById<TextView>(it).text.toString() }
            val shown = texts(login.window.decorView) + texts(home.binding.root) + items
            // containsAll needs each expected phrase to equal one collected string exactly. A
            // phrase that only appears inside a longer text fails, and the message lists the
            // language and everything that was collected.
            assertTrue("$language: $shown", shown.containsAll(words))
            // the login screen and the side menu show only the app's own texts
            if (language == "fa") assertEquals(emptyList<String>(), (texts(login.window.decorView) + items).filter { Regex("[A-Za-z]").containsMatchIn(it) })
        }
    }
}
