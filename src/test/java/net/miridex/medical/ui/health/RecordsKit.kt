package net.miridex.medical.ui.health

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.health.experiments.SelectAttachmentDialogFragment
import net.miridex.medical.ui.health.summary.HealthDocumentarySummaryActivity
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.splash.SplashActivity
import net.zenlevio.medical.databinding.ActivityHealthDocumentarySummaryBinding
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection

/** The way in to the health-records screens from the start, and the hosts (picker apps) their tests play. */
object RecordsKit {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the app signed in as [mobile], opens the health summary from Home and then its [tile]. */
    fun open(mobile: String, tile: (ActivityHealthDocumentarySummaryBinding) -> View): Activity {
        StubServer.start()
        StubServer.admin("min-version?value=71")
        StubServer.signIn(mobile)
        storage()
        val home = Host.follow(Intent(app, SplashActivity::class.java)) as HomeActivity
        home.binding.layoutHealthInfo.root.performClick()
        tile((next() as HealthDocumentarySummaryActivity).binding).performClick()
        return next()
    }

    /** Follows the activity the app started last. */
    fun next(): Activity = Host.follow(shadowOf(app).nextStartedActivity, 300)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    inline fun <reified T : Fragment> FragmentActivity.shown(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * A file as a document picker hands it back: a content Uri of the app's FileProvider. Its bytes are served from
     * memory (Robolectric on Java 17 can't close the provider's file descriptors), so readers take the stream path.
     */
    fun file(name: String, bytes: ByteArray = png()): Uri {
        storage()
        val f = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
        return FileProvider.getUriForFile(app, "net.miridex.medical.fileprovider", f).also { serve(it, bytes) }
    }

    /** Storage as on a device (public folders under external storage) and FileProvider roots of this test's folders. */
    private fun storage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    fun serve(uri: Uri, bytes: ByteArray) = shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }

    fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_ARGB), "png", it) }.toByteArray()

    /** Taps [opener] (it opens the attachment sheet in [owner]), chooses "file" and returns [uri] as the picker does. */
    fun attach(activity: Activity, owner: Fragment, opener: View, uri: Uri) {
        opener.performClick()
        idle()
        val sheet = owner.childFragmentManager.fragments.filterIsInstance<SelectAttachmentDialogFragment>().last()
        sheet.requireView().findViewById<View>(R.id.btnOnSelectFile).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(app).nextStartedActivity // the picker app's start, done here
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Taps [field] and accepts the date picker it opens in [owner] (today). */
    fun pickDate(owner: Fragment, field: View) {
        field.performClick()
        idle()
        val picker = owner.childFragmentManager.fragments.last() as DialogFragment
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Does the last download the app gave DownloadManager, as the device would: its address, file name and bytes. */
    fun download(): Triple<String, String, ByteArray> {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        val request = shadowOf(manager.getRequest(manager.requestCount - 1L))
        val connection = URL(request.uri.toString()).openConnection() as HttpsURLConnection
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        return Triple(request.uri.toString(), request.title.toString(), connection.inputStream.readBytes())
    }

    /** Taps [accept] before each fill in turn: the toast names the first thing still missing. */
    fun checks(accept: View, vararg steps: Pair<Int, () -> Unit>) {
        for ((message, fill) in steps) {
            accept.performClick()
            assertEquals(app.getString(message), toast())
            fill()
        }
    }

    /** Runs [block] on a device set to Persian in Tehran's zone, as the app's own language makes it on a phone. */
    fun persianDevice(block: () -> Unit) {
        val (locale, zone) = Locale.getDefault() to TimeZone.getDefault()
        Locale.setDefault(Locale("fa"))
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try { block() } finally { Locale.setDefault(locale); TimeZone.setDefault(zone) }
    }

    /** Accepts the delete confirmation shown over [activity]. */
    fun confirm(activity: FragmentActivity) {
        idle()
        activity.shown<OkCancelDialogFragment>().requireView().findViewById<View>(R.id.btnAccept).performClick()
    }
}
