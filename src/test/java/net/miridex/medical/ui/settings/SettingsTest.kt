/*
 * Robolectric tests of the settings screen reached from Home's side menu. Each test opens Home for
 * its own mobile number through AccountKit.home, opens the menu, waits until the settings button
 * shows and clicks it into a SettingsActivity. Entries are found by key on the preference fragment
 * in R.id.settings and clicked, and their dialogs are answered through Host.latestDialog. The main
 * looper is idled between steps so that posted work, dialogs and toasts appear before the next
 * read. Results are checked through the latest toast, the next started activity, files on disk,
 * the stored language and whether the activity finishes.
 */
package net.miridex.medical.ui.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.stub.AccountKit
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** The settings jobs from the side menu's settings button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The application context is used for string lookups, default shared preferences, the cache
     * and no-backup folders, and the shadow's queue of started activities.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs everything queued on the main looper, so a click's posted work, dialogs and toasts are
     * in place before the next step reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The button's visibility is polled through StubServer.idleUntil rather than checked once
     * after the click; the safe call makes a missing view count as not shown. AccountKit.open
     * clicks the button and returns the activity it starts, cast to SettingsActivity.
     */
    private fun settings(mobile: String): SettingsActivity {
        val home = AccountKit.home(mobile)
        home.binding.layoutToolbar.btnMenu.performClick()
        StubServer.idleUntil { home.findViewById<View>(R.id.btnFive)?.isShown == true }
        return AccountKit.open(home.findViewById(R.id.btnFive)) as SettingsActivity
    }

    /**
     * This is looked up again on each call because a click can put another fragment in the
     * container, as the permissions entry does.
     */
    private fun SettingsActivity.screen() = supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat

    /** Taps the entry [key] and answers yes to the question it asks. */
    private fun SettingsActivity.yes(key: String) {
        // The !! fails the test at once if no entry has this key.
        screen().findPreference<Preference>(key)!!.performClick()
        // Idles so the confirmation dialog is showing before Host.latestDialog looks for it.
        idle()
        (Host.latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles so the job behind the entry finishes, including its toast, file deletions and
        // finish(), before the caller asserts.
        idle()
    }

    /**
     * Only the latest toast is compared, so each job's toast must be checked before the next job
     * runs.
     */
    private fun toast(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    @Test
    fun englishThroughTheTranslationPackRestartsHomeInEnglish() {
        val settings = settings("989121900031")
        settings.screen().findPreference<Preference>("language")!!.performClick()
        // Idles so the language list dialog is showing; position 1 is then clicked, and the
        // asserts below show that it is English.
        idle()
        (Host.latestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Idles so the dialog that asks about the translation pack replaces the list and can be
        // confirmed.
        idle()
        (Host.latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // nextStartedActivity removes the intent from the queue, so the lambda below keeps it in
        // this variable while it tests for null.
        var restart: Intent? = null
        // Polled because Home is restarted only after the pack step has gone through the server.
        StubServer.idleUntil { shadowOf(app).nextStartedActivity?.also { restart = it } != null }
        assertEquals(HomeActivity::class.java.name, restart!!.component!!.className)
        assertEquals("en", restart!!.getStringExtra("target_locale"))
        // Host.follow starts the captured intent, and starting it is what applies the app locale
        // checked next.
        Host.follow(restart!!)
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Application locales set through AppCompatDelegate are held for the whole process, so
        // this empties them and later tests run without English.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun backOnThePackQuestionRestoresTheLanguage() {
        val settings = settings("989121900036")
        settings.screen().findPreference<Preference>("language")!!.performClick()
        idle()
        (Host.latestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        (Host.latestDialog() as AlertDialog).onBackPressed()
        idle()
        // The default passed here is "fa" as well, so an absent key also counts as the language
        // being restored.
        assertEquals("fa", PreferenceManager.getDefaultSharedPreferences(app).getString("language", "fa"))
        // Backing out of the pack question still closes the settings screen.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun freeingStorageDeletesTheLanguagePacks() {
        val settings = settings("989121900032")
        // A language pack file in the no-backup folder. Its text is only there so the file exists.
        val pack = File(app.noBackupFilesDir, "language_pack_en.zip").apply { writeText("pack") }
        // mkdirs makes the ML Kit model folder with no files in it; the job has to remove the
        // folder itself as well.
        val models = File(app.noBackupFilesDir, "com.google.mlkit.translate.models/en_fa").apply { mkdirs() }
        settings.yes("storage")
        // The || fails the test if either the pack or the model folder is left.
        assertFalse(pack.exists() || models.exists())
        toast(R.string.toast_operation_success)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun clearingTheCachesEmptiesTheChatCacheOnlyOverItsLimit() {
        val settings = settings("989121900033")
        val big = File(app.cacheDir, "chat_cache/voice.bin").apply { parentFile!!.mkdirs(); writeText("small") }
        // With only 5 bytes in the chat cache, the cache is under its limit, so nothing is deleted
        // and toast_no_such_file2 is shown.
        settings.yes("clear_cache")
        toast(R.string.toast_no_such_file2)
        // setLength grows the file to 21 shl 20 = 22,020,096 bytes (21 MiB) without writing any
        // data. So the limit lies somewhere above 5 bytes and at or below this size.
        RandomAccessFile(big, "rw").use { it.setLength(21L shl 20) }
        settings.yes("clear_cache")
        toast(R.string.toast_operation_success)
        assertFalse(big.exists())
    }

    @Test
    fun accountEntryOpensTheFeedbackPage() {
        // The account entry asks a question like the others, and yes leads to a started activity
        // whose data is the feedback address.
        settings("989121900034").yes("account")
        assertEquals("https://survey.example/s/feedback", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun permissionsScreenListsEachPermissionAndAsksForADeniedOne() {
        // Granted before the screen opens, so the camera entry starts out in the allowed category.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settings = settings("989121900035")
        settings.screen().findPreference<Preference>("permissions")!!.performClick()
        // Idles so the permissions list has replaced the first fragment; screen() is read again on
        // the next line for that reason.
        idle()
        val screen = settings.screen()
        // Gives the keys of a category in display order. Each call reads the category again, so it
        // sees the lists rebuilt after the grant below.
        fun keys(category: String) = screen.findPreference<PreferenceCategory>(category)!!.let { c -> (0 until c.preferenceCount).map { c.getPreference(it).key } }
        assertEquals(listOf("camera_permission", "notification_permission"), keys("allowed_permissions"))
        assertEquals(listOf("microphone_permission", "storage_permission", "sip_permission"), keys("denied_permissions"))
        // Clicking an entry in the denied category requests only that permission, here
        // RECORD_AUDIO.
        screen.findPreference<Preference>("microphone_permission")!!.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(settings).lastRequestedPermission.requestedPermissions.toList())
        // Robolectric records the request but never answers it, so the result is passed in by
        // hand. RECORD_AUDIO is never granted to the shadow app, so the asserts below expect the
        // move from denied to allowed to come from these grant results.
        settings.onRequestPermissionsResult(123, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(keys("allowed_permissions").contains("microphone_permission"))
        assertFalse(keys("denied_permissions").contains("microphone_permission"))
    }
}
