/*
 * Runs the answering side of a WebRTC video call. It wakes and unlocks the screen, puts audio into
 * communication mode, and sets up two renderers that share one EGL context. It then initializes
 * WebRTC off the main thread and builds a camera track and a JanusViewModel for the room taken
 * from the intent. The view model's local and remote stream LiveData decide what each renderer
 * shows and which constraint layout is applied. Buttons and touches are passed to keysPresenter as
 * string keys, and the Contract callbacks this class implements toggle tracks, flip the camera,
 * slide the keys panel and show the call timer.
 */
package net.miridex.medical.ui.call

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zenlevio.medical.databinding.ActivityCallInitiateBinding
import net.miridex.medical.R
import net.miridex.medical.core.CameraHelper
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.model.CallRequest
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

class AnswerCallActivity : AppCompatActivity(), Contract.TimerView, Contract.KeysView, Contract.UserActions {
    private val TAG = AnswerCallActivity::class.java.simpleName
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * The intent must carry a CallRequest under CALL_INFO. A missing extra fails this non-null
     * cast on first read, which happens when roomId is read in initializeViewModel.
     */
    private val callInfo: CallRequest by lazy { (intent?.getSerializableExtra("CALL_INFO") as CallRequest) }
    /**
     * One EGL context is shared by both renderers, the capture SurfaceTextureHelper and the codec
     * factories. It is released in onDestroy and in onEndCallClicked.
     */
    private val eglBase: EglBase by lazy { EglBase.create() }
    /**
     * First read inside initializeViewModel. The coroutine in onCreate reaches that only after
     * PeerConnectionFactory.initialize has finished, and the builder needs that initialization
     * first.
     */
    private val peerConnectionFactory: PeerConnectionFactory by lazy {
        createPeerConnectionFactory(
            applicationContext,
            eglBase
        )
    }
    private val cameraEnumerator: CameraEnumerator by lazy { CameraHelper.createCameraEnumerator(applicationContext) }

    private val binding: ActivityCallInitiateBinding by lazy {
        ActivityCallInitiateBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var nativeAudioManager: AudioManager
    private lateinit var telephonyManager: TelephonyManager
    private lateinit var phoneStateListener: PhoneStateListener
    private lateinit var audioManager: AppRTCAudioManager
    private val roomId: Int by lazy { callInfo.roomId }
    /**
     * Mirrors whether the local audio track is enabled. It is flipped before being applied, so the
     * icon follows it even while no local stream exists.
     */
    @Volatile
    private var audioEnabled: Boolean = true
    @Volatile
    private var videoEnabled: Boolean = true

    private lateinit var janusViewModel: JanusViewModel

    private lateinit var timerPresenter: Contract.TimerUserActions
    private lateinit var keysPresenter: Contract.KeysUserActions
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Created in createLocalVideoTrack for the capture thread and disposed in onDestroy.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // no black screen when answer call
        initScreen()

        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        nativeAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Communication mode suits two-way voice, which the echo canceller and voice-communication
        // source set in createPeerConnectionFactory expect.
        @Suppress("DEPRECATION")
        nativeAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        // When the phone state returns to idle, for example after a cellular call ends,
        // communication mode is set again. Ringing and off-hook are only logged.
        phoneStateListener = object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(callState: Int, incomingNumber: String?) {
                when (callState) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        Log.d("PhoneState", "phone is ringing")
                    }

                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        Log.d("PhoneState", "phone is off-hook")
                    }

