/*
 * Sets up the app's Compose theme as a light Material 3 scheme with three colours set; the patient
 * bubble colour equals primary and the doctor bubble colour equals secondary.
 */
package net.miridex.medical.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import net.miridex.medical.R

val DoctorChatBubbleColor = Color(0xFFE0F2F1)
val patientChatBubbleColor = Color(0xFF009688)

val myFont = FontFamily(Font(R.font.default_font))

@Composable
fun DrMyCoTheme(content: @Composable () -> Unit) {
    // Slots not named here keep the lightColorScheme defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(0xFF009688),
            secondary = Color(0xFFE0F2F1),
            background = Color.White,
        ),
        content = content
    )
}
