/*
 * Builds a composable lambda that renders ChatMessageComposer with default composer state and
 * callbacks that do nothing.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composable

import net.miridex.medical.ui.chat.AudioRecorderUiState
import net.miridex.medical.ui.chat.MessageComposerUiState

/**
 * The audio recorder state has isRecording set to false through apply, so the composer gets a
 * recorder state that is not recording.
 */
private val chatMessageComposerSample: @Composable () -> Unit = { ChatMessageComposer(messageComposerUiState = MessageComposerUiState(), onSendClick = {  }, onAttachmentClick = {  }, audioRecorderUiState = AudioRecorderUiState().apply { isRecording = false }, onAudioRecorderEvent = {  }) }
