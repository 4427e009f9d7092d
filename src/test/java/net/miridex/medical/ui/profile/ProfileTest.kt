/*
 * Opens the profile screen from a Home that AccountKit signs in, edits it, and checks what
 * StubServer keeps and serves back. profile() waits until the country list and the states call
 * have loaded. pick() acts like a tap on a drop-down row, and save() sets the national code and
 * then presses accept, so each edit must come before save. Reopening the profile from the same
 * Home shows what the server stored.
 */
package net.miridex.medical.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import net.miridex.medical.R
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Success
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.stub.AccountKit
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.health.experiments.SelectAttachmentDialogFragment
import net.miridex.medical.ui.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** The profile jobs from Home's profile tile, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the profile from Home and waits for the person, countries and states. */
    private fun profile(home: HomeActivity) = (AccountKit.open(home.binding.layoutProfile.root) as ProfileActivity).also {
        // The drop-downs are usable only once the countries adapter is set and liveStateApi holds
        // Success.
        StubServer.idleUntil { it.binding.edtCountries.adapter != null && it.viewModel.liveStateApi.value is Success }
    }

    /** Picks [text] from a drop-down as a tap on that row does. */
    private fun pick(view: AutoCompleteTextView, text: String) {
        // Passing false keeps the filter from running, so no suggestion list opens.
        view.setText(text, false)
        // The listener gets a null parent and position 0 every time, so the pick relies on the
        // text already set.
        view.onItemClickListener.onItemClick(null, view, 0, 0)
        idle()
    }

    private fun save(profile: ProfileActivity, code: String) {
        profile.binding.edtNationalCode.setText(code)
        profile.binding.btnAccept.performClick()
        idle()
    }

    @Test
    fun editedProfileIsSavedAndShownOnReopening() {
        val home = AccountKit.home("989121900021")
        val profile = profile(home)
        val b = profile.binding
        b.edtName.setText("Sara")
        b.edtFamily.setText("Karimi")
        pick(b.edtSexuality, profile.getString(R.string.female))
        pick(b.edtCountries, "ایران")
        pick(b.edtState, "فارس")
        // Picking the state loads its cities; the city can be picked only once that list holds its
        // one entry.
        StubServer.idleUntil { b.edtCity.adapter?.count == 1 }
        pick(b.edtCity, "شیراز")
        save(profile, "1234567890")
        // 1234567890 is rejected with the field error, and the screen stays open.
        assertEquals(profile.getString(R.string.invalid_national_code_error), b.edtNationalCode.error)
        assertFalse(profile.isFinishing)
        save(profile, "0084575948")
        StubServer.idleUntil { profile.isFinishing }
        assertEquals(profile.getString(R.string.toast_profile_updated), ShadowToast.getTextOfLatestToast())
        val again = profile(home)
        // The wait is on the city text before the other saved values are checked.
        StubServer.idleUntil { again.binding.edtCity.text.toString() == "شیراز" }
        val shown = listOf("Sara", "Karimi", "0084575948", profile.getString(R.string.female), "ایران", "فارس")
        assertTrue(Host.texts(again).toString(), Host.texts(again).containsAll(shown))
        // back on Home, the side menu shows the saved name
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        // Resuming Home reloads the user name into the DataStore as the first and last names
        // joined by a space.
        StubServer.idleUntil { runBlocking { home.dataStore.get<String>(PreferenceKeys.USER_NAME) } == "Sara Karimi" }
        home.binding.layoutToolbar.btnMenu.performClick()
        StubServer.idleUntil { Host.texts(home).contains("Sara Karimi") }
    }

    @Test
    fun aHomeStateMissingFromTheListStaysEmptyAndAPhoneTypedWithNoStoredNumberIsKept() {
        val mobile = "989121900023"
        // The stub's person record gets HomeCountryId 1 and HomeStateId 30 before Home opens. That
        // state is not in the loaded list, so the state field stays empty.
        val profile = profile(AccountKit.home(mobile) { StubServer.admin("health?mobile=$mobile&view=Persons&HomeCountryId=1&HomeStateId=30") })
        StubServer.idleUntil { profile.viewModel.liveState.value != null }
        idle()
        assertEquals("", profile.binding.edtState.text.toString())
        // With no stored number, typing 9121234567 sets mobileNumber to that same Long.
        profile.viewModel.livePerson.value!!.mobileNumber = null
        profile.binding.edtPhone.setText("9121234567")
        assertEquals(9121234567L, profile.viewModel.livePerson.value!!.mobileNumber)
    }

    @Test
    fun aPictureFromTheGalleryGoesToTheServerAndIsServedBack() {
        val mobile = "989121900022"
        val profile = profile(AccountKit.home(mobile))
        profile.binding.imgUserProfile.performClick()
        idle()
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<SelectAttachmentDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.btnOnSelectFromGallery).performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Builds an 8 by 6 RGB PNG in memory to serve as the picked image.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val uri = Uri.parse("content://gallery.app/images/7")
        // The content resolver answers this gallery URI with those PNG bytes, as a gallery app
        // would.
        shadowOf(profile.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The screen must finish after the save before the fetch below can check the upload.
        save(profile, "0012345679")
        StubServer.idleUntil { profile.isFinishing }

        val id = profile.user.personId
        // The profile image fetched at 400 by 400 for this person must match the uploaded bytes
        // exactly.
        assertArrayEquals(png, URL("https://clinic.example/MedicalService/resources/images/Profile/$id/400/400").readBytes())
    }

    @Test
    fun nationalCodeNeedsTenDigitsAndTheRightCheckDigit() {
        assertTrue(Tools.NationalCode.isValid("0084575948"))
        // Changing the last digit or dropping the leading zero both make the code invalid.
        assertFalse(Tools.NationalCode.isValid("0084575947"))
        assertFalse(Tools.NationalCode.isValid("084575948"))
    }
}
