/*
 * Runs the chat screen for one booking. It starts the injected chat session, watches the socket's
 * connection events on an Rx io thread, and turns incoming JSON frames into ChatViewModel calls.
 * An 8-second watchdog timer restarts the session unless a connection-open, a failure or a server
 * ping re-arms it first. The activity binds to the audio playback service between onStart and
 * onStop, records voice notes, and copies camera, gallery and document picks into local files that
 * it hands to the view model as upload-dialog state. ChatScreen builds the toolbar, composer,
 * snackbars, message list and reply, edit, upload and playback panels from the view model's state
 * holders, and personId, mobile, token and booking must all resolve before chatViewModel is first
 * read.
 */
package net.miridex.medical.ui.chat

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
import android.content.Intent.ACTION_OPEN_DOCUMENT
import android.content.Intent.ACTION_PICK
import android.content.Intent.CATEGORY_OPENABLE
import android.content.Intent.EXTRA_MIME_TYPES
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.provider.MediaStore
import android.provider.MediaStore.ACTION_IMAGE_CAPTURE
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.miridex.medical.R
import net.miridex.medical.core.DownloaderImpl
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.di.ChatWebsocket
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.model.Booking
import net.miridex.medical.socket.ChatSessionOnLifecycle
import net.miridex.medical.socket.DrmycoSocketApi
import net.miridex.medical.ui.audio.AudioPlaybackService
import net.miridex.medical.ui.components.AttachmentType
import net.miridex.medical.ui.components.AudioRecorderEvent
import net.miridex.medical.ui.components.ChatActivityVariables
import net.miridex.medical.ui.components.ChatMessageComposer
import net.miridex.medical.ui.components.ChatToolbar
import net.miridex.medical.ui.permission.PermissionActivity
import net.miridex.medical.ui.theme.DrMyCoTheme

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {
    /**
     * Set in onServiceConnected and only meaningful once that callback has run.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var mAudioService: AudioPlaybackService
    /**
     * Becomes true only in onServiceConnected. unBindAudioService therefore skips unbindService
     * while the connection has not yet been reported, or after onServiceDisconnected.
     */
    private var mIsAudioServiceBound = false
    /**
     * Built in onCreate from the application context.
     */
    internal lateinit var dataStore: AuthenticationDataStore
    /**
     * Assigned by createImageFile just before the camera app is launched, and read in
     * onActivityResult when that capture returns.
     */
    private lateinit var currentPhotoFile: File
    /**
     * Built in onCreate and used by downloadFile for image attachments.
     */
    private lateinit var reportDownloader: DownloaderImpl
    /**
     * Non-null only between a successful START and the next stopRecording or finishAudioRecorder
     * call. Both methods release the recorder and reset this field to null.
     */
    private var audioRecorder: MediaRecorder? = null
    /**
     * Holds the file created for the latest recording. It stays set after stopRecording, so FINISH
     * can pass it to the upload dialog.
     */
    private var tempAudioFile: File? = null

    /**
     * Milliseconds until handleDaemonTimerTask fires. Each re-arm starts a fresh full 8000 ms wait
     * and does not add to the time left.
     */
    private val daemonTimeOutDuration = 8000L // (8 seconds!)
    private var daemonTimer: Timer? = null

    /**
     * The subscription to socket connection events, disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Its start and end calls open and close the chat socket session.
     */
    @Inject
    lateinit var chatSessionOnLifecycle: ChatSessionOnLifecycle

    /**
     * Source of the connection-event stream and the channel for ping replies.
     */
    @Inject
    @ChatWebsocket
    lateinit var chatSocketService: DrmycoSocketApi

    /**
     * Resolved once, on first access, by blocking the calling thread until the reader's suspend
     * read returns.
     */
    internal val personId: Int? by lazy {
        runBlocking { ChatActivityPersonIdReader(this@ChatActivity).read() }
    }

    /**
     * Read once, by blocking, on first access. It feeds the view model factory and both
     * basic-authorization headers.
     */
    private val mobile: String? by lazy {
        runBlocking { ChatActivityMobileReader(this@ChatActivity).read() }
    }

    /**
     * Read once, by blocking, on first access, like mobile, and used alongside it for
     * authorization.
     */
    private val token: String? by lazy {
        runBlocking { loadToken() }
    }

    /**
     * The launching intent must carry a Booking under the "data" extra, or this cast throws on
     * first access.
     */
    internal val booking: Booking by lazy {
        intent.getSerializableExtra("data") as Booking
    }

    /**
     * The factory runs only when the ViewModel is first created. At that moment personId, mobile,
     * token and booking.bookingId must all be non-null, or a !! throws NullPointerException.
     */
    internal val chatViewModel: ChatViewModel by viewModels {
        ChatViewModel.Factory(personId!!, mobile!!, token!!, booking.bookingId!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate()")

        // Starting the session also arms the watchdog, so a connection that never opens is retried
        // after 8 seconds.
        startWebSocket()

        // Events arrive off the main thread. Every write to chatWebSocketState is therefore posted
        // with runOnUiThread, because ChatScreen reads that state during composition.
        disposable = chatSocketService.observeOnConnectionEvent()
            .subscribeOn(Schedulers.io())
            .subscribe { event ->
                when (event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> {
                        Log.i(TAG, "Chat.WebSocket.Event.OnConnectionOpened | info: ${event.webSocket}")
                        runOnUiThread {
                            chatViewModel.chatWebSocketState.value = WebSocketState.CONNECTED
                        }
                        // Opening re-arms the watchdog. After that only a "ping" frame, or a
                        // failure, re-arms it again, so a connection that carries only other
                        // messages for 8 seconds is still restarted.
                        initiateOrRestartDaemonTimer()
                    }
                    is WebSocket.Event.OnMessageReceived -> {
                        Log.v(TAG, "Chat.WebSocket.Event.OnMessageReceived")
                        runOnUiThread {
                            chatViewModel.chatWebSocketState.value = WebSocketState.CONNECTED
                        }
                        // Text frames are expected here, and their string payload goes to
                        // parseSocketMessage as JSON.
                        val wssMessage = event.message as Message.Text
                        Log.v(TAG, "WSS message -> ${wssMessage.value}")
                        parseSocketMessage(wssMessage.value)
                    }
                    is WebSocket.Event.OnConnectionClosing -> {
                        // Closing and closed only mark the state DISCONNECTED and leave the
                        // watchdog alone, so any pending timer still fires and restarts the
                        // session.
                        Log.i(TAG, "Chat.WebSocket.Event.OnConnectionClosing | reason: ${event.shutdownReason.code} ${event.shutdownReason.reason}")
                        runOnUiThread {
                            chatViewModel.chatWebSocketState.value = WebSocketState.DISCONNECTED
                        }
                    }
                    is WebSocket.Event.OnConnectionClosed -> {
                        Log.i(TAG, "Chat.WebSocket.Event.OnConnectionClosed | reason: ${event.shutdownReason.code} ${event.shutdownReason.reason}")
                        runOnUiThread {
                            chatViewModel.chatWebSocketState.value = WebSocketState.DISCONNECTED
                        }
                    }
                    is WebSocket.Event.OnConnectionFailed -> {
                        // On failure the session is ended on the UI thread and the watchdog is
                        // re-armed. For example, a failure at t=0 leads to a stop at once, then a
                        // stop and start again at t=8s from handleDaemonTimerTask.
                        val reason = event.throwable.message
                        val cause = event.throwable.cause
                        event.throwable.printStackTrace()
                        val info = Unit
                        Log.i(TAG, "Chat.WebSocket.Event.OnConnectionFailed | reason: $reason $cause $info")
                        runOnUiThread {
                            chatViewModel.chatWebSocketState.value = WebSocketState.DISCONNECTED
                            stopWebSocket()
                        }
                        initiateOrRestartDaemonTimer()
                    }
                }
            }

        dataStore = AuthenticationDataStore(applicationContext)
        reportDownloader = DownloaderImpl(applicationContext)

        // Precomputes the basic-authorization value and booking id for the composable tree. mobile
        // and token must be non-null here.
        val chatActivityViewModel = ChatActivityVariables(
            Tools.Authorization.basicAuthorization(mobile!!, token!!),
            booking.bookingId!!
        )

        // ChatActivityContent returns a composable function, which is invoked immediately inside
        // setContent.
        setContent {
            ChatActivityContent(
                chatActivityViewModel,
                this@ChatActivity,
            )()
        }
    }

    override fun onStart() {
        super.onStart()
        Log.i(TAG, "onStart()")
        // Binding happens on every onStart and is undone in onStop, so the service connection
        // lasts only while the activity is visible.
        bindToAudioService()
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop()")
        unBindAudioService()
        // If a recording is still running, finishAudioRecorder deletes its file. Leaving the
        // screen mid-recording therefore discards the clip.
        finishAudioRecorder()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy()")
        // Ends the session, cancels any pending watchdog, and then drops the event subscription so
        // no later event reaches this activity. The isDestroyed check in
        // initiateOrRestartDaemonTimer stops a late event from arming a new timer.
        stopWebSocket()
        cancelDaemonTimer()
        if(disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    private fun startWebSocket() {
        // Arming right after start gives each new session its own 8-second window to open or
        // receive a ping.
        chatSessionOnLifecycle.start()
        initiateOrRestartDaemonTimer()
    }

    private fun stopWebSocket() {
        // Only the session is ended here. The watchdog keeps running, which is what lets a failed
        // connection be restarted later.
        chatSessionOnLifecycle.end()
    }

    private fun destroyWebSocket() {
    }

    /** daemonTimer **/
    @Synchronized
    private fun initiateOrRestartDaemonTimer() {
        // Cancelling first keeps at most one timer alive. Each arming creates a new Timer, whose
        // own background thread runs the task once after the delay.
        Log.v(TAG, "initiateOrRestartDaemonTimer()")
        cancelDaemonTimer()
        // Once the activity reports itself destroyed, no new timer is created, so no restart can
        // outlive the screen.
        if (isDestroyed) return
        daemonTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    handleDaemonTimerTask()
                }
            }, daemonTimeOutDuration)
        }
    }
    @Synchronized
    private fun cancelDaemonTimer() {
        // The null-safe call lets this run when no timer is set. Clearing the field afterwards
        // lets the next arming start fresh.
        Log.v(TAG, "cancelDaemonTimer()")
        daemonTimer?.cancel()
        daemonTimer = null
    }
    /**
     * Runs on the Timer's thread. The view model call is posted to the UI thread, and the restart
     * follows directly. startWebSocket re-arms by cancelling this very Timer, and a Timer
     * cancelled from inside its own task lets the current run finish, so the restart repeats every
     * 8 seconds until an open or a ping arrives.
     */
    private fun handleDaemonTimerTask() {
        Log.v(TAG, "handleDaemonTimerTask()")
        runOnUiThread {
            chatViewModel.informSocketFailureIfNoResult()
        }
        stopWebSocket()
        startWebSocket()
    }

    /**
     * A frame with a command is handled by command, and its status is ignored. Otherwise the
     * status is used. Unknown values do nothing, and any parse or handling exception is only
     * logged. For example, {"command":"ping"} sends the pingReply JSON and re-arms the watchdog,
     * and {"status":"editPost","editDate":""} is treated as a deletion.
     */
    internal fun parseSocketMessage(wssMessage: String) {
        try {
            val message = Gson().fromJson(wssMessage, net.miridex.medical.model.Message::class.java)
            if (message.command != null) {
                when (message.command) {
                    "postList" -> {
                        runOnUiThread {
                            // On "postList" the view model refetches the list instead of applying
                            // a single change.
                            chatViewModel.fetchMessages()
                        }
                    }
                    "ping" -> {
                        val reply = "{\"type\":\"pingReply\"}"
                        val result = chatSocketService.sendChatSocket(reply) // result = sending status
                        Log.v(TAG, "WSS reply -> $reply, result: $result")
                        // Each server ping pushes the watchdog deadline 8 seconds further out, so
                        // a server pinging more often than that keeps the session from being
                        // restarted.
                        initiateOrRestartDaemonTimer()
                    }
                }
            } else if (message.status != null) {
                when (message.status) {
                    "newPost" -> {
                        chatViewModel.addMessage(message)
                    }
                    "editPost" -> {
                        // A null or empty editDate on an editPost marks the message as deleted.
                        // Any other value marks it as edited.
                        if(message.editDate.isNullOrEmpty()) {
                            chatViewModel.mutateDeletedMessageFields(message)
                        } else {
                            chatViewModel.mutateEditedMessageFields(message)
                        }
                    }
                    "seen" -> {
                        // A seen status carries only the postId of the message to flag.
                        chatViewModel.mutateMessageSeenStatus(message.postId)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    /**
     * The service must return an AudioPlaybackBinder from onBind, because onServiceConnected casts
     * to it.
     */
    private val mAudioServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.i(TAG, "onServiceConnected()")
            // The listener is attached before fetchState, so the player's initial state has a
            // receiver when it is reported.
            mAudioService = (service as AudioPlaybackService.AudioPlaybackBinder).service
            // setting media state listener
            service.setMediaStateListener(ChatActivityMediaStateListener(this@ChatActivity))
            // fetch player initial state
            mAudioService.fetchState()
            mIsAudioServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.i(TAG, "onServiceDisconnected()")
            // This callback means the service's process went away without an unbind. Clearing the
            // flag keeps unBindAudioService from unbinding a connection that is no longer marked
            // bound.
            mIsAudioServiceBound = false
        }
    }

    /*  Audio playback service  */
    // region audio player service
    internal fun onAudioPlaybackRequest(audioFileUri: Uri, audioFileName: String) {
        // Passes the audio URI as a string under "data" and its title under "title". On API 26 and
        // above the service is started as a foreground service, so it has to call startForeground
        // soon after starting.
        Log.i(TAG, "onAudioPlaybackRequest() | audioFileUri: $audioFileUri")
        val intent = Intent(this, AudioPlaybackService::class.java).apply {
            putExtra("data", audioFileUri.toString())
            putExtra("title", audioFileName)
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(intent)
        } else {
            this.startService(intent)
        }
    }

    internal fun sendActionBroadcast(action: AudioPlaybackAction, extras: Int? = null) {
        // setPackage limits delivery to receivers in this app. The action and its optional Int
        // extra travel under fixed keys, and the extra may be null.
        Log.i(TAG, "sendActionBroadcast()")
        val intent = Intent("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER").apply {
            setPackage(this@ChatActivity.packageName)
            putExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION", action)
            putExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION_EXTRAS", extras)
        }
        sendBroadcast(intent)
    }

    private fun bindToAudioService() {
        // BIND_AUTO_CREATE creates the service when it is not running, so the connection does not
        // depend on a prior onAudioPlaybackRequest.
        bindService(
            Intent(this, AudioPlaybackService::class.java),
            mAudioServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun unBindAudioService() {
        // Guarded by the flag because unbinding a connection that was never reported bound would
        // throw.
        if (mIsAudioServiceBound) {
            unbindService(mAudioServiceConnection)
            mIsAudioServiceBound = false
        }
    }
    // endregion

    /*  Upload  */
    // region photo upload
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A picked image is copied into the cache directory. The upload state with showDialog set
        // then makes ChatScreen show the upload dialog. A cancelled pick does nothing.
        when (it.resultCode) {
            RESULT_OK -> {
                if (it.data != null) {
                    // Get the url of the image from data
                    val selectedImageUri: Uri? = it.data!!.data
                    if (selectedImageUri != null) {
                        Log.i(TAG, "gallery image content uri is: $selectedImageUri")
                        val imageFile = getFileFromContentUri(selectedImageUri)
                        val imageMimeType = contentResolver.getType(selectedImageUri)
                        val uploadFileUiState = UploadFileUiState().apply {
                            showDialog = true
                            isOperationPending = false
                            file = imageFile
                            // When the copy fails, imageFile is null, so the dialog gets a fixed
                            // placeholder name and a null file.
                            fileName = imageFile?.name ?: "تصویر انتخاب شده"
                            // Falls back to a generic image type when the resolver reports none.
                            fileMimeType = imageMimeType ?: "image/*"
                            description = ""
                        }
                        chatViewModel.updateUploadFileUiState(uploadFileUiState)
                    }
                }
            }
            else -> { } // canceled
        }
    }

    /**
     * Handles document picks the same way as gallery picks. When the resolver reports no type, the
     * MIME type falls back to an empty string instead of a wildcard.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_OK -> {
                if (it.data != null) {
                    // Get the url of the file from data
                    val selectedFileUri: Uri? = it.data!!.data
                    if (selectedFileUri != null) {
                        Log.i(TAG, "picked file content uri is: $selectedFileUri")
                        val pickedFile = getFileFromContentUri(selectedFileUri)
                        val pickedFileMimeType = contentResolver.getType(selectedFileUri)
                        val uploadFileUiState = UploadFileUiState().apply {
                            showDialog = true
                            isOperationPending = false
                            file = pickedFile
                            fileName = pickedFile?.name ?: "فایل انتخاب شده"
                            fileMimeType = pickedFileMimeType ?: ""
                            description = ""
                        }
                        chatViewModel.updateUploadFileUiState(uploadFileUiState)
                    }
                }
            }
            else -> { } // canceled
        }
    }

    /**
     * Each attachment type starts a different picker. For the camera, camera permission is checked
     * first and then, on Android 9 and lower, storage permission. Each missing permission only
     * opens PermissionActivity with a destination tag, and the camera is not launched in that
     * case.
     */
    internal fun onAttachmentClick(attachmentType: AttachmentType) {
        when(attachmentType) {
            AttachmentType.CAMERA -> {
                if(mustGrantCameraPermission()) {
                    Intent(this@ChatActivity, PermissionActivity::class.java).also {
                        it.putExtra("destinationPath", "camera+finish")
                        startActivity(it)
                    }
                } else if(mustGrantFilePermission()) {
                    Intent(this@ChatActivity, PermissionActivity::class.java).also {
                        it.putExtra("destinationPath", "storage+finish")
                        startActivity(it)
                    }
                } else {
                    dispatchTakePictureIntent()
                }
            }
            AttachmentType.GALLERY -> {
                val galleryIntent = Intent(
                    ACTION_PICK,
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"
                galleryLauncher.launch(galleryIntent)
            }
            AttachmentType.FILES -> {
                val filePickerIntent = Intent(ACTION_OPEN_DOCUMENT).also { intent ->
                    intent.addCategory(CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    intent.putExtra(EXTRA_MIME_TYPES, fileUploadAcceptableMimeTypes)
                }
                filePickerLauncher.launch(filePickerIntent)
            }
            else -> { }
        }
    }

    /* camera related */
    private fun mustGrantCameraPermission() : Boolean {
        return ContextCompat.checkSelfPermission(
            this@ChatActivity,
            android.Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun mustGrantFilePermission() : Boolean {
        // Write-storage permission is required only on Android 9 (API 28) and lower. On newer
        // versions this always returns false.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
        ContextCompat.checkSelfPermission(
            this@ChatActivity,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no camera app can handle the intent, and then nothing
        // happens at all.
        takePictureIntent.resolveActivity(packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, ex.toString())
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority string must match a FileProvider declared by the app, so the
                // camera app receives a content URI it may write the photo to.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "net.miridex.medical.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The result comes back in onActivityResult under REQUEST_IMAGE_CAPTURE_R_Q
                // instead of through a registered launcher.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE_R_Q)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Photos go to a subfolder of the shared public Pictures directory.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val appDir = File(storageDir, "MedChat")
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // createTempFile adds a random part between the timestamp prefix and ".jpg", so two
        // captures within the same second still get distinct names.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            appDir
        ).apply {
            Log.i(TAG, "created temp file: ${Uri.fromFile(this)}")
            // Remembered for onActivityResult, which either uploads or deletes this file.
            currentPhotoFile = this
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only camera results are handled here. Any result code other than OK or CANCELED leaves
        // the created file in place.
        if (requestCode == REQUEST_IMAGE_CAPTURE_R_Q) {
            when (resultCode) {
                RESULT_OK -> {
                    // The photo was written to currentPhotoFile through EXTRA_OUTPUT, so the file
                    // itself is uploaded and the returned intent is not read.
                    val uploadFileUiState = UploadFileUiState().apply {
                        showDialog = true
                        isOperationPending = false
                        file = currentPhotoFile
                        fileName = currentPhotoFile.name
                        fileMimeType = "image/jpg"
                        description = ""
                    }
                    chatViewModel.updateUploadFileUiState(uploadFileUiState)
                    // The photo is offered to the gallery only after a successful capture.
                    addPhotoToGallery()
                }
                RESULT_CANCELED -> {
                    // Delete temp file
                    currentPhotoFile.delete()
                }
            }
        }
    }

    private fun addPhotoToGallery() {
        Intent(ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            mediaScanIntent.data = Uri.fromFile(currentPhotoFile)
            this.sendBroadcast(mediaScanIntent)
        }
    }

    /**
     * Copies the content behind a content URI into the cache directory under its display name, and
     * returns that file or null. An empty cursor, a failed query or a failed copy is logged and
     * gives null.
     */
    private fun getFileFromContentUri(contentUri: Uri) : File? {
        return try {
            // Query the provider for the file's display name.
            var name = "UNKNOWN"
            val returnCursor: Cursor? = contentResolver.query(contentUri, null, null, null, null)
            /*
             * Get the column indexes of the data in the Cursor,
             * move to the first row in the Cursor and read the name.
             */
            returnCursor?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.getColumnIndex(OpenableColumns.SIZE)
                // An empty cursor makes getString fail, and the catch below turns that into null.
                cursor.moveToFirst()
                name = cursor.getString(nameIndex)
            }

            // Get the coming file
            contentResolver.openInputStream(contentUri).use { input ->
                // Only the last path segment is used so the name cannot leave the cache directory
                val outputFile = File(cacheDir, File(name).name)

                if(input != null) {
                    FileOutputStream(outputFile).use { output ->
                        val buffer = ByteArray(4 * 1024) // or other buffer size
                        var read: Int
                        // Copies in 4 KB chunks until read returns -1 at end of stream. A
                        // same-named file already in the cache is overwritten, because
                        // FileOutputStream truncates it.
                        while (input.read(buffer).also { read = it }>=0) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                    // Returning from inside use still closes both streams before the file is
                    // handed back.
                    return outputFile
                }
            }
            // Reached only when openInputStream gave no stream.
            return null
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
            null
        }
    }
    // endregion

    /*  Download  */
    // region download file
    private fun onMessageLongClick() {
    }

    private fun onMessageAttachmentClick() {
    }

    /**
     * Chooses by substring of the MIME type. Types containing "image" are downloaded from the
     * server. Types containing "pdf", "word" or "audio" are copied from the local cache, and all
     * others are ignored. For example, the .docx type contains "word" and so takes the cache-copy
     * path.
     */
    internal fun onMessageAttachmentDownload(fileId: String, fileName: String, fileMimeType: String) {
        if(fileMimeType.contains("image")) {
            val fileUrl = "https://medchat.example/im/getfile?bookingID=${booking.bookingId}&fileID=$fileId"
            downloadFile(fileUrl, fileName)
        } else if(fileMimeType.contains("pdf") ||
            fileMimeType.contains("word") || fileMimeType.contains("audio")) {
                   saveAlreadyCachedFileToPublicDownloadStorage(fileId, fileName)
        }
    }

    private fun downloadFile(fileUrl: String, fileName: String) {
        // Like the camera, a download on Android 9 or lower needs storage permission first.
        // Without it, only PermissionActivity is opened.
        if(mustGrantFilePermission()) {
            Intent(this@ChatActivity, PermissionActivity::class.java).also {
                it.putExtra("destinationPath", "storage+finish")
                startActivity(it)
            }
        } else {
            Toast.makeText(this, "در حال دانلود ...", Toast.LENGTH_SHORT).show()
            // The download carries the same basic authorization as the chat, so mobile and token
            // must be non-null.
            reportDownloader.downloadFile(
                fileUrl,
                fileName,
                Tools.Authorization.basicAuthorization(mobile!!, token!!)
            )
        }
    }

    private fun saveAlreadyCachedFileToPublicDownloadStorage(fileId: String, fileName: String) {
        // Copies a file the chat already cached into an app subfolder of the public Downloads
        // directory.
        val downloadsExternalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appDownloadsFolder = File(downloadsExternalStorageDirectory, "MedChat")
        if (!appDownloadsFolder.exists()) {
            appDownloadsFolder.mkdir()
        }
        // The cache path is built as cacheDir/chat_cache/<bookingId>/<fileId>_<fileName>. For
        // example, fileId 42 and fileName a.pdf give chat_cache/<bookingId>/42_a.pdf.
        val cachedFile = File(cacheDir.path + "/chat_cache/${booking.bookingId}/${fileId}_$fileName")
        // A free name is chosen first, because copyTo without overwrite throws when the target
        // already exists.
        val uniqueFileName = getUniqueFileName(appDownloadsFolder, fileName)
        val targetFile = File(appDownloadsFolder, uniqueFileName)
        if(cachedFile.exists()) {
            try {
                val copied = cachedFile.copyTo(targetFile)
                if(copied.exists()) {
                    Toast.makeText(this, "فایل ذخیره شد", Toast.LENGTH_SHORT).show()
                    fileScanRequestToFileManager(copied)
                } else {
                    Toast.makeText(this, "خطایی رخ داد !", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // A failed copy is only logged, and no toast is shown.
                Log.e(TAG, e.message.toString())
            }
        } else {
            Toast.makeText(this, "خطایی رخ داد !", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns fileName unchanged if it is free. Otherwise it inserts "(n)" before the extension,
     * counting up from 1. For example, with scan.pdf and scan(1).pdf taken, it returns
     * scan(2).pdf. A name with no dot, or with only a leading dot, gets the counter at its end,
     * such as notes(1).
     */
    private fun getUniqueFileName(directoryPath: File, fileName: String): String {
        var file = File(directoryPath, fileName)
        if (!file.exists()) {
            return fileName
        }
        val extensionIndex = fileName.lastIndexOf('.')
        val baseName = if (extensionIndex > 0) fileName.substring(0, extensionIndex) else fileName
        val extension = if (extensionIndex > 0) fileName.substring(extensionIndex) else ""
        var counter = 1

        while (file.exists()) {
            val newFileName = "$baseName($counter)$extension"
            file = File(directoryPath, newFileName)
            counter++
        }

        return file.name
    }

    private fun fileScanRequestToFileManager(fileToBeScanned: File) {
        // Asks the media scanner to index the copied file so file managers list it.
        Intent(ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            mediaScanIntent.data = Uri.fromFile(fileToBeScanned)
            this.sendBroadcast(mediaScanIntent)
        }
    }
    // endregion

    /*  Audio recorder  */
    // region audio recorder
    internal fun onAudioRecorderEvent(audioRecorderEvent: AudioRecorderEvent) {
        // START begins a recording unless microphone permission is missing. FINISH stops it and
        // opens the upload dialog with the clip. CANCEL stops it without offering an upload.
        when(audioRecorderEvent) {
            AudioRecorderEvent.START -> {
                if(mustGrantMicrophonePermission()) {
                    Intent(this@ChatActivity, PermissionActivity::class.java).also {
                        it.putExtra("destinationPath", "microphone+finish")
                        startActivity(it)
                    }
                } else {
                    // start recording
                    audioRecorder = MediaRecorder().apply {
                        // MediaRecorder needs this order: source, then output format, then output
                        // file and encoder settings, then prepare and start. The clip is AAC at
                        // 128 kbps and 44.1 kHz inside an MPEG-4 container.
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        // Creating the file here also stores it in tempAudioFile for FINISH.
                        setOutputFile(createTemporaryAudioFile().path)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        setAudioEncodingBitRate(128000)
                        setAudioSamplingRate(44100)

                        try {
                            prepare()
                            start()
                        } catch (e: IOException) {
                            Log.e(TAG, "audio recorder prepare() failed")
                            // The field is assigned only after apply returns, so inside this catch
                            // it does not yet hold this recorder. Setting it lets
                            // finishAudioRecorder release the recorder and delete its file.
                            audioRecorder = this
                            finishAudioRecorder()
                            // Returning here skips marking the UI as recording.
                            return
                        }
                    }
                    (chatViewModel.audioRecorderUiState.value as AudioRecorderUiState).isRecording = true
                }
            }
            // stopRecording nulls audioRecorder but keeps tempAudioFile, so the finished clip
            // survives for the upload dialog.
            AudioRecorderEvent.FINISH -> {
                // finish recording
                stopRecording()
                (chatViewModel.audioRecorderUiState.value as AudioRecorderUiState).isRecording = false
                val uploadFileUiState = UploadFileUiState().apply {
                    showDialog = true
                    isOperationPending = false
                    file = tempAudioFile
                    fileName = tempAudioFile?.name ?: "صدای ضبط شده"
                    fileMimeType = "audio/mp4"
                    description = ""
                }
                chatViewModel.updateUploadFileUiState(uploadFileUiState)
            }
            // CANCEL stops and releases the recorder and clears the recording flag, but opens no
            // dialog.
            AudioRecorderEvent.CANCEL -> {
                // cancel recording
                stopRecording()
                (chatViewModel.audioRecorderUiState.value as AudioRecorderUiState).isRecording = false
            }
            else -> { }
        }
    }

    /* microphone related */
    private fun mustGrantMicrophonePermission() : Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    }

    @Throws(IOException::class)
    private fun createTemporaryAudioFile(): File {
        val cacheDir = cacheDir
        // Voice notes go into cacheDir/chat_cache/<bookingId>, the same folder that
        // saveAlreadyCachedFileToPublicDownloadStorage reads from. mkdirs creates any missing
        // parents.
        val appDir = File(cacheDir.path + "/chat_cache/" + booking.bookingId)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // Create an audio file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The name is AUDIO_<timestamp>_ plus a random part, with the .m4a extension.
        return File.createTempFile(
            "AUDIO_${timeStamp}_",
            ".m4a",
            appDir
        ).apply {
            Log.i(TAG, "created temp audio file: $name")
            tempAudioFile = this
        }
    }

    private fun stopRecording() {
        // stop throws RuntimeException when no valid audio was captured, for example when stopped
        // right after start. release still runs in that case.
        audioRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                Log.e(TAG, "audio recorder stop() failed")
            }
            release()
        }
        audioRecorder = null
    }

    /**
     * Called on onStop and on a failed prepare. The file is deleted only while a recorder is still
     * active, so a clip already finished through FINISH is kept.
     */
    private fun finishAudioRecorder() {
        if (audioRecorder != null) {
            tempAudioFile?.delete()
        }
        audioRecorder?.release()
        audioRecorder = null
    }
    // endregion
}

private val TAG = ChatActivity::class.java.simpleName

/**
 * Request code that onActivityResult matches to pick out camera captures.
 */
const val REQUEST_IMAGE_CAPTURE_R_Q = 6843

/**
 * These are the types offered when picking a file to upload: any image, PDF, Word .docx documents
 * and any audio.
 */
private val fileUploadAcceptableMimeTypes = arrayOf("image/*", "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "audio/*")

/**
 * Builds the chat layout from the view model's state holders. The screen does no work itself:
 * every action is passed back to the activity through the given callbacks, or straight to
 * chatViewModel for sending and panel logic.
 */
@Composable
internal fun ChatScreen(chatViewModel: ChatViewModel, personId: Int, booking : Booking,
                        onAudioPlaybackRequest: (Uri, String) -> Unit,
                        onSendActionBroadcastRequest: (AudioPlaybackAction, Int?) -> Unit,
                        onAttachmentClick: (AttachmentType) -> Unit,
                        onMessageAttachmentDownload: (String, String, String) -> Unit,
                        onAudioRecorderEvent: (AudioRecorderEvent) -> Unit,
                        onBackPressed: () -> Unit,
                        modifier: Modifier = Modifier) {
    // Logs on every composition of this function, not only the first.
    Log.i(TAG, "composing ChatScreen...")

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the same state holders across recompositions. Their .value is still read
    // during composition, so changes to the values do trigger recomposition.
    val snackbarHostState = remember { chatViewModel.snackbarHostState }

    val messagesListState = remember { chatViewModel.messagesListState }
    val chatWebSocketState = remember { chatViewModel.chatWebSocketState }
    val audioPlayerUiState = remember { chatViewModel.audioPlayerUiState }

    val messageComposerUiState = remember { chatViewModel.messageComposerUiState }
    val replyToMessageUiState = remember { chatViewModel.replyToMessageUiState }
    val editMessageUiState = remember { chatViewModel.editMessageUiState }
    val uploadFileUiState = remember { chatViewModel.uploadFileUiState }

    val audioRecorderUiState = remember { chatViewModel.audioRecorderUiState }

    // Any action other than ACTION_STOP keeps the rail visible, so paused playback still shows its
    // controls. Only ACTION_PLAY counts as playing.
    val showAudioPlaybackRail = audioPlayerUiState.value.actionState != AudioPlaybackAction.ACTION_STOP
    // isPlaying is narrower than showAudioPlaybackRail, so the rail can be visible without
    // playing.
    val isPlaying = audioPlayerUiState.value.actionState == AudioPlaybackAction.ACTION_PLAY
    // Passed to the playback rail, which shows progress from it.
    val elapsedDuration = audioPlayerUiState.value.elapsedDuration

    // booking.doctorId must be non-null here, because the !! in the toolbar throws
    // NullPointerException when it is null.
    Scaffold(
        topBar = {
            ChatToolbar(
                doctorId = booking.doctorId!!,
                webSocketState = chatWebSocketState.value,
                onBackPressed = onBackPressed
            )
        },
        bottomBar = {
            ChatMessageComposer(
                messageComposerUiState = messageComposerUiState.value,
                onSendClick = { chatViewModel.sendMessage() },
                onAttachmentClick = { onAttachmentClick(it) },
                audioRecorderUiState = audioRecorderUiState.value,
                onAudioRecorderEvent = { onAudioRecorderEvent(it) }
            )
        },
        snackbarHost = {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(top = 60.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // The host sits in a full-size box aligned top-centre and padded 60dp from the
                // top, plus 20dp of its own top padding. This places snackbars about 80dp below
                // the top edge, clear of the toolbar, instead of over the composer at the bottom.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp)
                ) { snackbarData ->
                    Snackbar(
                        dismissAction = {
                            IconButton(onClick = { snackbarData.dismiss() }) {
                                // The dismiss action is a close icon, tinted white and labelled
                                // from a string resource for accessibility.
                                Icon(
                                    imageVector = Icons.Filled.Cancel,
                                    contentDescription = stringResource(id = R.string.cd_close),
                                    tint = Color.White
                                )
                            }
                        },
                        content = { Text(text = snackbarData.visuals.message) } )
                }
            }
        },
    ) { innerPadding ->
        Column(
            modifier = modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 1dp shadow separates the toolbar from the content below it.
            Divider(modifier = Modifier.shadow(elevation = 1.dp))

            // Uses the default enter and exit animations, unlike the reply and edit panels below.
            AnimatedVisibility(visible = showAudioPlaybackRail) {
                // AudioPlaybackRailContent returns a function that is invoked at once with this
                // AnimatedVisibility scope.
                AudioPlaybackRailContent(elapsedDuration,
                    isPlaying = isPlaying,
                    onSendActionBroadcastRequest = onSendActionBroadcastRequest,
                    audioPlayerUiState = audioPlayerUiState)(this)
            }

            // Each new message list value runs a transition. ChatMessages reads its data from
            // chatViewModel, so the target state only decides when the content animates.
            // weight(1f) gives the list the leftover height, which keeps the panels below it
            // pinned above the composer.
            AnimatedContent(
                targetState = messagesListState.collectAsState().value,
                modifier = modifier.weight(1f)
            ) {
                // The returned function takes the AnimatedContent scope and the current message
                // list value.
                ChatScreenAnimatedContentLambda(
                    personId = personId,
                    onAudioPlaybackRequest = onAudioPlaybackRequest,
                    onMessageAttachmentDownload = onMessageAttachmentDownload,
                    chatViewModel = chatViewModel
                )(this, it)
            }

            // The reply and edit panels expand from the top and shrink back toward it, so the list
            // above resizes smoothly while a panel appears or goes away.
            AnimatedVisibility(visible = replyToMessageUiState.value.isReplying,
                enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
                exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Top))
            ) {
                // Invoked with the AnimatedVisibility scope, like the other panel factories.
                ReplyToMessageRailLambda(
                    replyToMessageUiState,
                    chatViewModel = chatViewModel
                )(this)
            }

            // Uses the same expand and shrink pair as the reply panel, so switching between them
            // looks alike.
            AnimatedVisibility(visible = editMessageUiState.value.isEditing,
                enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
                exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Top))
            ) {
                EditMessageRailLambda(
                    editMessageUiState,
                    chatViewModel = chatViewModel
                )(this)
            }

            // The upload dialog only fades in and out and takes no height animation.
            AnimatedVisibility(visible = uploadFileUiState.value.showDialog,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Opens whenever an upload state with showDialog set arrives from the camera,
                // gallery, file picker or recorder paths.
                UploadFileDialogLambda(
                    uploadFileUiState,
                    chatViewModel = chatViewModel
                )(this)
            }

            // This line marks the boundary between the content and the composer in the bottom bar.
            Divider()
        }
    }
}
@Composable
internal fun ChatScreenPreview() {
    DrMyCoTheme {
    }
}
