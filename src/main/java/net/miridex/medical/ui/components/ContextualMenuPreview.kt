/*
 * Compose preview, pinned to API level 33, that renders ContextualMenu for a patient message. The
 * menu is shown on the left with reactions, at a zero press offset and zero anchor height. Its
 * click and dismiss callbacks are shared handler values, and the dismiss one does nothing.
 */
package net.miridex.medical.ui.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.miridex.medical.model.MessageSender

@SuppressLint("RtlHardcoded")
@Preview(apiLevel = 33, name = "contextual-menu")
@Composable
fun ContextualMenuPreview() {
    ContextualMenu(
        sender = MessageSender.PATIENT,
        showOnLeft = true,
        showReactions = true,
        pressOffset =  DpOffset.Zero,
        anchorHeight =  0.dp,
        contextualMenuItemClick = ContextualMenuItemClick,
        contextualMenuDismissRequest = ContextualMenuDismissRequest
    )
}
