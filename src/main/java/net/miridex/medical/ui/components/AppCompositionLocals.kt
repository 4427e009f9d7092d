/*
 * Declares composition locals for shared chat variables and for per-id avatar and file URLs.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: readers without a provider get a fresh default ChatActivityVariables.
 */
val LocalChatActivityVariables: ProvidableCompositionLocal<ChatActivityVariables> =
    staticCompositionLocalOf { ChatActivityVariables() }

/**
 * Each call builds a new local whose default is the profile image URL for that id at 200 by 200.
 */
fun LocalAvatarUrl(id: Int): ProvidableCompositionLocal<String> =
    staticCompositionLocalOf { "https://clinic.example/MedicalService/resources/images/Profile/${id}/200/200" }

fun LocalImageUrl(bookingId: Int, fileId: String): ProvidableCompositionLocal<String> =
    staticCompositionLocalOf { "https://clinic.example/im/getfile?bookingID=$bookingId&fileID=$fileId" }
