/*
 * Runs the prescription list through three tests: an upload, an image view and a deletion; a
 * digital prescription's detail and report download; and the upload dialog's refusals. Each
 * account used here starts with one prescription, so progress is read from the size of list.list:
 * one before the upload, two after it, and one again after the deletion. Every step that starts
 * background work is followed by idle or idleUntil before the screen is read.
 */
package net.miridex.medical.ui.health.prescription

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import net.miridex.medical.R
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer.idleUntil
import net.miridex.medical.ui.health.RecordsKit
import net.miridex.medical.ui.health.RecordsKit.idle
import net.miridex.medical.ui.health.RecordsKit.row
import net.miridex.medical.ui.health.RecordsKit.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prescriptions from the health summary's tile: upload, view and remove one; a digital one's lines and report. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionTest {
    @Test
    fun uploadViewAndRemoveAPrescription() {
        val list = RecordsKit.open("989126000003") { it.layoutPrescription.root } as PrescriptionActivity
        idleUntil { list.list.size == 1 }
        list.binding.fabAdd.performClick()
        idle()
        val dialog = list.shown<AddPrescriptionDialogFragment>()
        val v = dialog.requireView()
        RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate))
        // The expertise list must load before the group is typed. Here it is watched on the
        // activity's view model, not the dialog's.
        idleUntil { list.viewModel.liveExpertise.value is net.miridex.medical.data.Success }
        v.findViewById<EditText>(R.id.edtExpertiseGroup).setText("پوست")
        RecordsKit.attach(list, dialog, v.findViewById(R.id.ivPrescriptionFile), RecordsKit.file("rx.png"))
        RecordsKit.persianDevice { v.findViewById<View>(R.id.btnAccept).performClick() }
        idleUntil { list.list.size == 2 }
        assertEquals(list.getString(R.string.toast_new_item_added), RecordsKit.toast())
        assertTrue(Host.texts(list).contains("پوست"))

        // A plain prescription opens its image in an ImageFragment on the same activity, not in a
        // detail screen.
        list.binding.rclList.row(0).performClick()
        idle()
        val photo = list.shown<ImageFragment>().requireView().findViewById<ImageView>(R.id.imgEnlarged)
        idleUntil { (photo.drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        // Popping the back stack removes the ImageFragment so the list row beneath it can be used.
        list.supportFragmentManager.popBackStack()

        // Deleting row 0 brings the list back to its single original entry.
        list.binding.rclList.row(0).findViewById<View>(R.id.imgDelete).performClick()
        RecordsKit.confirm(list)
        idleUntil { list.list.size == 1 }
        assertEquals(list.getString(R.string.toast_item_deleted), RecordsKit.toast())
    }

    @Test
    fun digitalPrescriptionShowsItsOrderLinesAndDownloadsItsReport() {
        val list = RecordsKit.open("989126000013") { it.layoutPrescription.root } as PrescriptionActivity
        idleUntil { list.list.size == 1 }
        list.binding.rclList.row(0).performClick()
        val detail = RecordsKit.next() as PrescriptionDetailActivity
        // The order lines load in the background. Both the drug and its instruction must appear as
        // text.
        idleUntil { Host.texts(detail).containsAll(listOf("Atorvastatin 20mg", "After dinner")) }
        detail.binding.rclList.row(0).findViewById<View>(R.id.imgPdf).performClick()
        // The report is generated on the server first. A download is expected only after that
        // result is Success.
        idleUntil { detail.viewModel.liveReportGenerateResult.value is net.miridex.medical.data.Success }
        val id = list.list.single().id
        val (url, name, bytes) = RecordsKit.download()
        // Both the URL and the file name come from the single prescription's id.
        assertEquals("https://clinic.example/MedicalService/report/files/$id.pdf" to "$id.pdf", url to name)
        assertTrue(String(bytes).startsWith("%PDF"))
    }

    @Test
    fun uploadDialogSaysWhatIsMissing() {
        val list = RecordsKit.open("989126000023") { it.layoutPrescription.root } as PrescriptionActivity
        list.binding.fabAdd.performClick()
        idle()
        val dialog = list.shown<AddPrescriptionDialogFragment>()
        val v = dialog.requireView()
        // Neurology matches no expertise group. So once the file is attached, accept is still
        // refused with the expertise toast.
        RecordsKit.checks(v.findViewById(R.id.btnAccept),
            R.string.toast_choose_date to { RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate)) },
            R.string.toast_choose_expertise to { v.findViewById<EditText>(R.id.edtExpertiseGroup).setText("Neurology") },
            R.string.toast_choose_prescription_file to { RecordsKit.attach(list, dialog, v.findViewById(R.id.ivPrescriptionFile), RecordsKit.file("rx.png")) },
            R.string.toast_choose_expertise to {})
        assertTrue(dialog.isAdded)
    }
}
