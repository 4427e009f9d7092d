/*
 * Holds one Compose-observable flag; composables reading isRecording recompose when it changes.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AudioRecorderUiState {
    var isRecording by mutableStateOf(false)
}
