/*
 * Checks the incoming-call flow. Calls.wake and Calls.ring deliver a push or a call, and each test
 * reads the resulting notifications, the vibrator state, the ringing screen and the JSON lines the
 * app sent, through Calls.sent. Device.begin and Device.end wrap every test, and Device.until
 * polls, delivering queued service starts, until an expected effect shows. Notification 77 carries
 * the call and later the missed call, 66 the full-screen ringing and 122 a plain push. Timeouts
 * are driven by moving the main looper's clock.
 */
package net.miridex.medical.ui.call

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import androidx.test.core.app.ApplicationProvider
import myco.jitsi.client.JitsiManager
import net.miridex.medical.R
import net.miridex.medical.model.Accept
import net.miridex.medical.model.CallRequest
import net.miridex.medical.stub.Host
import net.miridex.medical.stub.StubServer
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The incoming-call jobs, from the app's start (signed in, Home shown) against the stand-in's signalling socket. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Getters, so every read goes to the current objects rather than ones captured when the test
     * class was built.
     */
    private val notifications get() = Calls.notifications
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))

    @Before
    fun begin() {
        Device.begin()
    }

    @After
    fun end() {
        Device.end()
    }

    /**
     * Casts the followed screen, so landing anywhere but RingingActivity fails the test with a
     * ClassCastException.
     */
    private fun ringingScreen(call: CallRequest) =
        Host.follow(Intent(app, RingingActivity::class.java).putExtra("CALL_INFO", call), 500) as RingingActivity

    /**
     * Ringing counts as stopped only when notification 66 is gone and the vibrator is cancelled.
     * Both are polled, as they change only after the app handles the step.
     */
    private fun assertRingingStopped() {
        Device.until { notifications.getNotification(66) == null && vibrator.isCancelled }
    }

    @Test
    fun pushShowsItsNotificationAndOpensTheSignallingSocket() {
        Calls.wake("989128000001", "gcm.n.title" to "Dr Karimi", "gcm.n.body" to "Your visit starts soon")
        val n = notifications.getNotification(122)
        assertEquals("FCM_Notification", n.channelId)
        assertEquals("Your visit starts soon", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(HomeActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        Calls.signal("989128000001")
    }

    @Test
    fun callRequestRingsWithNotificationsAndAcknowledges() {
        val call = Calls.ring("989128000002")
        val n = notifications.getNotification(77)
        assertEquals("Video_Call", n.channelId)
        assertEquals("Dr Sara Karimi", n.extras.getString(Notification.EXTRA_TITLE))
        // Order is checked too: reject first, then answer.
        assertEquals(listOf(app.getString(R.string.reject_fa), app.getString(R.string.answer_fa)), n.actions.map { it.title.toString() })
        assertEquals(RingingActivity::class.java.name, shadowOf(n.fullScreenIntent).savedIntent.component!!.className)
        assertEquals("Video_Call_FS", notifications.getNotification(66).channelId)
        assertTrue(vibrator.isVibrating)
        // Android's pattern form: wait 0 ms, vibrate 900 ms, pause 900 ms.
        assertEquals(listOf(0L, 900L, 900L), vibrator.pattern.toList())
        // Matched as an exact substring, so key order and spacing of the sent JSON matter; the
        // uuid comes from the ring.
        Device.until { """{"type":"callack","roomID":"1234","uuid":"${call.uuid}"}""" in Calls.sent("989128000002") }
    }

    @Test
    fun ringingScreenShowsTheCallerAndTakesOverTheCallNotification() {
        val screen = ringingScreen(Calls.ring("989128000003"))
        assertTrue(Host.texts(screen).contains("Dr Sara Karimi"))
        // The screen takes over: notification 77 goes while the vibration keeps on.
        Device.until { notifications.getNotification(77) == null }
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun answerSendsAcceptStopsRingingAndOpensTheVideoCall() {
        val screen = ringingScreen(Calls.ring("989128000004"))
        screen.findViewById<View>(R.id.fabAnswer).performClick()
        Device.until { """{"type":"callaccept","roomID":"1234"}""" in Calls.sent("989128000004") }
        assertRingingStopped()
        assertNull(notifications.getNotification(77))
        // Peeks first, so the wait doesn't consume the intent that the next line takes.
        Device.until { shadowOf(app).peekNextStartedActivity() != null }
        val video = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, video.component!!.className)
        // 1234 is the room Calls.ring gives when no room parameter is passed, as the accept
        // message above also shows.
        assertEquals(1234, (video.getSerializableExtra("CALL_INFO") as CallRequest).roomId)
    }

    @Test
    fun answerOnJitsiOpensTheRoomAddress() {
        val screen = ringingScreen(Calls.ring("989128000005", "&platform=jitsiMyco&room=55"))
        screen.findViewById<View>(R.id.fabAnswer).performClick()
        // With room=55, both the room address and the accept message carry 55 instead of 1234.
        Device.until { JitsiManager.getInstance().lastRoomUrl == "https://video.clinic.example/room-55" }
        Device.until { """{"type":"callaccept","roomID":"55"}""" in Calls.sent("989128000005") }
    }

    @Test
    fun answerOnJitsiWhenTheRoomCannotBeOpenedSaysSo() {
        val screen = ringingScreen(Calls.ring("989128000012", "&platform=jitsiMyco&room=56"))
        // Makes StubServer fail that path. The finally turns it off again even when the wait
        // fails, so later tests see the path working.
        StubServer.admin("fail?path=/jitsi/room-56&on=1")
        try {
            screen.findViewById<View>(R.id.fabAnswer).performClick()
            Device.until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.toast_operation_failed) }
        } finally {
            StubServer.admin("fail?path=/jitsi/room-56")
        }
        assertFalse(JitsiManager.getInstance().lastRoomUrl == "https://video.clinic.example/room-56")
    }

    @Test
    fun answerWithoutCameraAsksForThePermissionFirst() {
        val screen = ringingScreen(Calls.ring("989128000006"))
        // Denied after the ring and before the tap, so only the answer path meets the missing
        // camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.fabAnswer).performClick()
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        // The ringing screen stays open, and no accept goes out while the permission is asked.
        assertFalse(screen.isFinishing)
        assertFalse("callaccept" in Calls.sent("989128000006"))
    }

    @Test
    fun rejectSendsCalleeRejectAndStopsRinging() {
        val screen = ringingScreen(Calls.ring("989128000007"))
        screen.findViewById<View>(R.id.fabReject).performClick()
        // sender callee marks the patient's own rejection; the timeout test below expects sender
        // system.
        Device.until { """{"type":"callreject","roomID":"1234","sender":"callee"}""" in Calls.sent("989128000007") }
        assertRingingStopped()
        assertNull(notifications.getNotification(77))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun callerCancelStopsRingingShowsMissedCallAndClosesTheScreen() {
        val screen = ringingScreen(Calls.ring("989128000008"))
        // The caller's side rejects through the signalling socket.
        Calls.signal("989128000008", "&type=callreject")
        assertRingingStopped()
        Device.until { screen.isFinishing }
        // Notification 77 is reused for the missed call, which opens Home.
        val missed = notifications.getNotification(77)
        assertEquals(app.getString(R.string.missed_call_fa), missed.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(HomeActivity::class.java.name, shadowOf(missed.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun noSignalForTenSecondsRejectsAsSystemAndMarksTheCallMissed() {
        Calls.ring("989128000009")
        // Moves the main looper's clock ten seconds with no signal in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Device.until { """"sender":"system"""" in Calls.sent("989128000009") }
        assertRingingStopped()
        assertEquals(app.getString(R.string.missed_call_fa), notifications.getNotification(77).extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun eachSignalRearmsTheTimeout() {
        Calls.ring("989128000010")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Counts acknowledgements by pieces: n occurrences give n + 1 parts, and only growth is
        // compared.
        val acks = Calls.sent("989128000010").split("callack").size
        Calls.signal("989128000010")
        Device.until { Calls.sent("989128000010").split("callack").size > acks }
        // This is 12 s after the ring but only 6 s after the signal, so there is no system reject
        // yet. The 4 s more below make 10 s since the signal, and then it comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse("system" in Calls.sent("989128000010"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        Device.until { "system" in Calls.sent("989128000010") }
    }

    @Test
    fun acceptWhileAPermissionIsMissingIsNotSentAndAsksForIt() {
        val call = Calls.ring("989128000011")
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // Sends the answer action straight as a broadcast to the app's own package, with an Accept
        // for room 1234, without the ringing screen.
        app.sendBroadcast(
            Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST").setPackage(app.packageName)
                .putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Accept("1234")).putExtra("CALL_INFO", call)
        )
        Device.until { shadowOf(app).peekNextStartedActivity() != null }
        val ask = shadowOf(app).nextStartedActivity
        // The permission screen is told to go back to the ringing step, with the call.
        assertEquals("ringing", ask.getStringExtra("destinationPath"))
        assertEquals(1234, (ask.getSerializableExtra("CALL_INFO") as CallRequest).roomId)
        assertFalse("callaccept" in Calls.sent("989128000011"))
        // Vibration goes on while the permission is asked.
        assertTrue(vibrator.isVibrating)
    }
}
