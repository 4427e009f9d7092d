/*
 * Holds three composable lambdas: two RowScope texts for the send and cancel labels, and a sample
 * UploadFileDialog. Both texts copy bodyMedium with normal weight, myFont and right-to-left
 * direction, and align to the start. They differ only in where the string comes from: a fixed
 * literal for send and stringResource for cancel. The sample builds an UploadFileUiState, fills
 * its fields, and hands it to UploadFileDialog with no-op dismiss and submit callbacks.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import net.miridex.medical.R
import net.miridex.medical.ui.chat.UploadFileUiState
import net.miridex.medical.ui.theme.myFont

internal object `ComposableSingletons$UploadFileDialogKt` {

    /**
     * Lambda-1: send button text ("ارسال")
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        {
            Text(
                text = "ارسال",
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Normal,
                    fontFamily = myFont,
                    textDirection = TextDirection.Rtl
                ),
                textAlign = TextAlign.Start
            )
        }

    /**
     * Lambda-2: cancel button text
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        {
            val cancelText: String = stringResource(R.string.compose_cancel)
            Text(
                text = cancelText,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Normal,
                    fontFamily = myFont,
                    textDirection = TextDirection.Rtl
                ),
                textAlign = TextAlign.Start
            )
        }

    /**
     * Lambda-3: sample dialog for an audio file
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            val sampleState: UploadFileUiState =
                UploadFileUiState().apply {
                    // Fields are set after construction inside apply. The sample pairs a shown
                    // dialog and no pending operation with a null file, so only the name and the
                    // audio mime type describe it.
                    showDialog = true
                    operationPending = false
                    file = null
                    fileName = "فایل صوتی"
                    fileMimeType = "audio"
                    description = ""
                }
            UploadFileDialog(
                uiState = sampleState,
                onDismiss = {},
                onSubmit = {}
            )
        }
}
