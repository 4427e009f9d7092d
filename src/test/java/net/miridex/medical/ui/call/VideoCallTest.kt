/*
 * Checks the video call screen against StubServer's Janus gateway. join rings a number for a room,
 * answers on the ringing screen and builds VideoCallActivity from the intent the app started. It
 * then waits until the gateway's log for the room shows a publish. seen reads that log and, given
 * a doctor step, has StubServer act for the doctor in the room. The tests then check views, the
 * view model's LiveData and which renderer each WebRTC track feeds.
 */
package net.miridex.medical.ui.call

import android.app.Application
import android.app.Notification
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.R
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.webrtc.VideoTrack
import java.time.Duration

/** The video call with the doctor: an incoming janus call answered from the app's start, against the stand-in Janus gateway. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept so end can tear down a call a test left open.
     */
    private var call: ActivityController<VideoCallActivity>? = null

    @Before
    fun begin() {
        Device.begin()
    }

    @After
    fun end() {
        // Only for a screen that exists and isn't destroyed yet, so tests that destroyed it
        // themselves don't destroy it twice.
        if (call?.get()?.isDestroyed == false) call!!.pause().stop().destroy() // the plugin is the process's: its session goes
        Device.end()
    }

    /**
     * Rings [mobile] for [room], answers on the ringing screen and opens the call screen the app starts;
     * [created] runs on the created screen, before the main looper has run the call's setup.
     */
    private fun join(mobile: String, room: Int, created: (VideoCallActivity) -> Unit = {}): ActivityController<VideoCallActivity> {
        val request = Calls.ring(mobile, "&room=$room")
        // Follows notification 77's full-screen intent, as the system would on an incoming call.
        val ringing = Host.follow(shadowOf(Calls.notifications.getNotification(77).fullScreenIntent).savedIntent, 500)
        assertEquals(room, request.roomId)
        ringing.findViewById<View>(R.id.fabAnswer).performClick()
        Device.until { shadowOf(app).peekNextStartedActivity()?.component?.className == VideoCallActivity::class.java.name }
        // Built by hand instead of launched, so created can run between create and start.
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(app).nextStartedActivity).create()
        call = screen
        created(screen.get())
        screen.start().postCreate(null).resume().visible()
        Device.until { seen(room).contains("publish") }
        return screen
    }

    /**
     * Returns the gateway's log for the room as text. The tests pass publish, unpublish and leave
     * as doctor to play the doctor's side.
     */
    private fun seen(room: Int, doctor: String = "") = StubServer.admin("janus?room=$room&doctor=$doctor")

    private fun model(screen: VideoCallActivity) = ViewModelProvider(screen)[JanusViewModel::class.java]

    /**
     * Reads the private sinks list of a WebRTC video track, to see which renderer it feeds.
     */
    private fun sinks(track: VideoTrack) = VideoTrack::class.java.getDeclaredField("sinks").apply { isAccessible = true }.get(track) as List<*>

    /**
     * A layout width of 0 on the remote renderer counts as the doctor's video filling the screen.
     */
    private fun remoteFills(screen: VideoCallActivity) = screen.findViewById<View>(R.id.remote_view_render).layoutParams.width == 0

    @Test
    fun joiningPublishesTheCameraAndShowsTheOngoingCall() {
        val screen = join("989128000101", 5101).get()
        assertTrue(seen(5101).contains("join publisher"))
        val n = Calls.notifications.getNotification(46)
        assertEquals("Video_Call_Session", n.channelId)
        assertEquals(app.getString(R.string.hang_up), n.actions.single().title.toString())
        assertTrue(app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)
        val local = model(screen).localMediaStreamLiveData.value!!
        // The local track feeds exactly one sink, the local renderer.
        assertEquals(listOf(screen.findViewById<View>(R.id.local_view_render)), sinks(local.videoTracks.single()))
        assertFalse(remoteFills(screen))
    }

    @Test
    fun aTurnedScreenSendsItsFreshOfferAndTheGatewayAnswersIt() {
        val call = join("989128000103", 5103)
        call.recreate()
        // The quotes keep "unpublish" from counting, so only a second "publish" after the recreate
        // makes 2.
        Device.until { Regex("\"publish\"").findAll(seen(5103)).count() == 2 }
    }

    @Test
    fun theDoctorsVideoComesAndGoesAndTheCallEndsWhenTheDoctorLeaves() {
        val screen = join("989128000102", 5102).get()
        // The doctor publishes; the app must then join as subscriber and start, as the log checks
        // below show.
        seen(5102, "publish")
        Device.until { remoteFills(screen) }
        assertTrue(seen(5102).contains("join subscriber"))
        assertTrue(seen(5102).contains("start"))
        val remote = model(screen).remoteMediaStreamLiveData.value!!
        assertEquals(listOf(screen.findViewById<View>(R.id.remote_view_render)), sinks(remote.videoTracks.single()))
        seen(5102, "unpublish")
        Device.until { !remoteFills(screen) }
        seen(5102, "publish")
        Device.until { remoteFills(screen) }
        seen(5102, "leave")
        Device.until { model(screen).localMediaStreamLiveData.value == null }
        // After the leave, one second of main-looper time is enough for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun controlsMuteStopTheCameraFlipAndHideTheKeys() {
        val screen = join("989128000103", 5103).get()
        val local = model(screen).localMediaStreamLiveData.value!!
        screen.findViewById<View>(R.id.btnMic).performClick()
        screen.findViewById<View>(R.id.btnVideo).performClick()
        assertFalse(local.audioTracks.single().enabled())
        assertFalse(local.videoTracks.single().enabled())
        // Mic tapped twice is back on, while video, tapped once, stays off.
        screen.findViewById<View>(R.id.btnMic).performClick()
        assertTrue(local.audioTracks.single().enabled())
        val capturer = model(screen).localCameraVideoCapturer
        val front = capturer.javaClass.getDeclaredField("front").apply { isAccessible = true }
        val before = front.get(capturer)
        screen.findViewById<View>(R.id.btnCamera).performClick()
        // before != true treats an unset flag as the back camera, so the value expected after a
        // flip is then true.
        assertEquals(before != true, front.get(capturer))
        val keys = screen.findViewById<View>(R.id.keysLayout)
        // Ten idle seconds hide the keys; an ACTION_UP touch shows them again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, keys.visibility)
        screen.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(View.VISIBLE, keys.visibility)
        // The running timer shows as mm:ss while under an hour.
        assertTrue(Host.texts(screen).any { it.matches(Regex("\\d\\d:\\d\\d")) })
    }

    @Test
    fun controlsTappedWhileTheCallIsStillSettingUpAreIgnored() {
        // These taps run after create but before start and resume, while the call is not set up.
        // They must leave both tracks enabled.
        val screen = join("989128000106", 5106) { early ->
            listOf(R.id.btnMic, R.id.btnVideo, R.id.btnCamera).forEach { early.findViewById<View>(it).performClick() }
        }.get()
        val local = model(screen).localMediaStreamLiveData.value!!
        assertTrue(local.audioTracks.single().enabled())
        assertTrue(local.videoTracks.single().enabled())
    }

    @Test
    fun hangingUpClosesThePluginAndTheGatewaySeesTheHandleDetach() {
        val call = join("989128000104", 5104)
        call.get().findViewById<View>(R.id.btnEndCall).performClick()
        assertTrue(call.get().isFinishing)
        call.pause().stop().destroy()
        // Destroyed by hand, since finishing alone doesn't run the controller's lifecycle; the
        // gateway then sees the detach.
        Device.until { seen(5104).contains("detach") }
        assertFalse(app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)
        assertEquals(null, Calls.notifications.getNotification(46))
    }

    @Test
    fun timerShowsMinutesThenHours() {
        val screen = join("989128000105", 5105).get()
        // showTime takes seconds: 125 is 2 min 5 s, shown as "02:05"; 3725 is 1 h 2 min 5 s, shown
        // as "01:02:05".
        screen.showTime(125)
        assertTrue(Host.texts(screen).contains("02:05"))
        screen.showTime(3725)
        assertTrue(Host.texts(screen).contains("01:02:05"))
    }
}
