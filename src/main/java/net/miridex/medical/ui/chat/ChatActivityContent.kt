/*
 * Builds the chat activity's Compose UI. It publishes the activity's ChatActivityVariables and a
 * fixed left-to-right layout direction to the composition, wraps everything in DrMyCoTheme and a
 * full-screen Surface, then shows ChatScreen. ChatScreen reads its view model, person id and
 * booking from the activity. Each of its callbacks is passed back to the matching ChatActivity
 * method, so the screen holds no reference to the activity.
 */
package net.miridex.medical.ui.chat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import net.miridex.medical.core.Log
import net.miridex.medical.ui.components.ChatActivityVariables
import net.miridex.medical.ui.components.LocalChatActivityVariables
import net.miridex.medical.ui.theme.DrMyCoTheme

/**
 * Uses ChatActivity's simple name so these log lines share the activity's tag.
 */
private val TAG = ChatActivity::class.java.simpleName

class ChatActivityContent(
    private val chatActivityVariables: ChatActivityVariables,
    private val activity: ChatActivity,
) {
    /**
     * Calling an instance like a function composes the whole screen, so it must be called from
     * inside a composition.
     */
    @Composable
    operator fun invoke() {
        // Ltr is provided whatever the device locale, so right-to-left languages still lay out
        // left to right inside this block.
        CompositionLocalProvider(
            LocalChatActivityVariables provides chatActivityVariables,
            LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            DrMyCoTheme {
                // This can run again whenever the theme content recomposes, not only on first
                // composition.
                Log.i(TAG, "composing DrMyCoTheme...")
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // personId!! throws if the activity's personId is still null at composition
                    // time, so it must be set before this runs; onBackPressed closes the activity
                    // through finish().
                    ChatScreen(
                        chatViewModel = activity.chatViewModel,
                        personId = activity.personId!!,
                        booking = activity.booking,
                        onAudioPlaybackRequest = { audioFileUri, audioFileName ->
                            activity.onAudioPlaybackRequest(
                                audioFileUri,
                                audioFileName
                            )
                        },
                        onSendActionBroadcastRequest = { action, elapsedTime ->
                            activity.sendActionBroadcast(
                                action,
                                elapsedTime
                            )
                        },
                        onAttachmentClick = { attachmentType ->
                            activity.onAttachmentClick(
                                attachmentType
                            )
                        },
                        onMessageAttachmentDownload = { fileId, fileName, fileMimeType ->
                            activity.onMessageAttachmentDownload(
                                fileId,
                                fileName,
                                fileMimeType
                            )
                        },
                        onAudioRecorderEvent = { audioRecorderEvent ->
                            activity.onAudioRecorderEvent(
                                audioRecorderEvent
                            )
                        },
                        onBackPressed = {
                            activity.finish()
                        })
                }
            }
        }
    }
}
