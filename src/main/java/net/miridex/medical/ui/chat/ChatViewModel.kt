/*
 * Holds the chat state for one booking and turns user actions into use case calls in
 * viewModelScope, each using the mobile, token and bookingId given at construction. fetchMessages
 * builds one SnapshotStateList inside messagesListState. addMessage and the mutate methods then
 * edit that list or its items in place, and replace the state with Failure when it is not Success.
 * sendMessage and uploadFile read the composer, reply, edit and upload state at send time and
 * reset it after Success. Reply and edit modes exclude each other, since entering one clears the
 * other's flag.
 */
package net.miridex.medical.ui.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.DeleteChatMessageUseCase
import net.miridex.medical.data.usecase.GetChatMessageUseCase
import net.miridex.medical.data.usecase.GetChatWelcomeMessageUseCase
import net.miridex.medical.data.usecase.PostChatFileUseCase
import net.miridex.medical.data.usecase.PostChatMessageSeenUseCase
import net.miridex.medical.data.usecase.PostChatMessageUseCase
import net.miridex.medical.model.Message
import net.miridex.medical.model.MessageType

private val TAG = "ChatViewModel"

class ChatViewModel(
    private val personId: Int,
    private val mobile: String,
    private val token: String,
    private val bookingId: Int,
) : ViewModel() {
    val chatWebSocketState = mutableStateOf(WebSocketState.CONNECTING)
    /**
     * Each holder wraps an object whose fields are snapshot state, so most methods flip fields on
     * the current object instead of replacing the holder's value, and both kinds of change
     * recompose.
     */
    val audioPlayerUiState = mutableStateOf(AudioPlayerUiState())
    val messageComposerUiState = mutableStateOf(MessageComposerUiState())
    val replyToMessageUiState = mutableStateOf(ReplyToMessageUiState())
    val editMessageUiState = mutableStateOf(EditMessageUiState())
    val uploadFileUiState = mutableStateOf(UploadFileUiState())
    val audioRecorderUiState = mutableStateOf(AudioRecorderUiState())
    /**
     * Every send, delete and upload path reports through this; showSnackbar suspends its coroutine
     * until the snackbar is dismissed.
     */
    val snackbarHostState = SnackbarHostState()
    /**
     * Starts as Wait; after a Success, changes happen inside the held SnapshotStateList rather
     * than through a new value.
     */
    private val _messagesListState = MutableStateFlow<ApiResponse<SnapshotStateList<Message>>>(Wait())
    val messagesListState = _messagesListState.asStateFlow()
    private val _welcomeMessageState = MutableStateFlow<ApiResponse<List<Message>>>(Wait())
    val welcomeMessageState = _welcomeMessageState.asStateFlow()
    private val _messagesState = MutableStateFlow<ApiResponse<List<Message>>>(Wait())
    val messagesState = _messagesState.asStateFlow()

    /**
     * Runs the welcome request and then the messages request one after the other, publishing each
     * raw result before combining them.
     */
    fun fetchMessages() {
        Log.i(TAG, "fetchMessages()")

        viewModelScope.launch {
            val getChatWelcomeMessageResult = GetChatWelcomeMessageUseCase(mobile, token, bookingId.toString())()

            _welcomeMessageState.value = getChatWelcomeMessageResult

            val getChatMessageResult = GetChatMessageUseCase(mobile, token, bookingId.toString())()

            _messagesState.value = getChatMessageResult

            // A list is built only when both succeed. If either failed the list becomes Failure;
            // any other mix, such as one still Wait, leaves the list state unchanged.
            if (getChatWelcomeMessageResult is Success && getChatMessageResult is Success) {
                val result = ArrayList<Message>()

                // Regular messages first, welcome messages after them
                result.addAll(getChatMessageResult.result)
                result.addAll(getChatWelcomeMessageResult.result)

                // The copy into a snapshot list lets later in-place edits recompose MessageList.
                // Example: 5 regular and 1 welcome message give 6 items, with the welcome message
                // at index 5.
                _messagesListState.value = Success(result.toMutableStateList())
            } else if (getChatWelcomeMessageResult is Failure || getChatMessageResult is Failure) {
                _messagesListState.value = Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED)
            }
        }
    }

    /**
     * Only a still-waiting list becomes Failure; a loaded list or an existing Failure is left
     * alone.
     */
    fun informSocketFailureIfNoResult() {
        if (_messagesListState.value is Wait) {
            _messagesListState.value = Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED)
        }
    }

    fun checkWhetherContentIsStale() {
        Log.i("ChatViewModel", "checkWhetherContentIsStale()")
    }

    fun addMessage(message: Message) {
        Log.i(TAG, "addMessage()")

        viewModelScope.launch {
            _messagesListState.update { previous ->
                if (previous is Success) {
                    // Index 0 puts the newest message at the front of the list.
                    previous.result.add(0, message)

                    // Returning the same instance keeps the StateFlow value equal, so nothing is
                    // emitted, and the UI sees the change through the SnapshotStateList.
                    previous
                } else {
                    // Any non-Success state, including Wait while loading, is replaced by Failure
                    // and the message is not kept.
                    Failure("operation failed", messageType = MessageType.SERVER_CONNECTION_FAILED)
                }
            }
        }
    }

    /**
     * Marks only the local item; userSawPost reports to the server separately. A null id returns
     * early, and an id with no match leaves the list unchanged.
     */
    fun mutateMessageSeenStatus(postId: String?) {
        Log.i(TAG, "mutateMessageSeenStatus()")

        postId ?: return

        viewModelScope.launch {
            _messagesListState.update { previous ->
                if (previous is Success) {
                    previous.result.firstOrNull { message -> message.id == postId }?.stateFullSeen = true

                    previous
                } else {
                    Failure("operation failed", messageType = MessageType.SERVER_CONNECTION_FAILED)
                }
            }
        }
    }

    /**
     * Copies the create date and text onto the item with the same id and empties its files; the
     * item stays in its position.
     */
    fun mutateDeletedMessageFields(message: Message?) {
        Log.i(TAG, "mutateDeletedMessageFields()")

        message ?: return

        viewModelScope.launch {
            _messagesListState.update { previous ->
                if (previous is Success) {
                    previous.result.firstOrNull { m -> m.id == message.id }?.run {
                        stateFullCreateDate = message.createDate
                        stateFullMessage = message.message
                        files = ArrayList()
                    }

                    previous
                } else {
                    Failure("operation failed", messageType = MessageType.SERVER_CONNECTION_FAILED)
                }
            }
        }
    }

    /**
     * Copies only the edit date and text onto the matching item, keeping its files.
     */
    fun mutateEditedMessageFields(message: Message?) {
        Log.i(TAG, "mutateEditedMessageFields()")

        message ?: return

        viewModelScope.launch {
            _messagesListState.update { previous ->
                if (previous is Success) {
                    previous.result.firstOrNull { m -> m.id == message.id }?.run {
                        stateFullEditDate = message.editDate
                        stateFullMessage = message.message
                    }

                    previous
                } else {
                    Failure("operation failed", messageType = MessageType.SERVER_CONNECTION_FAILED)
                }
            }
        }
    }

    /**
     * Reports the message as seen and only logs the outcome; the list is untouched.
     */
    fun userSawPost(messageId: String?) {
        Log.i(TAG, "userSawPost($messageId)")

        messageId ?: return

        viewModelScope.launch {
            val postMessageSeenResult = PostChatMessageSeenUseCase(
                mobile = mobile,
                token = token,
                bookingId = bookingId.toString(),
                postId = messageId,
            )()

            Log.i(TAG, "postMessageSeenResult -> " + if (
                postMessageSeenResult is Success
            ) postMessageSeenResult.result.toString() else "ApiResponse not successful!")
        }
    }

    fun sendMessage() {
        Log.i(TAG, "sendMessage(${messageComposerUiState.value.messageText})")

        if (messageComposerUiState.value.messageText.trim().isEmpty()) {
            return
        }

        // Set before launching so the composer shows pending at once; cleared after the call
        // whatever the result.
        messageComposerUiState.value.isOperationPending = true

        viewModelScope.launch {
            // Editing sends updatePost with the edited message id as postID, otherwise newPost
            // with a null postID. parentId is the replied message id only while replying, else an
            // empty string.
            val actionResult = PostChatMessageUseCase(
                mobile = mobile,
                token = token,
                operation = if (editMessageUiState.value.isEditing) "updatePost" else "newPost",
                bookingId = bookingId.toString(),
                messageText = messageComposerUiState.value.messageText,
                parentId = if (replyToMessageUiState.value.isReplying)
                    replyToMessageUiState.value.repliedMessageId
                else
                    "",
                postID = if (editMessageUiState.value.isEditing)
                    editMessageUiState.value.messageId
                else
                    null,
            )()

            messageComposerUiState.value.isOperationPending = false

            if (actionResult is Success) {
                Log.i(TAG, actionResult.result.toString())

                // Any Success, even with status expired or failed, clears the text and closes
                // reply and edit modes.
                messageComposerUiState.value.messageText = ""

                updateReplyToMessageUiState(null)

                updateEditMessageUiState(null)

                if (actionResult.result.status == "expired") {
                    snackbarHostState.showSnackbar("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0632\u0645\u0627\u0646 \u0627\u06cc\u0646 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a !")
                }

                if (actionResult.result.status == "failed") {
                    snackbarHostState.showSnackbar("${actionResult.result.msg}")
                }
            } else if (actionResult is Failure) {
                // On Failure the text and the reply or edit mode are kept, so the same message can
                // be sent again.
                Log.e(TAG, actionResult.toString())

                snackbarHostState.showSnackbar("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f !")
            }
        }
    }

    /**
     * Non-null replaces the reply state and ends editing. Null only clears isReplying, so the old
     * replied message fields remain.
     */
    fun updateReplyToMessageUiState(replyToMessageUiState: ReplyToMessageUiState?) {
        if (replyToMessageUiState != null) {
            editMessageUiState.value.isEditing = false
            this.replyToMessageUiState.value = replyToMessageUiState
        } else {
            this.replyToMessageUiState.value.isReplying = false
        }
    }

    /**
     * Non-null ends replying, replaces the edit state and loads its text into the composer. Null
     * only clears isEditing, and the composer keeps its text.
     */
    fun updateEditMessageUiState(editMessageUiState: EditMessageUiState?) {
        if (editMessageUiState != null) {
            replyToMessageUiState.value.isReplying = false
            this.editMessageUiState.value = editMessageUiState
            messageComposerUiState.value.messageText = editMessageUiState.messageText
        } else {
            this.editMessageUiState.value.isEditing = false
        }
    }

    /**
     * Sends the delete request only; the local list is not changed here, and an ok status shows
     * nothing.
     */
    fun deleteMessage(messageId: String?) {
        Log.i(TAG, "deleteMessage($messageId)")

        messageId ?: return

        viewModelScope.launch {
            val deleteMessageResult = DeleteChatMessageUseCase(mobile, token, bookingId.toString(), messageId)()

            if (deleteMessageResult is Success) {
                Log.i(TAG, "deleteMessageResult -> ${deleteMessageResult.result}")

                if (deleteMessageResult.result.status == "ok") {
                } else if (deleteMessageResult.result.status == "failed") {
                    snackbarHostState.showSnackbar("${deleteMessageResult.result.msg}")
                }
            } else if (deleteMessageResult is Failure) {
                Log.i(TAG, "deleteMessageResult -> ${deleteMessageResult.reason}")

                snackbarHostState.showSnackbar("\u062d\u0630\u0641 \u067e\u06cc\u0627\u0645 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f !")
            }
        }
    }

    /**
     * Uploads the chosen file with its description and MIME type, always as newPost; with no file
     * it returns at once.
     */
    fun uploadFile() {
        Log.i(TAG, "uploadFile(fileName:${uploadFileUiState.value.file?.name}, fileMimeType:${uploadFileUiState.value.fileMimeType})")

        if (uploadFileUiState.value.file == null) {
            return
        }

        uploadFileUiState.value.isOperationPending = true

        viewModelScope.launch {
            val actionResult = PostChatFileUseCase(mobile, token, "newPost", bookingId.toString(),
                uploadFileUiState.value.description,
                uploadFileUiState.value.file!!,
                uploadFileUiState.value.fileMimeType)()

            uploadFileUiState.value.isOperationPending = false

            if (actionResult is Success) {
                Log.i(TAG, actionResult.result.toString())

                // Success hides the dialog and deletes the local file; on Failure both stay for
                // another try.
                updateUploadFileUiState(null)

                if (actionResult.result.status == "expired") {
                    snackbarHostState.showSnackbar("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0632\u0645\u0627\u0646 \u0627\u06cc\u0646 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a !")
                }

                if (actionResult.result.status == "failed") {
                    snackbarHostState.showSnackbar("${actionResult.result.msg}")
                }
            } else if (actionResult is Failure) {
                Log.e(TAG, "${actionResult.reason}")

                snackbarHostState.showSnackbar("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f !")
            }
        }
    }

    /**
     * Non-null replaces the upload state. Null hides the dialog and deletes the chosen file,
     * leaving the other fields on the old object.
     */
    fun updateUploadFileUiState(uploadFileUiState: UploadFileUiState?) {
        if (uploadFileUiState != null) {
            this.uploadFileUiState.value = uploadFileUiState
        } else {
            this.uploadFileUiState.value.showDialog = false
            this.uploadFileUiState.value.file?.delete()
        }
    }

    /**
     * create ignores modelClass and always returns a ChatViewModel built from these four values,
     * cast to T.
     */
    class Factory(
        private val personId: Int,
        private val mobile: String,
        private val token: String,
        private val bookingId: Int,
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatViewModel(personId, mobile, token, bookingId) as T
        }
    }
}
