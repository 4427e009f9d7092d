/*
 * Runs the lab-test screens from start to finish: the group list, the add dialog, the test list
 * for one group, a single test's detail and its file download. The main test takes one test from
 * creation to deletion. It passes through three activities, taken with RecordsKit.next in the
 * order they open, and compares the downloaded bytes with the pdf that was attached. The second
 * test steps through the add dialog's refusals one toast at a time.
 */
package net.miridex.medical.ui.health.experiments

import android.view.View
import android.widget.EditText
import net.miridex.medical.R
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer.idleUntil
import net.miridex.medical.ui.health.RecordsKit
import net.miridex.medical.ui.health.RecordsKit.idle
import net.miridex.medical.ui.health.RecordsKit.row
import net.miridex.medical.ui.health.RecordsKit.shown
import net.miridex.medical.ui.health.experiments.detail.MoreTestDetailActivity
import net.miridex.medical.ui.health.experiments.detail.TestDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tests from the health summary's tile: add one with a pdf, list its group, view and download it, remove it. */
@RunWith(RobolectricTestRunner::class)
class ExperimentsTest {
    @Test
    fun addListViewDownloadAndRemoveATest() {
        val groups = RecordsKit.open("989126000002") { it.layoutExperiments.root } as ExperimentsActivity
        idleUntil { groups.binding.layoutNoResultHealth.root.isShown }
        groups.binding.fabAdd.performClick()
        idle()
        val dialog = groups.shown<AddExperimentDialogFragment>()
        val v = dialog.requireView()
        RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate))
        // The type is entered by its display name, taken from index 1 of the test_types array.
        val urine = groups.resources.getStringArray(R.array.test_types)[1]
        v.findViewById<EditText>(R.id.edtTestType).setText(urine)
        v.findViewById<EditText>(R.id.edtTestDescription).setText("Morning sample")
        // Bytes that start with the pdf header, kept so the download can be compared byte for
        // byte.
        val pdf = "%PDF-1.4 urine".toByteArray()
        RecordsKit.attach(groups, dialog, v.findViewById(R.id.imgTest), RecordsKit.file("urine.pdf", pdf))
        RecordsKit.persianDevice { v.findViewById<View>(R.id.btnAccept).performClick() }
        idleUntil { groups.binding.rclList.isShown && groups.adapter.itemCount == 1 }
        assertEquals(groups.getString(R.string.toast_new_item_added), RecordsKit.toast())
        // The group row shows the type name formatted with the number of tests in the group, here
        // 1.
        assertTrue(Host.texts(groups).contains(groups.getString(R.string.test_type_name, urine, 1)))

        groups.binding.rclList.row(0).performClick()
        val tests = RecordsKit.next() as TestDetailActivity
        idleUntil { tests.binding.rclList.adapter?.itemCount == 1 }
        // The name at index 1 of test_types comes back as testTypeId 2.
        assertEquals(2, tests.list.single().testTypeId)
        tests.binding.rclList.row(0).performClick()
        val test = RecordsKit.next() as MoreTestDetailActivity
        assertTrue(Host.texts(test).contains("Morning sample"))
        test.findViewById<View>(R.id.ivTestFileCard).performClick()
        // Clicking the file card starts a download and shows a toast before any bytes arrive.
        assertEquals(test.getString(R.string.downloading), RecordsKit.toast())
        val id = tests.list.single().id
        val (url, name, bytes) = RecordsKit.download()
        // The URL, built from the test id, and the saved name, the id plus a pdf extension, are
        // compared together as one pair.
        assertEquals("https://clinic.example/MedicalService/resources/images/Tests/$id" to "$id.pdf", url to name)
        assertArrayEquals(pdf, bytes)

        // The test is deleted from the group's test list, which then shows its empty view.
        tests.binding.rclList.row(0).findViewById<View>(R.id.imgDelete).performClick()
        RecordsKit.confirm(tests)
        idleUntil { tests.binding.layoutNoResultHealth.root.isShown }
        assertEquals(tests.getString(R.string.toast_item_deleted), RecordsKit.toast())
    }

    @Test
    fun addDialogSaysWhatIsMissing() {
        val groups = RecordsKit.open("989126000012") { it.layoutExperiments.root } as ExperimentsActivity
        groups.binding.fabAdd.performClick()
        idle()
        val dialog = groups.shown<AddExperimentDialogFragment>()
        val v = dialog.requireView()
        // The file step attaches a txt file, which has no file type (see SelectAttachmentTest). So
        // the final accept is refused with the file toast again and the dialog stays open.
        RecordsKit.checks(v.findViewById(R.id.btnAccept),
            R.string.toast_choose_date to { RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate)) },
            R.string.toast_choose_test_type to { v.findViewById<EditText>(R.id.edtTestType).setText("خون") },
            R.string.toast_enter_test_description to { v.findViewById<EditText>(R.id.edtTestDescription).setText("Fasting") },
            R.string.toast_choose_test_file to { RecordsKit.attach(groups, dialog, v.findViewById(R.id.imgTest), RecordsKit.file("a.txt")) },
            R.string.toast_choose_test_file to {})
        assertTrue(dialog.isAdded)
    }
}
