/*
 * Runs one video call screen, from waking and unlocking the display to ending the call. onCreate
 * posts an ongoing notification whose hang-up action comes back as a package-local broadcast,
 * keeps the audio mode on voice communication (restoring it after each phone call), and sets up
 * both renderers on one shared EglBase. A coroutine then initializes WebRTC off the main thread
 * before the lazy PeerConnectionFactory is first read, builds the camera track, and hands both to
 * JanusViewModel, whose LiveData streams attach to the renderers and swap constraint layouts.
 * Button, touch, back and notification input all pass a key string to keysPresenter, and
 * timerPresenter pushes elapsed seconds back through showTime.
 */
package net.miridex.medical.ui.call

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zenlevio.medical.databinding.ActivityCallInitiateBinding
import net.miridex.medical.R
import net.miridex.medical.core.CameraHelper
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest
import net.miridex.medical.model.Reject
import net.miridex.medical.ui.call.audio.AppRTCAudioManager
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

private const val CHANNEL_ID_VIDEO_CALL_SESSION = "Video_Call_Session"
private const val CHANNEL_NAME_VIDEO_CALL_SESSION = "Video Call Session"

class VideoCallActivity : AppCompatActivity (), Contract.TimerView,
    Contract.KeysView, Contract.UserActions {

    private val TAG = VideoCallActivity::class.java.simpleName

    private val notificationManager: NotificationManager by lazy {
        getSystemService(NotificationManager::class.java)
    }

    /**
     * The activity must be started with a CallRequest under "CALL_INFO". If the extra is missing,
     * casting null to the non-null type throws on first access, which is the notify call in
     * onCreate.
     */
    private val callInfo: CallRequest by lazy {
        intent?.getSerializableExtra("CALL_INFO") as CallRequest
    }

    /**
     * One EGL context is shared by both renderers, the codec factories and the capture
     * SurfaceTextureHelper. That is why it is released only after the renderers.
     */
    private val eglBase: EglBase by lazy { EglBase.create() }
    /**
     * Lazy on purpose: the first read happens in initializeViewModel, after
     * initPeerConnectionFactory has run PeerConnectionFactory.initialize. Reading it any earlier
     * would build the factory on an uninitialized library.
     */
    private val peerConnectionFactory: PeerConnectionFactory  by lazy {
        createPeerConnectionFactory(applicationContext, eglBase)
    }
    private val cameraEnumerator: CameraEnumerator by lazy {
        CameraHelper.createCameraEnumerator(applicationContext)
    }
    private val binding: ActivityCallInitiateBinding by lazy {
        ActivityCallInitiateBinding.inflate(layoutInflater)
    }

    private val roomId: Int by lazy { callInfo.roomId }

    private lateinit var timerPresenter: Contract.TimerUserActions
    /**
     * The activity assigns this near the end of onCreate, but listeners registered earlier only
     * fire on later main-thread events, so they always see it set.
     */
    internal lateinit var keysPresenter: Contract.KeysUserActions

    private lateinit var janusViewModel: JanusViewModel
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    private lateinit var audioManager: AppRTCAudioManager

    private lateinit var telephonyManager: TelephonyManager
    private lateinit var phoneStateListener: PhoneStateListener
    private lateinit var nativeAudioManager: AudioManager

    @Volatile
    private var audioEnabled: Boolean = true

    @Volatile
    private var videoEnabled: Boolean = true

    /**
     * A Reject from the notification takes the same "end" path as the on-screen button. Every
     * other CallAction is ignored.
     */
    private val notificationActionBroadcast by lazy {
        object: NotificationActionBroadcast() {
            override fun doAction(action: CallAction, callInfo: CallRequest?) {
                when (action) {
                    is Reject -> keysPresenter.onButtonClicked("end")
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen()
        setContentView(binding.root)

        //hide keyboard initially
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // The action string must match the one in buildVideoCallSessionNotification. The receiver
        // is registered not-exported, so only broadcasts aimed at this package, as that intent is,
        // reach it.
        val filter = IntentFilter("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                notificationActionBroadcast,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(this, notificationActionBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        createVideoCallSessionNotificationChannel()
        // Id 46 is the same one onDestroy cancels. The two must stay equal or the ongoing
        // notification outlives the call.
        notificationManager.notify(46, buildVideoCallSessionNotification(callInfo))


        nativeAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Communication mode sends call audio through the voice path. The phone listener below
        // reapplies it, because a cellular call can change the mode.
        nativeAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        //set listener for incoming call interruption
        phoneStateListener = object: PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        Log.d("PhoneState", "phone is off-hook")
                    }
                    TelephonyManager.CALL_STATE_RINGING -> {
                        Log.d("PhoneState", "phone is ringing")
                    }
                    // Only the return to idle acts. Off-hook and ringing are just logged.
                    TelephonyManager.CALL_STATE_IDLE -> {
                        Log.d("PhoneState", "phone is idle")
                        nativeAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION //force audio mode back
                    }
                }
            }
        }
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // listen can throw, for example when phone-state permission is denied. The call screen
        // then carries on without the audio-mode restore.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: Exception) {
            Log.e(TAG, "Exception caught when listening to phone state: $e")
        }


        //prepare Audio Manager
        audioManager = AppRTCAudioManager.create(applicationContext, null)
        audioManager.init()

        // Both renderers must be initialized on the shared EGL context before any track sinks into
        // them. The local view is put in the media overlay layer so it draws above the remote one.
        binding.localViewRender.init(eglBase.eglBaseContext, null)
        binding.localViewRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        binding.localViewRender.setZOrderMediaOverlay(true)
        binding.remoteViewRender.init(eglBase.eglBaseContext, null)
        binding.remoteViewRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        binding.remoteViewRender.setZOrderMediaOverlay(false)

        // Order matters: initialize runs on the IO dispatcher and suspends, and only afterwards
        // does initializeViewModel, back on the main thread, touch peerConnectionFactory and the
        // camera.
        lifecycleScope.launch {
            initPeerConnectionFactory(applicationContext)
            initializeViewModel()
        }

        // An ACTION_UP on the keys panel is reported to the presenter and consumed. Returning
        // false for other actions lets the gesture continue until the up arrives.
        binding.keysLayout.setOnTouchListener { _, event ->
            when(event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    keysPresenter.onTouchPressed()
                    true
                }
                else -> false
            }
        }

        timerPresenter = TimePresenter(this)
        timerPresenter.start()

        keysPresenter = KeysPresenter(this, this)

        binding.btnMic.setOnClickListener {
            keysPresenter.onButtonClicked("mic")
        }

        binding.btnVideo.setOnClickListener {
            keysPresenter.onButtonClicked("video")
        }

        binding.btnCamera.setOnClickListener {
            keysPresenter.onButtonClicked("camera")
        }
        binding.btnEndCall.setOnClickListener {
            keysPresenter.onButtonClicked("end")
        }
    }

    /**
     * A release anywhere on the screen that no child consumed also reaches the presenter. super
     * still gets the event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.actionMasked) {
            MotionEvent.ACTION_UP -> {
                keysPresenter.onTouchPressed()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The capturer and local track are created here and handed to the view model factory.
     * ViewModelProvider only invokes that factory when no JanusViewModel exists yet for this
     * activity.
     */
    private fun initializeViewModel() {
        val cameraVideoCapturer = CameraHelper.createCameraCapturer(cameraEnumerator)
        val localVideoTrack = createLocalVideoTrack(cameraVideoCapturer, peerConnectionFactory)
        janusViewModel = ViewModelProvider(
            this,
            JanusViewModel.Factory(roomId, peerConnectionFactory, cameraVideoCapturer, localVideoTrack)
        ).get(JanusViewModel::class.java)
            .apply {
                // A non-null local stream feeds its first video track into the small renderer. A
                // null one closes the screen after one second.
                localMediaStreamLiveData.observe(this@VideoCallActivity) {
                    if (it != null) {
                        it.videoTracks?.firstOrNull()?.addSink(binding.localViewRender)
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            finish()
                        }, 1000)
                    }

                }

                // A remote stream switches the layout to the connected arrangement, and losing it
                // (null) switches back to the initiating one.
                remoteMediaStreamLiveData.observe(this@VideoCallActivity) {
                    if ( it != null ) {
                        it.videoTracks.firstOrNull()?.addSink(binding.remoteViewRender)
                        transitionTo(binding.layoutMain, R.layout.activity_call_connected)
                    } else {
                        transitionTo(binding.layoutMain, R.layout.activity_call_initiate)
                    }
                }
            }
        janusViewModel.start()
    }

    private fun createLocalVideoTrack(cameraVideoCapturer: CameraVideoCapturer,
                                      peerConnectionFactory: PeerConnectionFactory
    ): VideoTrack {
        // The video source receives frames through its capturerObserver. The capturer must be
        // initialized with that observer before startCapture, or no frames reach the track.
        val videoSource = peerConnectionFactory.createVideoSource(cameraVideoCapturer.isScreencast)
        // Kept in a field so onDestroy can dispose the capture thread and its texture.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
        cameraVideoCapturer.initialize(surfaceTextureHelper, applicationContext, videoSource.capturerObserver)
        // Requests 1280x720 at 30 fps. The camera may deliver the closest format it supports.
        cameraVideoCapturer.startCapture(1280, 720, 30)
        return peerConnectionFactory.createVideoTrack("VIDEO_TRACK_ID", videoSource)
    }

    /**
     * The field-trial string is passed through unchanged. It must be set here, since initialize
     * reads it once per process.
     */
    private suspend fun initPeerConnectionFactory(context: Context) {
        withContext(Dispatchers.IO) {
            val initializationOptions = PeerConnectionFactory.InitializationOptions
                .builder(context)
                .setFieldTrials("WebRTC-IntelVP8/Enabled/WebRTC-H264HighProfile/Enabled/WebRTC-MediaTekH264/Enabled/")
                .setEnableInternalTracer(true)
                .createInitializationOptions()
            PeerConnectionFactory.initialize(initializationOptions)
        }
    }

    private fun createPeerConnectionFactory(context: Context, eglBase: EglBase): PeerConnectionFactory {
        val videoDecoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)
        // The two flags enable the Intel VP8 encoder and H.264 High Profile in the default encoder
        // factory.
        val videoEncoderFactory = DefaultVideoEncoderFactory(
            eglBase.eglBaseContext,
            true,
            true
        )

        // Captures with the voice-communication source and asks for hardware echo cancelling and
        // noise suppression where the device has them.
        val audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .createAudioDeviceModule()
        audioDeviceModule.setSpeakerMute(false)

        val options = PeerConnectionFactory.Options()

        val peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoDecoderFactory(videoDecoderFactory)
            .setVideoEncoderFactory(videoEncoderFactory)
            .createPeerConnectionFactory()

        audioDeviceModule.release()

        return peerConnectionFactory
    }

    /**
     * beginDelayedTransition must come before applyTo so that the constraint change animates. Only
     * constraints are read from the layout resource, so it must use the same view ids as the
     * current layout.
     */
    private fun transitionTo(layoutMain: ConstraintLayout, @LayoutRes layout: Int) {
        TransitionManager.beginDelayedTransition(layoutMain)
        ConstraintSet().apply {
            load(layoutMain.context, layout)
            applyTo(layoutMain)
        }
    }

    override fun showKeys() {
        binding.keysLayout.visibility = View.VISIBLE
        //slide up to show
        val keyOrigin = binding.keysLayout.height.toFloat() + Tools.Display.convertDpToPixel(16F, applicationContext)
        val animation  = TranslateAnimation(0f, 0f, keyOrigin, 0f)
        animation.duration = 500
        // fillAfter keeps the panel at its final offset once the animation ends.
        animation.fillAfter = true
        binding.keysLayout.startAnimation(animation)
    }

    override fun hideKeys() {
        //slide down
        val keyOrigin = binding.keysLayout.height.toFloat() + Tools.Display.convertDpToPixel(16F, applicationContext)
        val animation  = TranslateAnimation(0f, 0f, 0f, keyOrigin)
        animation.duration = 500
        animation.fillAfter = true
        binding.keysLayout.startAnimation(animation)
        binding.keysLayout.visibility = View.GONE
    }

    /**
     * Hours appear only from 60 minutes on. For example, 125 s shows "02:05" and 3725 s gives
     * minutes 62, so it shows "01:02:05".
     */
    override fun showTime(second: Int) {
        val seconds: Int = (second % 60)
        val minutes: Int = (second / 60)
        if (minutes > 59) {
            val hr:Int = minutes / 60
            val minutesLeft: Int = (minutes % 60)
            binding.txtTimer.text = String.format("%02d:%02d:%02d", hr, minutesLeft, seconds)
        } else {
            binding.txtTimer.text = String.format("%02d:%02d", minutes, seconds)
        }
    }

    private fun createVideoCallSessionNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        val name = CHANNEL_NAME_VIDEO_CALL_SESSION
        // Channels exist only from API 26. IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID_VIDEO_CALL_SESSION, name, importance)
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        } else {
            val builder = NotificationCompat.Builder(this, "Video_Call_Session")
        }
    }

    private fun buildVideoCallSessionNotification(request: CallRequest): Notification {
        val intent = Intent(this, VideoCallActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        // Tapping the notification brings the existing activity to the front instead of starting a
        // new one. The request codes 44 and 45 keep this PendingIntent and the broadcast one
        // apart.
        val rejectedPendingIntent = PendingIntent.getActivity(this, 44, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // Setting the package makes the broadcast explicit, so it can reach the not-exported
        // receiver registered in onCreate.
        val rejectIntent = Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST").apply {
            `package` = packageName
            this.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject(request.roomId.toString(), "callee"))
        }
        val rejectPendingIntent = PendingIntent.getBroadcast(this, 45, rejectIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        return NotificationCompat.Builder(this, "Video_Call_Session")
            .setContentTitle(getString(R.string.ongoing_video_call))
            .setContentIntent(rejectedPendingIntent)
            .setSmallIcon(R.drawable.ic_logo_doctormyco)
            .addAction(NotificationCompat.Action.Builder(R.drawable.ic_close, getString(R.string.hang_up), rejectPendingIntent).build())
            .setCategory(Notification.CATEGORY_STATUS)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    /**
     * The notification is cancelled and the receiver unregistered before the try. Inside it, a
     * throw from any step skips every step after it, with only the message logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        notificationManager.cancel(46)
        unregisterReceiver(notificationActionBroadcast)
        try {
            // LISTEN_NONE detaches the listener so it no longer resets the audio mode after the
            // screen is gone.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            timerPresenter.stop()
            binding.localViewRender.release()
            binding.remoteViewRender.release()
            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null
            eglBase.release()
            audioManager.close()
            releaseScreen()
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Sends the end action first, then lets the default back handling finish the activity.
        keysPresenter.onButtonClicked("end")
        super.onBackPressed()
    }

    /**
     * Once the view model exists the flag and icon flip; the track is only changed if a local
     * stream with an audio track exists.
     */
    override fun onMicClicked() {
        if (!::janusViewModel.isInitialized) return
        audioEnabled = !audioEnabled
        janusViewModel.localMediaStreamLiveData.value?.audioTracks?.firstOrNull()?.setEnabled(audioEnabled)
        binding.btnMic.setImageResource(if (audioEnabled) R.drawable.ic_mic else R.drawable.ic_mic_off)
    }

    /**
     * Once the view model exists the flag and icon flip; the track is only changed if a local
     * stream with a video track exists.
     */
    override fun onVideoCamClicked() {
        if (!::janusViewModel.isInitialized) return
        videoEnabled = !videoEnabled
        janusViewModel.localMediaStreamLiveData.value?.videoTracks?.firstOrNull()?.setEnabled(videoEnabled)
        binding.btnVideo.setImageResource(if (videoEnabled) R.drawable.ic_videocam else R.drawable.ic_videocam_off)
    }

    override fun onFlipCameraClicked() {
        if (!::janusViewModel.isInitialized) return
        // Only the result is logged. No flag or icon changes when the camera switches.
        janusViewModel.localCameraVideoCapturer.switchCamera(object: CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(result: Boolean) {
                Log.d(TAG, "camera switch done : $result")
            }

            override fun onCameraSwitchError(errorMsg: String?) {
                Log.d(TAG, "camera switch error : $errorMsg")
            }

        })
    }

    /**
     * Releases the timer, renderers, EGL context and audio manager before finishing. onDestroy
     * then runs its own teardown on top.
     */
    override fun onEndCallClicked() {
        Log.d(TAG, "end call button clicked")
        timerPresenter.stop()
        binding.localViewRender.release()
        binding.remoteViewRender.release()
        eglBase.release()
        audioManager.close()
        releaseScreen()
        finish()
    }

    /**
     * Window flags cover older releases. From API 27 setShowWhenLocked and setTurnScreenOn do the
     * same, so both are applied there.
     */
    private fun initScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setShowWhenLocked(true)
            this.setTurnScreenOn(true)
        }
    }

    /**
     * Clears the four window flags that initScreen added, letting the screen sleep and lock again.
     */
    private fun releaseScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }



}
