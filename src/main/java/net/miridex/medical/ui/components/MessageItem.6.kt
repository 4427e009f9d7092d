package net.miridex.medical.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.miridex.medical.R
import net.miridex.medical.model.MessageSender

@Composable
fun ContextualMenu(
    forWhom: MessageSender,
    doesHaveAttachment: Boolean,
    isMenuPopped: Boolean,
    pressOffset: DpOffset,
    parentHeight: Float,
    onContextualMenuItemClick: (ContextualMenuItem) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // This variable will be used to whether the delete confirmation dialog should be shown or not.
    var showConfirmationDialog by remember { mutableStateOf(false) }

    // This runs during composition on every pass while the dialog is up, so the menu stays
    // dismissed for as long as the confirmation shows.
    if (showConfirmationDialog) {
        // We need to dismiss the dropdown menu so that
        // it doesn't content with the dialog.
        onDismissRequest()
        // Under Rtl the confirm slot ("No") and the dismiss slot ("Yes") swap sides. Only "Yes"
        // emits Delete; "No" and an outside tap just close the dialog.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            val stroke_light = colorResource(id = R.color.stroke_very_lighten)
            AlertDialog(
                onDismissRequest = { showConfirmationDialog = false },
                confirmButton = {
                    TextButton(
                        onClick = { showConfirmationDialog = false }
                    ) {
                        Text(
                            text = "No",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colorScheme.white
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showConfirmationDialog = false

                            // For purposes of menu coordination,
                            // we'll emit the delete event.
                            onContextualMenuItemClick(ContextualMenuItem.Delete)
                        }
                    ) {
                        Text(
                            text = "Yes",
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = MaterialTheme.colorScheme.white
                        )
                    }
                },
                title = {
                    Text(
                        text = "Are you sure that you want to " +
                                getString(R.string.delete).lowercase() + "?",
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier
                            .padding(0.dp)
                            .fillMaxWidth(0.6F)
                    )
                },
                containerColor = stroke_light
            )
        }
    }

    // DropdownMenu takes its container shape from shapes.extraSmall, so this override gives the
    // menu 20dp rounded corners without changing the shapes outside this block.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(
            extraSmall = RoundedCornerShape(20.dp)
        )
    ) {
        // By default, the offset must include the parent height.
        // But for messages with an attachment, that is not necessary.
        val offset = pressOffset.copy(
            x = pressOffset.x,
            y = if (doesHaveAttachment) 0.dp
            else pressOffset.y - parentHeight.dp,
        )
        // The caller owns isMenuPopped, and this composable never sets it. Dismissal goes through
        // onDismissRequest.
        DropdownMenu(
            expanded = isMenuPopped,
            onDismissRequest = { onDismissRequest() },
            modifier = modifier
                .fillMaxWidth(fraction = 0.4F)
                .background(Color.White),
            offset = offset
        ) {
            // Menu items are laid out left-to-right whatever the ambient direction, unlike the Rtl
            // dialog above.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // Items appear in enum declaration order, minus the entries filtered below.
                for (entry in ContextualMenuItem.entries) {
                    // Text Field messages shouldn't have a save option.
                    if (
                        entry == ContextualMenuItem.Save &&
                        !doesHaveAttachment
                    ) continue

                    // Doctor messages shouldn't have an edit option.
                    if (
                        entry == ContextualMenuItem.Edit &&
                        forWhom == MessageSender.Doctor
                    ) continue

                    // Patient messages shouldn't have an update option.
                    if (
                        entry == ContextualMenuItem.Update &&
                        forWhom == MessageSender.Patient
                    ) continue

                    // The divider sits directly above Delete, separating it from the other
                    // actions.
                    if (entry == ContextualMenuItem.Delete) HorizontalDivider()
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = getString(entry.mStringRes),
                                color = if (entry.name.equals(
                                        ContextualMenuItem.Delete.name,
                                        true
                                    )
                                ) Color.Red
                                else LocalContentColor.current
                            )
                        },
                        onClick = {
                            if (entry == ContextualMenuItem.Delete) {
                                // Show the delete verification
                                // dialog; the dropdown menu is
                                // dismissed once it shows.
                                showConfirmationDialog = true
                            } else {
                                // Non-delete actions are emitted at once, with no confirmation,
                                // and this composable leaves the menu open.
                                onContextualMenuItemClick(entry)
                            }
                        }
                    )
                }
            }
        }
    }
}
