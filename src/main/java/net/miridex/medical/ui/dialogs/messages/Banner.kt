/*
 * Shows a short-lived Snackbar styled as a coloured banner with an icon and a message, placed near
 * the top of the screen. The caller passes any view in the target hierarchy and a Type; show()
 * builds the Snackbar, hides its built-in text, puts a custom layout inside it, tints the icon
 * from the Type's colour, then moves it to the top and shows it.
 */
package net.miridex.medical.ui.dialogs.messages

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import net.miridex.medical.R
import net.miridex.medical.core.Log

@Suppress("UNUSED")
class Banner {

    /**
     * Each entry pairs a colour resource, used to tint the icon, with a platform drawable used as
     * the icon.
     */
    enum class Type(val color:Int, val icon:Int){
        Warning(R.color.yellow, android.R.drawable.presence_invisible),
        Failure(R.color.red, android.R.drawable.presence_busy),
        Success(R.color.green, android.R.drawable.presence_online)
    }

    companion object {
        fun show(view: View, message: String, type: Banner.Type) {
            val snackbar: Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
            val sbView = snackbar.view as Snackbar.SnackbarLayout
            // Hide the built-in text; a custom layout is shown instead
            val textView = sbView.findViewById<TextView>(R.id.snackbar_text)!!
            textView.visibility = View.INVISIBLE
            sbView.setPadding(0, 0, 0, 0)
            sbView.setBackgroundColor(android.R.color.transparent)
            sbView.background =
                ContextCompat.getDrawable(view.context,R.drawable.bg_solid_round)

            // Inflating with a null parent means the root's layout parameters in the XML are
            // ignored, and addView below supplies default ones.
            val snackView = LayoutInflater.from(view.context)
                .inflate(R.layout.layout_snackbar, null)

            val txt: TextView = snackView.findViewById(R.id.txt)!!
            txt.text = message

            val icn = snackView.findViewById<ImageView>(R.id.icn)!!
            icn.setImageResource(type.icon)
            icn.setColorFilter(ContextCompat.getColor(view.context,type.color))

            // Index 0 puts the custom layout before the hidden default text view inside the
            // Snackbar layout.
            sbView.addView(snackView, 0)
            // Show the banner at the top of the screen
            try {
                // The cast works only when the Snackbar's parent gives it FrameLayout parameters,
                // and the margins are raw pixels.
                val window = sbView.layoutParams as FrameLayout.LayoutParams
                window.gravity = Gravity.TOP
                window.setMargins(32,64,32,64)
                snackbar.view.layoutParams = window
            } catch (e: Exception) {
                // If the cast or layout change fails, the error is only logged, and the banner
                // still shows at its default position.
                Log.printStackTrace(e)
            }
            snackbar.show()

        }
    }
}
