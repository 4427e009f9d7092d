/*
 * Previews MessageList on an automotive-sized device, fills it with generated messages after the
 * first composition and logs each callback. The list is a snapshot state list, so both the
 * messages added in the effect and the removals in the delete handler redraw the list. Most
 * callbacks log at debug level in debug builds and at info level otherwise. Only delete also
 * changes the data.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import net.miridex.medical.BuildConfig
import net.miridex.medical.MyCoApp
import net.miridex.medical.core.Log
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageSender
import net.miridex.medical.ui.theme.DrMyCoTheme

@Preview(showBackground = true, showSystemUi = true, device = Devices.AUTOMOTIVE_1024p)
@Composable
fun MessageListPreview() {
    DrMyCoTheme {
        // remember keeps the same list across recompositions, so added messages survive redraws.
        val messages = remember { mutableStateListOf<Message>() }
        // A missing person id falls back to 0 in the preview.
        val personId = remember { MyCoApp.instance.personId?.toInt() ?: 0 }

        // Keyed on Unit, the effect runs once when the preview enters composition and not again on
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            // Six messages sent as secretary plus six default ones, twelve in all.
            val testMsg1 = net.miridex.medical.ui.testing.Stub.generateMessages(count = 6, personId = personId, defaultMyMessageSenderType = MessageSender.SECRETARY)
                .toList()
            val testMsg2 = net.miridex.medical.ui.testing.Stub.generateMessages(count = 6, personId = personId)
                .toList()
            // The secretary messages come first in the list, followed by the default ones.
            messages.addAll((testMsg1 + testMsg2))
            Log.d(message = "Added 12 messages.")
        }//LaunchedEffect

        // Every callback except onMessageDeleted only logs. Deleting removes every message whose
        // id matches from the state list, which removes its row.
        MessageList(
            modifier = Modifier.fillMaxSize(),
            messages = messages,
            personId = personId,
            onAudioPlaybackRequest = { attachmentUri, attachmentId ->
                val message = "onAudioPlaybackRequest uri = $attachmentId"
                when {
                    // BuildConfig.DEBUG chooses debug logging in debug builds and info logging in
                    // release builds.
                    BuildConfig.DEBUG -> Log.d(message = message)
                    else -> Log.i(message = message)
                }
            },
            onMessageSeen = { messageId ->
                val message = "onMessageSeen messageId = $messageId"
                when {
                    BuildConfig.DEBUG -> Log.d(message = message)
                    else -> Log.i(message = message)
                }
            },
            onMessageReplied = { replyToMessage ->
                Log.i(message = "onMessageReplied - replyToMessage = $replyToMessage")
            },
            onMessageDeleted = { messageId ->
                val message = "onMessageDeleted messageId = $messageId"
                when {
                    BuildConfig.DEBUG -> Log.d(message = message)
                    else -> Log.i(message = message)
                }
                messages.removeIf { it.id == messageId }
            },
            onMessageEdited = { editMessageState ->
                val message = "onMessageEdited state = $editMessageState"
                when {
                    BuildConfig.DEBUG -> Log.d(message = message)
                    else -> Log.i(message = message)
                }
            },
            onMessageAttachmentDownload = { fileId, fileName, fileMimeType ->
                val message = "onMessageAttachmentDownload fileId = $fileId, fileName = $fileName, fileMimeType = $fileMimeType"
                when {
                    BuildConfig.DEBUG -> Log.d(message = message)
                    else -> Log.i(message = message)
                }
            }
        )//MessageList
    }//DrMyCoTheme
}
