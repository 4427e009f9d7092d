/*
 * Builds design-time previews: each wraps a hand-built Message in DrMyCoTheme and renders it
 * through MessageItem or AttachmentFile, varying only the role, whether a replyModel is set, the
 * text, or a selectedId. Each preview builds its own data and calls no other preview, so they can
 * be added or removed independently. The two private functions at the end only read a State<Float>
 * and write a MutableState<FileStatus>.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.Preview
import net.miridex.medical.model.FileStatus
import net.miridex.medical.ui.theme.DrMyCoTheme

// Preview composables for the message and attachment items, plus two small helpers used by the
// attachment file composable.
@Preview
@Composable
fun DoctorMessageItemPreview() {
    // Wrapping in DrMyCoTheme makes MessageItem pick up the app's colours and typography; without
    // it the preview falls back to default material styling.
    DrMyCoTheme {
        // The since = 0 to until = Long.MAX_VALUE range gives this message the widest possible
        // validity window. The replied-message previews below instead pass until = 0.
        MessageItem(
            message = Message(
                id = "1",
                userId = 1,
                nodeId = 1,
                replyTo = null,
                reactions = "",
                encrypted = false,
                originId = 1,
                since = 0,
                until = Long.MAX_VALUE,
                createdAt = 1,
                updatedAt = 1,
                text = "This is the doctor view",
            ),
            role = Role.Doctor,
        )
    }
}

/**
 * Same message shape as the doctor preview but with Role.Patient, so the two previews differ only
 * in the role-dependent layout.
 */
@Preview
@Composable
fun PatientMessageItemPreview() {
    DrMyCoTheme {
        MessageItem(
            message = Message(
                id = "1",
                userId = 1,
                nodeId = 1,
                replyTo = null,
                reactions = "",
                encrypted = false,
                originId = 1,
                since = 0,
                until = Long.MAX_VALUE,
                createdAt = 1,
                updatedAt = 1,
                text = "This is the patient view",
            ),
            role = Role.Patient,
        )
    }
}

@Suppress("LocalVariableName")
@Preview
@Composable
fun RepliedMessagePreview() {
    // This preview and the next build identical messages and differ only in role. A change to the
    // reply layout can therefore be checked from both sides.
    DrMyCoTheme {
        val question = "Is this a question?"
        // Setting replyModel is what gives MessageItem a quoted message to render. Here replyTo
        // stays null, so the preview does not depend on replyTo being set.
        val message = Message(
            id = "",
            userId = 0,
            nodeId = 0,
            encrypted = false,
            replyTo = null,
            text = "Hello World",
            since = 0,
            until = 0,
            originId = 0,
            reactions = null,
            createdAt = 0,
            updatedAt = 0,
            replyModel = MessageReply(
                id = "",
                senderUserId = 0,
                originId = 0,
                createdAt = 0,
                text = question,
            )
        )
        MessageItem(message = message, role = Role.Doctor)
    }
}

@Suppress("LocalVariableName")
@Preview
@Composable
fun RepliedMessagePreview2() {
    DrMyCoTheme {
        val question = "Is this a question?"
        val message = Message(
            id = "",
            userId = 0,
            nodeId = 0,
            encrypted = false,
            replyTo = null,
            text = "Hello World",
            since = 0,
            until = 0,
            originId = 0,
            reactions = null,
            createdAt = 0,
            updatedAt = 0,
            replyModel = MessageReply(
                id = "",
                senderUserId = 0,
                originId = 0,
                createdAt = 0,
                text = question,
            )
        )
        MessageItem(message = message, role = Role.Patient)
    }
}

/**
 * Same replied message as above, but with a selectedId passed in as well.
 */
@Suppress("LocalVariableName")
@Preview
@Composable
fun ContextualMenuPreview() {
    DrMyCoTheme {
        val question = "Is this a question?"
        val message = Message(
            id = "",
            userId = 0,
            nodeId = 0,
            encrypted = false,
            replyTo = null,
            text = "Hello World",
            since = 0,
            until = 0,
            originId = 0,
            reactions = null,
            createdAt = 0,
            updatedAt = 0,
            replyModel = MessageReply(
                id = "",
                senderUserId = 0,
                originId = 0,
                createdAt = 0,
                text = question,
            )
        )
        // selectedId is given the message's own id, so the id comparison inside MessageItem
        // matches this item and it renders in its selected state.
        MessageItem(
            message = message,
            selectedId = message.id,
            role = Role.Doctor,
        )
    }
}

/**
 * The three AttachmentFile previews vary role and text only; none sets replyModel.
 */
@Suppress("LocalVariableName")
@Preview
@Composable
fun AttachmentFilePreview() {
    DrMyCoTheme {
        AttachmentFile(
            role = Role.Doctor,
            message = Message(
                id = "",
                userId = 0,
                nodeId = 0,
                encrypted = false,
                replyTo = null,
                text = "I am a replied message",
                since = 0,
                until = 0,
                originId = 0,
                reactions = null,
                createdAt = 0,
                updatedAt = 0,
            ),
        )
    }
}

@Suppress("LocalVariableName")
@Preview
@Composable
fun AttachmentFilePreview2() {
    DrMyCoTheme {
        // Empty text here shows how AttachmentFile looks with a patient role and no caption.
        AttachmentFile(
            role = Role.Patient,
            message = Message(
                id = "",
                userId = 0,
                nodeId = 0,
                encrypted = false,
                replyTo = null,
                text = "",
                since = 0,
                until = 0,
                originId = 0,
                reactions = null,
                createdAt = 0,
                updatedAt = 0,
            ),
        )
    }
}

@Suppress("LocalVariableName")
@Preview
@Composable
fun AttachmentFilePreview3() {
    DrMyCoTheme {
        // Doctor role again, with different non-empty text from the first attachment preview, for
        // comparing caption lengths.
        AttachmentFile(
            role = Role.Doctor,
            message = Message(
                id = "",
                userId = 0,
                nodeId = 0,
                encrypted = false,
                replyTo = null,
                text = "I am a doctor",
                since = 0,
                until = 0,
                originId = 0,
                reactions = null,
                createdAt = 0,
                updatedAt = 0,
            ),
        )
    }
}

/**
 * Returns the State's current value. When called during composition, reading .value lets Compose
 * track the state, so a later change to the progress triggers recomposition.
 */
private fun attachmentFileProgress(progressProvider: State<Float>): Float = progressProvider.value
private fun setAttachmentFileStatus(state: MutableState<FileStatus>, value: FileStatus) {
    // Assigning through MutableState.value notifies any composition that read this state, so the
    // displayed file status updates without further calls.
    state.value = value
}
