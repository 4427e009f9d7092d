/*
 * Runs the disease-history screen end to end under Robolectric. addAnginaWithItsImage fills in the
 * add dialog and submits it. The tests build on it in two ways: one opens the new row, views its
 * image and deletes it, and the other checks that the row survives a failed file upload. The list,
 * the expertise groups and the image all load in the background, so every step that starts work is
 * followed by idle or idleUntil before anything is read. The last test steps through the dialog's
 * checks one toast at a time.
 */
package net.miridex.medical.ui.health.disease

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import com.github.chrisbanes.photoview.PhotoView
import net.miridex.medical.R
import kotlinx.coroutines.runBlocking
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.stub.StubServer.idleUntil
import net.miridex.medical.ui.health.RecordsKit
import net.miridex.medical.ui.health.RecordsKit.idle
import net.miridex.medical.ui.health.RecordsKit.row
import net.miridex.medical.ui.health.RecordsKit.shown
import net.miridex.medical.ui.health.prescription.ImageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.atomic.AtomicInteger
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Diseases from the health summary's tile: add with a file, open it and its image, remove it. */
@RunWith(RobolectricTestRunner::class)
class DiseaseTest {
    /** Adds the disease "Angina" (group "قلب") with an image through the list's add dialog. */
    private fun addAnginaWithItsImage(list: DiseaseHistoryActivity) {
        list.binding.fabAdd.performClick()
        idle()
        val dialog = list.shown<AddDiseaseDialogFragment>()
        val v = dialog.requireView()
        RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate))
        // The group typed next is checked against the loaded expertise list. If it were typed
        // before the list arrives, the dialog would have no valid group to match.
        idleUntil { dialog.viewModel.liveExpertise.value is net.miridex.medical.data.Success }
        v.findViewById<EditText>(R.id.edtExpertiseGroup).setText("قلب")
        v.findViewById<EditText>(R.id.edtDiseaseName).setText("Angina")
        v.findViewById<EditText>(R.id.edtDiseaseDescription).setText("Chest pain on effort")
        RecordsKit.attach(list, dialog, v.findViewById(R.id.ivDiseaseFile), RecordsKit.file("heart.png"))
        RecordsKit.persianDevice { v.findViewById<View>(R.id.btnAccept).performClick() }
        // Callers first wait for the empty view. So an item count of exactly one means the only
        // row is the disease just added.
        idleUntil { list.binding.rclList.isShown && list.adapter.itemCount == 1 }
    }

    @Test
    fun addViewAndRemoveADiseaseWithItsImage() {
        val list = RecordsKit.open("989126000001") { it.layoutDiseaseHistory.root } as DiseaseHistoryActivity
        // Waiting for the empty view first makes sure the first load has finished and the list
        // starts with no rows.
        idleUntil { list.binding.layoutNoResultHealth.root.isShown }
        addAnginaWithItsImage(list)
        assertEquals(list.getString(R.string.toast_new_item_added), RecordsKit.toast())
        assertTrue(Host.texts(list).contains("قلب"))

        list.binding.rclList.row(0).performClick()
        val detail = RecordsKit.next() as DiseaseDetailActivity
        // The detail's file list fills in the background. Its one entry is the image attached in
        // the dialog.
        idleUntil { detail.binding.rclFiles.adapter?.itemCount == 1 }
        assertTrue(Host.texts(detail).contains("Chest pain on effort"))
        detail.binding.rclFiles.row(0).findViewById<View>(R.id.ivDiseaseImage).performClick()
        idle()
        val image = detail.shown<ImageFragment>().requireView()
        val photo = image.findViewById<PhotoView>(R.id.imgEnlarged)
        // Polls until the PhotoView holds a BitmapDrawable 8 pixels wide. The safe cast stops a
        // missing or non-bitmap drawable from throwing while the image is still loading.
        idleUntil { (photo.drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        image.findViewById<View>(R.id.ibRotate).performClick()
        image.findViewById<View>(R.id.ibClose).performClick()
        idle()
        // Close must remove the ImageFragment from the detail's fragment manager, not just hide
        // it.
        assertTrue(detail.supportFragmentManager.fragments.none { it is ImageFragment })

        // The list activity is still alive under the detail, so its row can be deleted directly.
        list.binding.rclList.row(0).findViewById<View>(R.id.imgDelete).performClick()
        RecordsKit.confirm(list)
        idleUntil { list.binding.layoutNoResultHealth.root.isShown }
    }

    @Test
    fun aDiseaseWhoseFileUploadFailsIsStillListed() {
        val list = RecordsKit.open("989126000014") { it.layoutDiseaseHistory.root } as DiseaseHistoryActivity
        idleUntil { list.binding.layoutNoResultHealth.root.isShown }
        // The server answers the new disease's file upload with 500.
        val nextId = (Class.forName("net.miridex.medical.stub.Records").getDeclaredField("ids").apply { isAccessible = true }.get(null) as AtomicInteger).get() + 1
        val personId = runBlocking { AuthenticationDataStore(RecordsKit.app).get(PreferenceKeys.PERSON_ID) }
        val upload = "/MedicalService/rest/v1.01/Persons/$personId/child/DiseaseRecordsView/$nextId/child/FilesView"
        // Turns on the failure for that upload path. The finally block turns it off even if the
        // add throws, because StubServer is a single object that later tests reuse.
        StubServer.admin("fail?path=$upload&on=1")
        try {
            addAnginaWithItsImage(list)
        } finally {
            StubServer.admin("fail?path=$upload")
        }
        // The failure toast appears instead of the new-item toast, yet the disease row is still
        // listed.
        assertEquals(list.getString(R.string.toast_operation_failed), RecordsKit.toast())
        assertTrue(Host.texts(list).contains("قلب"))
    }

    @Test
    fun addDialogSaysWhatIsMissing() {
        val list = RecordsKit.open("989126000011") { it.layoutDiseaseHistory.root } as DiseaseHistoryActivity
        list.binding.fabAdd.performClick()
        idle()
        val dialog = list.shown<AddDiseaseDialogFragment>()
        val v = dialog.requireView()
        // Returns a lambda rather than typing at once, so the text is set only when checks reaches
        // that step.
        fun type(id: Int, text: String) = { v.findViewById<EditText>(id).setText(text) }
        // The pairs go in order: each gives the toast expected when accept is pressed and the step
        // that clears it. The last pair expects the expertise toast again with nothing left to
        // fill, because the typed group matches no group.
        RecordsKit.checks(v.findViewById(R.id.btnAccept),
            R.string.toast_choose_date to { RecordsKit.pickDate(dialog, v.findViewById(R.id.edtDate)) },
            R.string.toast_choose_expertise to type(R.id.edtExpertiseGroup, "No such group"),
            R.string.toast_choose_disease_name to type(R.id.edtDiseaseName, "Angina"),
            R.string.toast_choose_disease_description to type(R.id.edtDiseaseDescription, "Pain"),
            R.string.toast_choose_disease_file to { RecordsKit.attach(list, dialog, v.findViewById(R.id.ivDiseaseFile), RecordsKit.file("a.png")) },
            R.string.toast_choose_expertise to {})
        // The dialog must still be open after the final refused accept.
        assertTrue(dialog.isAdded)
    }
}
