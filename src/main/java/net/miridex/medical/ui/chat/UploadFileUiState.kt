/*
 * Tracks the file-upload dialog as Compose state: whether it shows, whether an operation is
 * pending, the chosen file with its name and MIME type, and a description.
 */
package net.miridex.medical.ui.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import java.io.File

class UploadFileUiState {
    var showDialog by mutableStateOf(false)
    var isOperationPending by mutableStateOf(false)
    var file: File? by mutableStateOf(null)
    var fileName by mutableStateOf("")
    var fileMimeType by mutableStateOf("")
    var description by mutableStateOf("")
}
