/*
 * Checks the chat screen against StubServer. open signs in, binds a real AudioPlaybackService
 * instance, starts ChatActivity for a booking and waits for the first load to end. Compose frames
 * are paused, so every wait goes through until, which flushes snapshot writes and moves the main
 * looper one 16 ms frame per round, failing after 20 s of real time. The UI is found through the
 * semantics trees of every Compose root, popups and dialogs included, and driven by semantics
 * actions or raw touch events. messages(chat)[0] is the newest post throughout, and
 * StubServer.admin plays the server's and the doctor's side.
 */
package net.miridex.medical.ui.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.data.Success
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.model.Booking
import net.miridex.medical.stub.ChatBookings
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.audio.AudioPlaybackService
import net.miridex.medical.ui.components.AttachmentType
import net.miridex.medical.ui.health.RecordsKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** The chat jobs, from a chat-enabled booking's message button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created in open and bound for the activity; the voice test hands it its start command
     * directly.
     */
    private lateinit var service: AudioPlaybackService
    private var chat: ActivityController<ChatActivity>? = null

    /** Compose animates forever while loading: frames run only as the clock moves, as on a device. */
    @Before
    fun frames() {
        ShadowChoreographer.setPaused(true)
        // Compose keeps its per-thread UI dispatcher across tests, bound to the last test's Choreographer: start a fresh one.
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Clears the dispatcher's pending-dispatch flags, and the frame-scheduled flag of its
        // Choreographer and of the thread's, so a request made in this test schedules a frame
        // again. The set avoids touching one instance twice.
        for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) AndroidUiDispatcher::class.java.getDeclaredField(f).apply { isAccessible = true }.setBoolean(main, false)
        for (c in setOf(main.choreographer, Choreographer.getInstance())) Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(c, false)
    }

    /** Closes the chat, so that its socket and watchdog don't outlive the test. */
    @After
    fun close() {
        chat?.pause()?.stop()?.destroy()
        // Unpaused again, so later test classes get normal frames.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Each round flushes Compose snapshot writes, runs 16 ms of main-looper time and sleeps 5 ms
     * so socket and server threads can progress. The 20 s limit is real time, not simulated time.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Opens the chat as the booking detail's message button does, for booking [id] of [mobile]. */
    private fun open(mobile: String, id: Int, booking: (String) -> Booking = { ChatBookings.add(it, id) }): ChatActivity {
        StubServer.start()
        StubServer.signIn(mobile)
        service = Robolectric.buildService(AudioPlaybackService::class.java).create().get()
        // Registered for its component, so when the activity binds AudioPlaybackService it gets
        // this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlaybackService::class.java), service.onBind(Intent()))
        // booking defaults to one added to ChatBookings; a caller can pass one the server doesn't
        // know.
        val intent = Intent(app, ChatActivity::class.java).putExtra("data", booking(mobile))
        // setup runs the activity to resumed and visible. The wait ends on Success and Failure
        // alike.
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { chat = it }.get().also { chat ->
            until { chat.chatViewModel.messagesListState.value !is net.miridex.medical.data.Wait }
        }
    }

    /**
     * Throws ClassCastException unless the list has loaded.
     */
    private fun messages(chat: ChatActivity) = (chat.chatViewModel.messagesListState.value as Success).result

    /**
     * A non-null stateFullMessage wins over the posted text.
     */
    private fun text(m: net.miridex.medical.model.Message) = m.stateFullMessage ?: m.message

    /** Waits until the server pushed [text] back and it shows. */
    private fun posted(chat: ChatActivity, text: String) {
        until { chat.chatViewModel.messagesListState.value.let { it is Success && it.result.any { m -> text(m) == text } } }
    }

    /** The Compose roots of the chat's window and of the popups and dialogs over it, newest last. */
    private fun roots(chat: ChatActivity): List<RootForTest> {
        // Depth-first, stopping at a RootForTest, so roots nested inside one are not collected.
        fun find(v: View): List<View> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal's private list of every window root view of the process, read by
        // reflection.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The chat's own window comes first, then each other window not rooted in it, which covers
        // popups and dialogs.
        return (listOf(chat.window.decorView) + views.filterIsInstance<View>().filter { it.rootView != chat.window.decorView }).flatMap(::find).map { it as RootForTest }
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    /**
     * Measures and lays out each root first, so bounds and semantics are current. The merged tree
     * puts a bubble's texts on one node.
     */
    private fun nodes(chat: ChatActivity, merged: Boolean = true) = roots(chat).onEach { it.measureAndLayoutForTest() }.flatMap {
        all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Waits until a node shows [text] and gives the newest one. */
    private fun node(chat: ChatActivity, text: String, merged: Boolean = true): SemanticsNode {
        var found: SemanticsNode? = null
        // lastOrNull picks the newest match, the last node of the last root. The text must equal
        // one of the node's texts exactly.
        until { found = nodes(chat, merged).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }; found != null }
        return found!!
    }

    private fun click(chat: ChatActivity, text: String) {
        var found: SemanticsNode? = null
        until { found = nodes(chat).lastOrNull { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }; found != null }
        // Invokes the click through its semantics action, not a touch, so position and overlap
        // don't matter.
        found!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun snackbar(chat: ChatActivity) =
        until { chat.chatViewModel.snackbarHostState.currentSnackbarData != null }
            .let { chat.chatViewModel.snackbarHostState.currentSnackbarData!!.visuals.message }

    @Test
    fun openShowsWelcomeAndHistoryNewestAtTheBottomAndConnects() {
        StubServer.start()
        StubServer.signIn("989127000001")
        ChatBookings.add("989127000001", 912701)
        StubServer.admin("chat/post?bookingID=912701&message=First")
        val chat = open("989127000001", 912701)
        posted(chat, "First")
        // Index 0 is the newest post, shown at the bottom, so the doctor's post comes before the
        // welcome text the chat opens with.
        assertEquals(listOf("First", "سلام، به گفتگو با پزشک خوش آمدید."), messages(chat).take(2).map { text(it) })
        assertEquals(WebSocketState.CONNECTED, chat.chatViewModel.chatWebSocketState.value)
    }

    @Test
    fun afterAnotherPersonSignsInTheChatConnectsAsThem() {
        val first = open("989127000021", 912721)
        until { first.chatViewModel.chatWebSocketState.value == WebSocketState.CONNECTED }
        // The first chat is destroyed before the next sign-in, and open then keeps the new
        // controller in chat.
        chat!!.pause().stop().destroy()
        val next = open("989127000022", 912722)
        until { next.chatViewModel.chatWebSocketState.value == WebSocketState.CONNECTED }
        rest()
        StubServer.admin("chat/post?bookingID=912722&message=Hello")
        posted(next, "Hello")
    }

    @Test
    fun failedLoadFailsAndRetryReloads() {
        // This booking isn't added to ChatBookings, so the load fails. Adding it and clicking the
        // error text reloads.
        val chat = open("989127000002", 912702) { Booking(bookingId = 912702, doctorId = 2001) }
        assertTrue(chat.chatViewModel.messagesListState.value is net.miridex.medical.data.Failure)
        ChatBookings.add("989127000002", 912702)
        click(chat, app.getString(R.string.compose_server_connection_failed))
        until { chat.chatViewModel.messagesListState.value is Success }
    }

    @Test
    fun doctorPostArrivesLiveAndThePatientsPostGetsSeenTicks() {
        val chat = open("989127000003", 912703)
        StubServer.admin("chat/post?bookingID=912703&message=Hello")
        posted(chat, "Hello")
        chat.chatViewModel.messageComposerUiState.value.messageText = "Thanks"
        chat.chatViewModel.sendMessage()
        posted(chat, "Thanks")
        // Index 0 is the patient's Thanks, the newest post.
        StubServer.admin("chat/seen?bookingID=912703&postID=${messages(chat)[0].id}")
        until { messages(chat)[0].stateFullSeen == true }
    }

    /** Lets a second of frames pass, so that the screen's animations end before the next step. */
    private fun rest() {
        // uptimeMillis is Robolectric's simulated clock, moved only by until's 16 ms steps, so a
        // second takes about 63 rounds.
        val end = SystemClock.uptimeMillis() + 1000
        until { SystemClock.uptimeMillis() > end }
    }

    /** Once the screen rests, puts a finger on [place] until [held], slides it [dx] sideways and lifts it. */
    private fun hold(chat: ChatActivity, place: () -> Offset, held: () -> Boolean, dx: Float = 0f, lift: Int = MotionEvent.ACTION_UP) {
        rest()
        val at = place()
        // Every event keeps the same down time, so together they form one gesture.
        val down = SystemClock.uptimeMillis()
        val touch = { action: Int, x: Float -> chat.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at.y, 0)) }
        touch(MotionEvent.ACTION_DOWN, at.x)
        // The finger stays down while until moves the clock, so the press lasts until held is
        // true.
        until(held)
        // Ten equal moves: a dx of -250 gives -25 px per step before the lift.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, at.x + dx * i / 10)
        // ACTION_CANCEL is used instead of ACTION_UP when another screen has taken the gesture.
        touch(lift, at.x + dx)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Long-presses the bubble showing [text] and picks [item] from its contextual menu. */
    private fun menu(chat: ChatActivity, text: String, item: String) {
        // The press is held until a node with the item's text shows, that is, until the menu is
        // open.
        hold(chat, { node(chat, text).boundsInWindow.center }, { nodes(chat).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == item } == true } })
        click(chat, item)
    }

    @Test
    fun longPressMenuCopiesEditsRepliesAndDeletesThroughTheSocket() {
        val chat = open("989127000004", 912704)
        val vm = chat.chatViewModel
        vm.messageComposerUiState.value.messageText = "Question"
        vm.sendMessage()
        posted(chat, "Question")
        // The newest post's id: editing must keep it, and a reply must carry it as parentId.
        val id = messages(chat)[0].id!!
        menu(chat, "Question", "کپی متن")
        assertEquals("Question", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        menu(chat, "Question", "ویرایش")
        assertEquals("Question", vm.messageComposerUiState.value.messageText)
        vm.messageComposerUiState.value.messageText = "Question?"
        vm.sendMessage()
        posted(chat, "Question?")
        assertEquals(id, messages(chat)[0].id)
        menu(chat, "Question?", "پاسخ")
        vm.messageComposerUiState.value.messageText = "More"
        vm.sendMessage()
        posted(chat, "More")
        assertEquals(id, messages(chat)[0].parentId)
        menu(chat, "More", "حذف")
        // Waits for the confirmation title before confirming.
        node(chat, app.getString(R.string.compose_delete_message_confirmation_title))
        click(chat, app.getString(R.string.compose_delete))
        // The deleted post shows the app's deletion text in place of its own.
        posted(chat, "این پیام حذف شده است")
    }

    @Test
    fun expiredChatShowsItsSnackbar() {
        val chat = open("989127000005", 912705)
        // StubServer expires the chat first, so this send is refused with a snackbar.
        StubServer.admin("chat/expire?bookingID=912705")
        chat.chatViewModel.messageComposerUiState.value.messageText = "Late"
        chat.chatViewModel.sendMessage()
        assertTrue(snackbar(chat).startsWith("متاسفانه"))
    }

    @Test
    fun socketRulesCommandBeforeStatusEditOrDeleteByEditDateSeenByPostId() {
        val chat = open("989127000006", 912706)
        chat.chatViewModel.messageComposerUiState.value.messageText = "One"
        chat.chatViewModel.sendMessage()
        posted(chat, "One")
        val id = messages(chat)[0].id
        // A message with a command key is ignored even with status newPost, so no post n1 appears.
        chat.parseSocketMessage("""{"command":"x","status":"newPost","id":"n1","message":"Ignored"}""")
        // A seen status keyed by id doesn't mark the post; only post_id does, below.
        chat.parseSocketMessage("""{"status":"seen","id":"$id"}""")
        chat.parseSocketMessage("""{"status":"editPost","id":"$id","message":"Two","editDate":"1405/1/1 | 10:00:00"}""")
        posted(chat, "Two")
        assertTrue(messages(chat).none { it.id == "n1" } && messages(chat)[0].stateFullSeen != true)
        chat.parseSocketMessage("""{"status":"seen","post_id":"$id"}""")
        // With an empty editDate the text still changes, and stateFullCreateDate takes the
        // createDate.
        chat.parseSocketMessage("""{"status":"editPost","id":"$id","message":"Gone","createDate":"1405/1/1 | 11:00:00","editDate":""}""")
        posted(chat, "Gone")
        assertTrue(messages(chat)[0].stateFullSeen == true && messages(chat)[0].stateFullCreateDate == "1405/1/1 | 11:00:00")
    }

    @Test
    fun pickedFileIsUploadedWithItsDescriptionAndTheLocalCopyRemoved() {
        val chat = open("989127000007", 912707)
        val uri = RecordsKit.file("report.pdf", "%PDF-1.4".toByteArray())
        chat.onAttachmentClick(AttachmentType.FILES)
        // Answers the picker's request as the system would, with the file's uri.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        val upload = chat.chatViewModel.uploadFileUiState.value
        assertEquals("application/pdf", upload.fileMimeType)
        upload.description = "My report"
        chat.chatViewModel.uploadFile()
        posted(chat, "My report")
        assertEquals("report.pdf", messages(chat)[0].files[0].name)
        // The local copy used for the upload is deleted once it is sent.
        until { !upload.file!!.exists() }
    }

    @Test
    fun refusedUploadKeepsTheFileAndShowsTheError() {
        val chat = open("989127000008", 912708)
        val file = File(app.cacheDir, "a.zip").apply { writeText("zip") }
        // A zip that the server refuses: the file must stay and the dialog stay open.
        chat.chatViewModel.updateUploadFileUiState(UploadFileUiState().apply { showDialog = true; this.file = file; fileMimeType = "application/zip" })
        chat.chatViewModel.uploadFile()
        assertTrue(snackbar(chat).startsWith("ارسال پیام با خطا"))
        assertTrue(file.exists() && chat.chatViewModel.uploadFileUiState.value.showDialog)
    }

    @Test
    fun micLongPressAsksPermissionThenRecordsReleaseSendsAudioMp4AndASwipeCancels() {
        val chat = open("989127000009", 912709)
        // The mic is the last clickable node with neither a role nor a text.
        val mic = { nodes(chat).last { SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config }.boundsInWindow.center }
        val recording = { chat.chatViewModel.audioRecorderUiState.value.isRecording }
        hold(chat, mic, { shadowOf(app).peekNextStartedActivity() != null }, lift = MotionEvent.ACTION_CANCEL) // the permission screen takes the touch
        assertEquals("microphone+finish", shadowOf(app).nextStartedActivity.getStringExtra("destinationPath"))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Sliding 250 px left before the lift cancels: nothing is recorded and no upload dialog
        // opens.
        hold(chat, mic, recording, dx = -250f)
        assertTrue(!recording() && !chat.chatViewModel.uploadFileUiState.value.showDialog)
        // Held and lifted in place, the recording stops into the upload dialog as audio/mp4.
        hold(chat, mic, recording)
        assertEquals("audio/mp4", chat.chatViewModel.uploadFileUiState.value.fileMimeType)
        this.chat!!.pause().stop().start().resume() // the app goes to the background with the dialog open and comes back
        assertTrue(chat.chatViewModel.uploadFileUiState.value.file!!.exists())
        chat.chatViewModel.uploadFile()
        until { messages(chat).firstOrNull()?.files?.firstOrNull()?.mimeType == "audio/mp4" }
    }

    @Test
    fun voiceMessagePlaysInTheForegroundServiceAndTheRailControlsItThroughTheBroadcast() {
        val chat = open("989127000010", 912710)
        val uri = Uri.fromFile(File(app.cacheDir, "voice.mp3").apply { writeText("mp3") })
        // Gives ShadowMediaPlayer a 5000 ms duration and no prepare delay for this uri, so the
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(5000, 0))
        chat.onAudioPlaybackRequest(uri, "voice.mp3")
        // Takes started intents until the one with a data extra and delivers it by hand to the
        // bound instance. Intents before it are dropped.
        service.onStartCommand(generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("data") }, 0, 1)
        val player = chat.chatViewModel.audioPlayerUiState.value
        until { player.actionState == AudioPlaybackAction.ACTION_PLAY }
        assertEquals("voice.mp3", player.name)
        assertTrue(shadowOf(service).isForegroundStopped.not() && shadowOf(service).lastForegroundNotificationId == 12)
        // sendActionBroadcast drives the player through the broadcast, as the rail's buttons do.
        chat.sendActionBroadcast(AudioPlaybackAction.ACTION_PAUSE)
        until { player.actionState == AudioPlaybackAction.ACTION_PAUSE }
        chat.sendActionBroadcast(AudioPlaybackAction.ACTION_STOP)
        until { player.actionState == AudioPlaybackAction.ACTION_STOP }
    }

    @Test
    fun doctorsPostIsMarkedSeenAsItShows() {
        val chat = open("989129000002", 912902)
        StubServer.admin("chat/post?bookingID=912902&message=Doc")
        // Only waits for the post to show; nothing but showing it marks it seen.
        node(chat, "Doc")
        until { messages(chat)[0].stateFullSeen == true }
    }

    @Test
    fun imageOpensFullScreenAndSavesThroughTheDownloaderPdfDownloadsOpensAndSavesIntoDownloads() {
        val chat = open("989129000003", 912903)
        // Uploads an image, then a PDF, so afterwards index 0 is the PDF and the image is older.
        for ((name, mime) in listOf("x.png" to "image/png", "doc.pdf" to "application/pdf")) {
            val f = File(app.cacheDir, name).apply { writeText("bytes") }
            chat.chatViewModel.updateUploadFileUiState(UploadFileUiState().apply { showDialog = true; file = f; fileName = name; fileMimeType = mime })
            chat.chatViewModel.uploadFile()
            until { messages(chat).firstOrNull()?.files?.firstOrNull()?.name == name && !chat.chatViewModel.uploadFileUiState.value.showDialog }
        }
        rest()
        // The image bubble is the first long-clickable node without text; the lookup is retried
        // until it exists.
        val image = { nodes(chat).first { SemanticsActions.OnLongClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null } }
        until { runCatching { image() }.isSuccess }
        image().config[SemanticsActions.OnLongClick].action!!.invoke()
        click(chat, "ذخیره")
        // Saving an image goes through DownloadManager as one request.
        until { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount == 1 }
        rest()
        // A tap opens the image full screen in a dialog.
        image().config[SemanticsActions.OnClick].action!!.invoke()
        until { Host.latestDialog() != null }
        // The PDF's cache path: chat_cache, then the booking id, then the file id and name.
        val cached = File(app.cacheDir, "chat_cache/912903/${messages(chat)[0].files[0].id}_doc.pdf")
        // Clicked until the download lands in the cache.
        until { click(chat, "doc.pdf"); cached.exists() }
        val viewer = ComponentName("viewer", "viewer.Pdf")
        // Registers a PDF viewer so an ACTION_VIEW intent for application/pdf resolves; the next
        // taps must then open it.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        until { click(chat, "doc.pdf"); shadowOf(app).nextStartedActivity?.type == "application/pdf" }
        nodes(chat).last { SemanticsActions.OnLongClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "doc.pdf" } == true }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        click(chat, "ذخیره")
        // The PDF is saved under MedChat in the public Downloads folder.
        until { File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MedChat/doc.pdf").exists() }
    }

    @Test
    fun silentSocketIsRestartedByTheWatchdog() {
        val chat = open("989129000004", 912904)
        val loaded = chat.chatViewModel.messagesListState.value
        // The finally turns silence off even on a timeout. The wait ends when the list state is a
        // new object, that is, after a reload.
        StubServer.admin("chat/silent?on=true")
        try {
            until { chat.chatViewModel.messagesListState.value !== loaded }
        } finally {
            StubServer.admin("chat/silent?on=false")
        }
    }
}
