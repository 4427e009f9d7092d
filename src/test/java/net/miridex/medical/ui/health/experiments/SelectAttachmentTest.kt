/*
 * Tests the attachment sheet under Robolectric by playing the part of the apps it launches. sheet
 * shows a fresh SelectAttachmentDialogFragment whose listener appends each result to picked, and
 * answer completes the activity the sheet started with a chosen Uri. Files are typed by MIME type,
 * and the gallery is reached through ACTION_PICK. The camera writes to a provider Uri, and the
 * test replaces the file behind that Uri with served bytes. The last test recreates the activity
 * while the camera is open and still expects exactly one result.
 */
package net.miridex.medical.ui.health.experiments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.fragment.app.FragmentActivity
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnAttachmentSelectedListener
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.FileType
import net.miridex.medical.ui.health.RecordsKit
import net.miridex.medical.ui.health.RecordsKit.idle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The attachment sheet the add dialogs and the profile open: files by MIME type, the gallery and the camera. */
@RunWith(RobolectricTestRunner::class)
class SelectAttachmentTest {
    /**
     * Each listener call adds its base64 text, file type and source. JUnit makes a new test
     * instance for each method, so this list starts empty in every test.
     */
    private val picked = mutableListOf<Triple<String?, FileType?, AttachmentSource>>()

    private fun sheet(activity: FragmentActivity): View {
        // The sheet is given every AttachmentSource, so the file, gallery and camera buttons all
        // exist.
        SelectAttachmentDialogFragment.getInstance(object : OnAttachmentSelectedListener {
            override fun onAttachmentSelected(bitmap: Bitmap, base64File: String?, fileType: FileType?, attachmentSource: AttachmentSource) {
                picked += Triple(base64File, fileType, attachmentSource)
            }
        }, AttachmentSource.values().toList()).show(activity.supportFragmentManager, "")
        idle()
        // last() takes the newest sheet, in case sheets opened earlier in a loop are still
        // attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<SelectAttachmentDialogFragment>().last().requireView()
    }

    private fun answer(activity: Activity, uri: Uri?): Intent {
        // Takes the pending request the sheet just started. If the click started nothing for a
        // result, this is null and the next line throws.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        // The request's intent is returned so callers can check which action the sheet used.
        return request.intent
    }

    @Test
    fun fileTypeFollowsTheMimeTypeAndAnUnknownTypeGivesNoFile() {
        val activity = RecordsKit.open("989126000005") { it.layoutExperiments.root } as FragmentActivity
        // The file extension decides the MIME type. The txt entry expects a null type.
        val files = listOf("a.png" to FileType.IMAGE, "a.pdf" to FileType.PDF, "a.docx" to FileType.WORD, "a.txt" to null)
        for ((name, _) in files) {
            sheet(activity).findViewById<View>(R.id.btnOnSelectFile).performClick()
            answer(activity, RecordsKit.file(name))
        }
        // Every pick reaches the listener, including the unknown one, so the four results line up
        // with the four files in order.
        assertEquals(files.map { it.second }, picked.map { it.second })
        // Base64.decode with flags 0 turns the image's base64 text back into exactly the png bytes
        // that were served.
        assertArrayEquals(RecordsKit.png(), Base64.decode(picked[0].first, 0))
        // An unknown type still calls the listener, but with no base64 file.
        assertEquals(null, picked[3].first)
    }

    @Test
    fun galleryAndCameraGiveImages() {
        val activity = RecordsKit.open("989126000006") { it.layoutExperiments.root } as FragmentActivity
        sheet(activity).findViewById<View>(R.id.btnOnSelectFromGallery).performClick()
        assertEquals(Intent.ACTION_PICK, answer(activity, RecordsKit.file("g.png")).action)

        val camera = sheet(activity).findViewById<View>(R.id.btnOnSelectFromCamera)
        camera.performClick()
        // This first click happens before the camera permission is granted and before any app can
        // handle ACTION_IMAGE_CAPTURE. It starts an ordinary activity, whose destinationPath extra
        // is checked here.
        assertEquals("camera+finish", shadowOf(activity).nextStartedActivity.getStringExtra("destinationPath"))
        shadowOf(RecordsKit.app).grantPermissions(Manifest.permission.CAMERA)
        // Registering a handler makes the capture intent resolvable, so the second click starts it
        // for a result.
        shadowOf(RecordsKit.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        camera.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("net.miridex.medical.fileprovider", output.authority)
        // Maps the provider path back to external storage: /pictures/x.jpg becomes Pictures/x.jpg
        // under the external storage directory.
        val photo = File(Environment.getExternalStorageDirectory(), "Pictures" + output.path!!.removePrefix("/pictures"))
        assertTrue(photo.delete()) // the camera's photo is served from memory, as RecordsKit.file says
        RecordsKit.serve(Uri.fromFile(photo), RecordsKit.png())
        // The result carries no data, so the sheet must read the photo from the EXTRA_OUTPUT Uri.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        // The gallery pick and the camera photo both arrive as images, in the order they were
        // taken.
        assertEquals(listOf(FileType.IMAGE to AttachmentSource.GALLERY, FileType.IMAGE to AttachmentSource.CAMERA), picked.map { it.second to it.third })
        assertArrayEquals(RecordsKit.png(), Base64.decode(picked[1].first, 0))
    }

    @Test
    fun aPhotoTakenWhileTheScreenTurnsIsStillGiven() {
        val opened = RecordsKit.open("989126000016") { it.layoutExperiments.root }
        // A second activity is built from the opened screen's class and intent, so the test
        // controls its lifecycle and can recreate it.
        val screen = Robolectric.buildActivity(opened.javaClass, opened.intent).setup()
        shadowOf(RecordsKit.app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(RecordsKit.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } })
        sheet(screen.get() as FragmentActivity).findViewById<View>(R.id.btnOnSelectFromCamera).performClick()
        val request = shadowOf(screen.get()).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File(Environment.getExternalStorageDirectory(), "Pictures" + output.path!!.removePrefix("/pictures"))
        assertTrue(photo.delete())
        RecordsKit.serve(Uri.fromFile(photo), RecordsKit.png())
        screen.recreate() // the device turns while the camera app is open
        // After recreate, screen.get() returns the new activity, and that activity receives the
        // camera's result.
        shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        // Exactly one result must reach the listener. A lost or doubled delivery fails this check.
        assertEquals(listOf(FileType.IMAGE to AttachmentSource.CAMERA), picked.map { it.second to it.third })
        assertArrayEquals(RecordsKit.png(), Base64.decode(picked[0].first, 0))
    }
}