                    TelephonyManager.CALL_STATE_IDLE -> {
                        Log.d("PhoneState", "phone is idle")
                        nativeAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    }
                }
            }
        }

        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Registering the listener can throw, for instance without phone-state permission. The
        // failure is logged and reported to Crashlytics, and the call carries on without the
        // listener.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: Exception) {
            Log.e(TAG, "Exception caught when listening to phone state : $e")
            Firebase.crashlytics.recordException(e)
        }

        // Closed in both onDestroy and onEndCallClicked.
        audioManager = AppRTCAudioManager.create(applicationContext, null)
        audioManager.init()

        // Both renderers must be initialized with the shared EGL context before tracks add them as
        // sinks. The local view is drawn as an overlay above the remote one.
        binding.localViewRender.init(eglBase.eglBaseContext, null)
        binding.localViewRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        binding.localViewRender.setZOrderMediaOverlay(true)
        binding.remoteViewRender.init(eglBase.eglBaseContext, null)
        binding.remoteViewRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        binding.remoteViewRender.setZOrderMediaOverlay(false)


        // initPeerConnectionFactory switches to the IO dispatcher and back. initializeViewModel
        // therefore runs on the main thread, where ViewModelProvider and LiveData.observe must be
        // called.
        lifecycleScope.launch {
            initPeerConnectionFactory(applicationContext)
            initializeViewModel()
        }

        // keys layout touch event
        binding.keysLayout.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Only a finger lift is consumed and handed to the presenter; every other action
                // returns false.
                MotionEvent.ACTION_UP -> {
                    keysPresenter.onTouchPressed()
                    true
                }

                else -> false
            }
        }

        // Starts counting as soon as the screen opens, before any stream exists. It is stopped in
        // onDestroy and onEndCallClicked.
        timerPresenter = TimePresenter(this)
        timerPresenter.start()

        keysPresenter = KeysPresenter(this, this)

        // mic button
        binding.btnMic.setOnClickListener {
            keysPresenter.onButtonClicked("mic")
        }

        // video cam button
        binding.btnVideo.setOnClickListener {
            keysPresenter.onButtonClicked("video")
        }

        // camera button : front / rear
        binding.btnCamera.setOnClickListener {
            keysPresenter.onButtonClicked("camera")
        }

        // end call button
        binding.btnEndCall.setOnClickListener {
            keysPresenter.onButtonClicked("end")
        }
    }

    private fun initializeViewModel() {

        // The same capturer is given to the view model, which exposes it again for
        // onFlipCameraClicked.
        val localCameraVideoCapturer = CameraHelper.createCameraCapturer(cameraEnumerator)

        val localVideoTrack =
            createLocalVideoTrack(localCameraVideoCapturer, peerConnectionFactory)

        janusViewModel = ViewModelProvider(
            this,
            JanusViewModel.Factory(
                roomId,
                peerConnectionFactory,
                localCameraVideoCapturer,
                localVideoTrack
            )
        )[JanusViewModel::class.java]

        // observe local stream changes
        janusViewModel.localMediaStreamLiveData.observe(this) { stream ->
            if (stream != null) {
                stream.videoTracks?.firstOrNull()?.addSink(binding.localViewRender)
            } else {
                // stop activity when there is no stream
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed({
                    finish()
                }, 1000)
            }
        }

        // observe remote stream changes
        janusViewModel.remoteMediaStreamLiveData.observe(this) { stream ->
            if (stream != null) {
                stream.videoTracks.firstOrNull()?.addSink(binding.remoteViewRender)
                transitionTo(binding.layoutMain, R.layout.activity_call_connected)
            } else {
                transitionTo(binding.layoutMain, R.layout.activity_call_initiate)
            }
        }

        // Started only after both observers are registered, so the first stream values reach the
        // renderers.
        janusViewModel.start()
    }

    private fun createLocalVideoTrack(
        cameraVideoCapturer: CameraVideoCapturer,
        peerConnectionFactory: PeerConnectionFactory
    ): VideoTrack {
        // The source takes frames from the capturer through its capturerObserver. The screencast
        // flag comes from the capturer itself.
        val source = peerConnectionFactory.createVideoSource(cameraVideoCapturer.isScreencast)
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
        cameraVideoCapturer.initialize(
            surfaceTextureHelper,
            applicationContext,
            source.capturerObserver
        )
        // Requests 1280x720 at 30 frames per second. The camera may deliver a nearby supported
        // format.
        cameraVideoCapturer.startCapture(1280, 720, 30)

        return peerConnectionFactory.createVideoTrack("VIDEO_TRACK_ID", source)
    }

    /**
     * Must finish before PeerConnectionFactory.builder is used. It is run on the IO dispatcher so
     * it does not block the main thread.
     */
    private suspend fun initPeerConnectionFactory(context: Context) = withContext(Dispatchers.IO) {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setFieldTrials("WebRTC-IntelVP8/Enabled/WebRTC-H264HighProfile/Enabled/WebRTC-MediaTekH264/Enabled/")
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
    }

    private fun createPeerConnectionFactory(
        context: Context,
        base: EglBase
    ): PeerConnectionFactory {
        val decoderFactory = DefaultVideoDecoderFactory(base.eglBaseContext)
        // The two true arguments enable the Intel VP8 encoder and H.264 High Profile in the
        // default encoder factory.
        val encoderFactory = DefaultVideoEncoderFactory(
            base.eglBaseContext,
            true,
            true
        )

        val audioDeviceModule = JavaAudioDeviceModule.builder(context)
            .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .createAudioDeviceModule()
        // The module captures from the voice-communication source with hardware echo cancellation
        // and noise suppression requested.
        audioDeviceModule.setSpeakerMute(false)

        val peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoDecoderFactory(decoderFactory)
            .setVideoEncoderFactory(encoderFactory)
            .createPeerConnectionFactory()

        // The module has already been handed to the factory when this local reference is released.
        audioDeviceModule.release()

        return peerConnectionFactory
    }

    /**
     * Loads the target constraints from a layout resource. beginDelayedTransition must come before
     * applyTo so the constraint change is animated rather than jumped.
     */
    private fun transitionTo(view: ConstraintLayout, @LayoutRes layoutId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.load(view.context, layoutId)
        TransitionManager.beginDelayedTransition(view)
        constraintSet.applyTo(view)
    }

    /**
     * Makes the panel visible, then slides it up from its own height plus 16 dp below its place to
     * its resting position over 500 ms. fillAfter keeps the end position.
     */
    override fun showKeys() {
        binding.keysLayout.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,
            0f,
            binding.keysLayout.height.toFloat() + Tools.Display.convertDpToPixel(16f, applicationContext),
            0f
        )
        animate.duration = 500
        animate.fillAfter = true
        binding.keysLayout.startAnimation(animate)
    }

    /**
     * Slides the panel down by its height plus 16 dp over 500 ms, and sets visibility to GONE
     * right after starting the animation.
     */
    override fun hideKeys() {
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            binding.keysLayout.height.toFloat() + Tools.Display.convertDpToPixel(16f, applicationContext)
        )
        animate.duration = 500
        animate.fillAfter = true
        binding.keysLayout.startAnimation(animate)
        binding.keysLayout.visibility = View.GONE
    }

    /**
     * Example: 3725 s gives time 62 and sec 5. Since 62 > 59, h is 1 and m is 2, so the timer
     * shows "01:02:05". An input of 125 s shows "02:05".
     */
    override fun showTime(second: Int) {
        val time = second / 60
        val sec = second % 60

        if (time > 59) {
            val h = time / 60
            val m = time % 60
            binding.txtTimer.text = String.format("%02d:%02d:%02d", h, m, sec)
        } else {
            binding.txtTimer.text = String.format("%02d:%02d", time, sec)
        }
    }

    /**
     * All teardown shares one try. The first step that throws skips the steps after it, and the
     * exception is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy() called")
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            timerPresenter.stop()
            binding.localViewRender.release()
            binding.remoteViewRender.release()
            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null
            eglBase.release()
            audioManager.close()
            releaseScreen()
        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
        }
    }

    // if user pressed the back button
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Routes back through the same end action as the end-call button before the default back
        // handling.
        keysPresenter.onButtonClicked("end")
        super.onBackPressed()
    }

    /**
     * If no local stream exists yet, only the flag and the icon change.
     */
    override fun onMicClicked() {
        audioEnabled = !audioEnabled
        janusViewModel.localMediaStreamLiveData.value?.let {
            it.audioTracks?.firstOrNull()?.setEnabled(audioEnabled)
        }
        binding.btnMic.setImageResource(
            if (audioEnabled) R.drawable.ic_mic
            else R.drawable.ic_mic_off
        )
    }

    /**
     * Same pattern as onMicClicked, applied to the first local video track.
     */
    override fun onVideoCamClicked() {
        videoEnabled = !videoEnabled
        janusViewModel.localMediaStreamLiveData.value?.let {
            it.videoTracks?.firstOrNull()?.setEnabled(videoEnabled)
        }
        binding.btnVideo.setImageResource(
            if (videoEnabled) R.drawable.ic_videocam
            else R.drawable.ic_videocam_off
        )
    }

    override fun onFlipCameraClicked() {
        // Switching is asynchronous. The result or error is only logged, and the track keeps the
        // same capturer.
        janusViewModel.localCameraVideoCapturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(result: Boolean) {
                Log.d(TAG, "camera switch done : $result")
            }

            override fun onCameraSwitchError(errorMsg: String?) {
                Log.d(TAG, "camera switch error : $errorMsg")
            }
        })
    }

    /**
     * Releases the renderers, EGL context and audio manager, then finishes. onDestroy then runs
     * the teardown steps again under its try.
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

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            // A lift anywhere not consumed by a child view is also sent to the presenter, before
            // the default handling.
            MotionEvent.ACTION_UP -> {
                keysPresenter.onTouchPressed()
                super.onTouchEvent(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * The window flags cover older releases. From API 27 the activity methods setShowWhenLocked
     * and setTurnScreenOn are also applied.
     */
    private fun initScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
    }

    /**
     * Clears the four flags set by initScreen, so the screen may lock and sleep normally again.
     */
    private fun releaseScreen() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }
}
