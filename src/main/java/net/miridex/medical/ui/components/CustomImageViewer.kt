/*
 * Shows a remote image full screen in a dialog and loads it with Coil, sending the chat auth token
 * as the Authorization header. Pinch and drag gestures update remembered scale and offsets, and a
 * graphics layer applies them without a new layout pass. The close button and a dismiss request
 * both call onClose.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** Full-screen image with pinch zoom and pan. */
@Composable
fun CustomImageViewer(model: String, onClose: () -> Unit) {
    // Scale 1 with zero offsets shows the image as fitted. The values survive recomposition but
    // reset when the viewer leaves composition.
    val scale = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    // The token comes from the chat screen's composition local and goes on the image request.
    val authToken = LocalChatActivityVariables.current.authToken
    // usePlatformDefaultWidth false lets the dialog span the full screen width instead of the
    // platform's narrower default.
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // pointerInput is keyed on Unit, so its block starts once and loops on
            // detectZoomAndPan for as long as the image is shown.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(model)
                    .setHeader("Authorization", authToken).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { while (true) detectZoomAndPan(scale, offsetX, offsetY) }
                    .graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value,
                        translationX = offsetX.value,
                        translationY = offsetY.value
                    )
            )
            // Declared after the image, so it draws on top and is not scaled or moved by the
            // gesture layer.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
}
