package net.miridex.medical.stub

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * What the device does for the app: starts each activity the app asks for, runs the main looper
 * while the app works, and tells what is on the screen.
 */
object Host {
    /** Launches [first] and follows every activity start until the app rests for [quietMillis]. */
    fun follow(first: Intent, quietMillis: Long = 3000, limitMillis: Long = 30_000): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var current = start(first)
        val end = System.currentTimeMillis() + limitMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = app.nextStartedActivity
            if (next != null) {
                current = start(next)
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
        return current
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The visible texts of the activity's window and of a dialog shown over it. */
    fun texts(activity: Activity): List<String> {
        val roots = listOfNotNull(activity.window.decorView, latestDialog()?.window?.decorView)
        return roots.flatMap { visibleTexts(it) }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window (and a dialog over it) into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        latestDialog()?.window?.decorView?.let { dialog ->
            canvas.save()
            canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
