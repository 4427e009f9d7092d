package net.miridex.medical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import net.miridex.medical.model.CommonMimeTypes
import net.miridex.medical.model.MessageSender

/**
 * Each lambda is a val of an object, so it is built once and the same instance is reused on every
 * recomposition. The two samples are complementary: lambda_2 is a doctor's text reply with empty
 * file fields, and lambda_3 is a patient's image reply with empty text. Between them both values
 * of isFileMessage appear.
 */
internal object `ComposableSingletons$ReplyToMessageRailKt` {

    /**
     * Lambda-1: dark gray close icon used by the ReplyToMessageRail component
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Image(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.DarkGray)
            )
        }

    /**
     * Lambda-2: sample ReplyToMessageRail
     * Shows a doctor's text message reply in the rail
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            ReplyToMessageRail(
                fileMessageText = "سلام، لطفا مدارک خود را بارگذاری نمایید.",
                messageSender = MessageSender.DOCTOR,
                isFileMessage = false,
                fileURI = "",
                fileMimeType = "",
                onClearReplyTo = {}
            )
        }

    /**
     * Lambda-3: sample ReplyToMessageRail with a file message
     * Shows a patient's file message reply in the rail
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            ReplyToMessageRail(
                fileMessageText = "",
                messageSender = MessageSender.PATIENT,
                isFileMessage = true,
                fileURI = "some%fake%file%id",
                fileMimeType = CommonMimeTypes.IMAGE.value,
                onClearReplyTo = {}
            )
        }
}
