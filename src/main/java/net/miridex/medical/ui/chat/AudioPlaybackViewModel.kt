/*
 * Holds the URI of one audio file and exposes player state through a read-only StateFlow backed by
 * a private mutable one; the nested Factory lets a ViewModelProvider build it with that URI.
 */
package net.miridex.medical.ui.chat

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioPlaybackViewModel(private val audioFileUri: Uri) : ViewModel() {
    private val _uiState = MutableStateFlow(PlayerUiState())
    /**
     * Collectors get this read-only view; only code in this class can write to the private flow.
     */
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    fun onPlay() {
    }

    fun onPause() {
    }

    fun onStop() {
    }

    fun onRewindBy(value: Float) {
    }

    fun onAdvanceBy(value: Float) {
    }

    class Factory(private val audioFileUri: Uri) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so callers must request AudioPlaybackViewModel for the
            // cast to hold.
            return AudioPlaybackViewModel(audioFileUri) as T
        }
    }
}
