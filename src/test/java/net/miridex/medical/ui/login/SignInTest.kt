/*
 * Checks sign-in from SplashActivity through the language choice, the login and verify screens and
 * PermissionActivity to Home, with StubServer answering requests and exposing sent codes through
 * its admin calls. Each test starts the server and clears the stored token before and after,
 * because the DataStore outlives a single test. Screens are reached by taking the intent the app
 * starts with next() and building that activity with open(). So validate() runs login() first and
 * returns the screen its last step opened, and typing and clicking idle the main looper before the
 * next check.
 */
package net.miridex.medical.ui.login

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import net.miridex.medical.R
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.language.LanguageSelectionActivity
import net.miridex.medical.ui.permission.PermissionActivity
import net.miridex.medical.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The sign-in jobs from the app's start, on typed input, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The three permissions the home destination is expected to request, in this order, since the
     * request is compared as an ordered list. The same array is granted up front when a test needs
     * the permission screen skipped.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    @Before
    fun startServer() = StubServer.start()

    /** The DataStore is one per process: no test starts with or leaves a sign-in. */
    @Before
    @After
    fun signOut() = runBlocking { AuthenticationDataStore(app).save(PreferenceKeys.TOKEN, "") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the app until it starts an activity and returns that start. */
    private fun next(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the condition stores it while
        // checking and the intent is not lost between the wait and the return.
        StubServer.idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /**
     * The intent must name an explicit component, or the !! throws. The class is loaded by that
     * name and built through the full create, start, resume and visible steps.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun <T : View> Activity.view(id: Int) = findViewById<T>(id)

    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text).also { idle() }

    private fun Activity.click(id: Int) = view<View>(id).performClick().also { idle() }

    /**
     * Banners and titles are matched by their full resolved string against the texts Host.texts
     * gathers from this activity.
     */
    private fun Activity.shows(stringId: Int) = Host.texts(this).contains(getString(stringId))

    private fun otp(mobile: String) = JsonParser.parseString(StubServer.admin("otp?mobile=$mobile")).asJsonObject

    /** From the start to the login screen, choosing Persian. */
    private fun login(): Activity {
        // The start must land on the language screen; clicking select without touching the spinner
        // keeps its default choice.
        val languages = Host.follow(Intent(app, SplashActivity::class.java))
        assertTrue(languages is LanguageSelectionActivity)
        languages.click(R.id.btnSelect)
        return open(next())
    }

    /** Types a phone on the login screen and sends it; returns the verify screen. */
    private fun validate(phone: String): Activity {
        val login = login()
        login.type(R.id.edtPhone, phone)
        login.click(R.id.btnResendCode)
        return open(next())
    }

    @Test
    fun choosingArabicInstallsTheLanguagePacksAndOpensLoginInArabic() {
        val languages = Host.follow(Intent(app, SplashActivity::class.java))
        // Index 2 of the language spinner is the choice the test later expects as the ar locale.
        languages.view<Spinner>(R.id.spnLanguages).setSelection(2)
        languages.click(R.id.btnSelect)
        (Host.latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The start is awaited before the check, so the model files are looked for only after the
        // app has moved on from the confirmed dialog.
        val intent = next()
        val models = File(app.noBackupFilesDir, "com.google.mlkit.translate.models")
        // Both an ar_en and an en_fa model file must exist in the ML Kit translate models folder
        // under noBackupFilesDir.
        assertTrue(File(models, "ar_en/model.txt").exists() && File(models, "en_fa/model.txt").exists())
        val login = open(intent)
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("+98", (login.view<Spinner>(R.id.spnCountries).selectedItem as CountryCodesAndFlags).code)
    }

    @Test
    fun keepingPersianPreselectsTheCountryOfTheIp() {
        // The stub reports GB as the caller's country. The finally block sets IR back even when
        // the assert fails, since other tests expect +98.
        StubServer.admin("country?iso=GB")
        try {
            assertEquals("+44", (login().view<Spinner>(R.id.spnCountries).selectedItem as CountryCodesAndFlags).code)
        } finally {
            StubServer.admin("country?iso=IR")
        }
    }

    @Test
    fun aPhoneNumberGetsAnOtpAndOpensVerification() {
        val intent = Intent(validate("09121000001").intent)
        // The typed 09121000001 loses its leading 0 and gains 98, giving 989121000001.
        assertEquals("989121000001", intent.getStringExtra("phone"))
        assertEquals(1, intent.getIntExtra("countryId", 0))
        assertTrue(intent.getBooleanExtra("is new user", false))
        // The request that sent the code must carry this device's FCM token as fcmID inside the
        // JSON text of device_details.
        val fcm = FirebaseMessaging.getInstance().token.result
        assertTrue(otp("989121000001")["device_details"].asString.contains("\"fcmID\":\"$fcm\""))
    }

    @Test
    fun emptyShortAndMalformedPhonesShowTheirBanners() {
        val login = login()
        // Each bad input has its own banner: an empty number, six digits, and digits with dashes.
        // None of them may start a screen.
        for ((phone, banner) in listOf("" to R.string.banner_phone_number_empty, "912100" to R.string.banner_phone_number_short,
            "912-100-00" to R.string.banner_phone_number_wrong_format)) {
            login.type(R.id.edtPhone, phone)
            login.click(R.id.btnResendCode)
            assertTrue(login.shows(banner))
        }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aNewUserSignsUpAndIsAskedForPermissions() {
        val verify = validate("9121000002")
        verify.type(R.id.edtName, "Sara")
        verify.type(R.id.edtFamily, "Karimi")
        verify.type(R.id.edtCode, otp("989121000002")["otp"].asString)
        verify.click(R.id.btnVerifyCode)
        // A new user goes to PermissionActivity with home as its destination, not straight to
        // Home.
        val permission = next()
        assertEquals(PermissionActivity::class.java.name, permission.component!!.className)
        assertEquals("home", permission.getStringExtra("destinationPath"))
        val store = AuthenticationDataStore(app)
        runBlocking {
            assertEquals("989121000002", store.get(PreferenceKeys.PHONE))
            // Verification leaves a non-empty token, a positive person id and a SIP token starting
            // with sip- in the DataStore.
            assertTrue(store.get(PreferenceKeys.TOKEN)!!.isNotEmpty() && store.get(PreferenceKeys.PERSON_ID)!! > 0)
            assertTrue(store.get(PreferenceKeys.SIP_TOKEN)!!.startsWith("sip-"))
        }
    }

    @Test
    fun verificationChecksNamesAndCodeAndRejectsAWrongCode() {
        val verify = validate("9121000003")
        // Checks run in a fixed order: first name, then last name, then the code. Each field is
        // filled only after its banner has been seen.
        verify.click(R.id.btnVerifyCode)
        assertTrue(verify.shows(R.string.banner_fname_empty))
        verify.type(R.id.edtName, "Ali")
        verify.click(R.id.btnVerifyCode)
        assertTrue(verify.shows(R.string.banner_lname_empty))
        verify.type(R.id.edtFamily, "Rezaei")
        for ((code, banner) in listOf("" to R.string.banner_otp_empty, "123" to R.string.banner_otp_short)) {
            verify.type(R.id.edtCode, code)
            verify.click(R.id.btnVerifyCode)
            assertTrue(verify.shows(banner))
        }
        val right = otp("989121000003")["otp"].asString
        // Picks a six-digit code that is sure to differ from the real one: 000001 when the real
        // code is 000000, otherwise 000000.
        verify.type(R.id.edtCode, if (right == "000000") "000001" else "000000")
        verify.click(R.id.btnVerifyCode)
        // time passes while waiting, so the banner queued behind the short-code one shows
        StubServer.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); verify.shows(R.string.banner_login_failed_try_again) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun afterTheTimerTheCodeIsResentByCall() {
        val verify = validate("9121000004")
        // Moves the clock 121 seconds one second at a time, so each per-second tick runs in turn
        // rather than only the last one.
        repeat(121) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(View.VISIBLE, verify.view<View>(R.id.viewResendCode).visibility)
        verify.click(R.id.btnResendCodeViaCall)
        // time passes while waiting, so a banner queued behind the previous screen's one shows
        StubServer.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); verify.shows(R.string.banner_verification_code_sent) }
        // After the call button, the stub's record shows OtpType 2 for this number, and the timer
        // is shown again.
        assertEquals("2", otp("989121000004")["OtpType"].asString)
        assertEquals(View.VISIBLE, verify.view<View>(R.id.btnTimer).visibility)
    }

    @Test
    fun theCodeIsFilledFromTheConsentedSms() {
        val verify = validate("9121000005")
        val code = otp("989121000005")["otp"].asString
        // Intent does not override equals, so the match below holds only for the very object the
        // app took from this broadcast.
        val consent = Intent().setClassName("com.google.android.gms", "UserConsentActivity")
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
        idle()
        // Drains the recorded for-result starts until the consent one. If none matches, first
        // throws once the queue yields null and the sequence ends.
        val asked = generateSequence { shadowOf(verify).nextStartedActivityForResult }.first { it.intent == consent }
        shadowOf(verify).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your clinic code: $code"))
        assertEquals(code, verify.view<EditText>(R.id.edtCode).text.toString())
    }

    @Test
    fun grantingPermissionsGoesHome() {
        val permission = open(Intent(app, PermissionActivity::class.java).putExtra("destinationPath", "home"))
        assertTrue(permission.shows(R.string.permission_title) && permission.shows(R.string.permission_message))
        permission.click(R.id.btnGrant)
        val asked = shadowOf(permission).lastRequestedPermission
        // Granting asks for all three permissions in one request, in the order of permissions.
        assertEquals(permissions.toList(), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*permissions)
        // The request is answered by calling the callback directly, with three grants to match the
        // three permissions asked.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        assertEquals(app.getString(R.string.toast_permission_granted), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachPermissionDestinationAsksForItsPermissionAndGoesOnWhenDenied() {
        // The part of the destination before the plus picks the one permission asked. The part
        // after it picks where the screen goes: Home for home, nothing for finish.
        for ((destination, asked, next) in listOf(
            Triple("notification+home", Manifest.permission.POST_NOTIFICATIONS, HomeActivity::class.java.name),
            Triple("storage+finish", Manifest.permission.WRITE_EXTERNAL_STORAGE, null),
            Triple("camera+finish", Manifest.permission.CAMERA, null),
            Triple("microphone+finish", Manifest.permission.RECORD_AUDIO, null))) {
            val permission = open(Intent(app, PermissionActivity::class.java).putExtra("destinationPath", destination))
            assertEquals(destination == "storage+finish", permission.shows(R.string.storage_permission_title))
            permission.click(R.id.btnGrant)
            val request = shadowOf(permission).lastRequestedPermission
            assertEquals(listOf(asked), request.requestedPermissions.toList())
            permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            assertEquals(app.getString(R.string.toast_not_all_permission_granted), ShadowToast.getTextOfLatestToast())
            // Denial still moves on: Home opens for notification+home, no activity starts for the
            // finish destinations, and the screen finishes in each case.
            assertEquals(next, shadowOf(app).nextStartedActivity?.component?.className)
            assertTrue(permission.isFinishing)
        }
    }

    @Test
    fun anExistingUserSignsInAndTheNextStartGoesHome() {
        StubServer.admin("token?mobile=989121000006")
        // Permissions are granted up front, and Home is expected straight after the code rather
        // than PermissionActivity.
        shadowOf(app).grantPermissions(*permissions)
        val verify = validate("9121000006")
        // Only the code is typed and no verify button is clicked, so the screen must act on a full
        // code by itself.
        verify.type(R.id.edtCode, otp("989121000006")["otp"].asString)
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        // A fresh start through SplashActivity must go to Home, because the sign-in saved by this
        // test is still in the DataStore; signOut clears it afterwards.
        open(Intent(app, SplashActivity::class.java))
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
    }
}
