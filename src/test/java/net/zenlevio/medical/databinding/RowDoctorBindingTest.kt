/*
 * Checks that generated data-binding classes inflate their layouts and bind models without errors:
 * a Doctor set by variable id, a Doctor parsed by Gson with only three fields, and a null
 * transaction. Each test applies Theme_Clinic to the application before inflating.
 */
package net.zenlevio.medical.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import net.miridex.medical.R
import net.miridex.medical.model.Doctor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data-binding glue: a generated binding inflates its layout through the mapper and binds a model. */
@RunWith(RobolectricTestRunner::class)
class RowDoctorBindingTest {
    @Test
    fun inflatesAndBindsADoctor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.setTheme(R.style.Theme_Clinic)
        val binding = RowDoctorBinding.inflate(LayoutInflater.from(app), FrameLayout(app), false)
        // Binds through setVariable with a raw id rather than the typed data setter used in the
        // next test.
        binding.setVariable(6, Doctor(doctorId = 1, medicalCenterId = 1, fullName = "Sara Ahmadi", genderId = 2, Services = "[]"))
        // executePendingBindings applies the bindings at once instead of waiting for the next
        // frame, so the text can be read right after.
        binding.executePendingBindings()
        // The shown name is the doctor_subject string, a space, then the full name.
        assertEquals(app.getString(R.string.doctor_subject) + " Sara Ahmadi", binding.txtName.text.toString())
    }

    @Test
    fun aDoctorFromTheServerWithoutLinksServicesBiographyOrGenderStillBinds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.setTheme(R.style.Theme_Clinic)
        // Gson fills only the three keys given. It builds the object without calling the Kotlin
        // constructor, so fields declared non-null can still be null here.
        val doctor = Gson().fromJson("""{"DoctorId":1,"MedicalCenterId":1,"FullName":"Sara Ahmadi"}""", Doctor::class.java)
        val binding = RowDoctorBinding.inflate(LayoutInflater.from(app), FrameLayout(app), false)
        binding.data = doctor
        binding.executePendingBindings()
        // Binding a doctor that has these fields missing still leaves the divider visible, the
        // link null and the biography HTML empty.
        assertEquals(View.VISIBLE, binding.divider.visibility)
        assertEquals(null, doctor.shiftTimeSheetGroupViewLink)
        assertEquals("", doctor.htmlAppBiography().toString())
    }

    @Test
    fun transactionDialogBindsNoTransaction() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.setTheme(R.style.Theme_Clinic)
        val binding = DialogShowTransactionBinding.inflate(LayoutInflater.from(app), FrameLayout(app), false)
        // With no transaction bound, the date text is empty rather than an error.
        binding.data = null
        binding.executePendingBindings()
        assertEquals("", binding.txtDate.text.toString())
    }
}
