/*
 * Runs one video-room call through a shared videoroom plugin: it publishes a local camera and
 * microphone stream and subscribes to the other participants' feeds. Plugin callbacks drive the
 * call. A socket reconnect sends Claim, READY sends JoinRoom, joining leads to an offer that is
 * published, and each new publisher is attached, subscribed and answered on its own
 * PeerConnection. All offer, answer and SDP work is queued on one single-thread executor, so those
 * steps run in the order they were submitted. Results reach the UI only through two LiveData
 * slots, and onCleared tears the connections, capturer, stream and plugin down.
 */
package net.miridex.medical.ui.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.janus.kotlin.ui.interfaces.RTCSdpObserver
import java.util.Collections
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import me.janus.client.JanusManager
import me.janus.client.listener.JanusCallingEventListener
import me.janus.client.listener.OnJanusListener
import me.janus.client.model.config.JanusCommand
import me.janus.client.model.config.JanusError
import me.janus.client.model.config.JanusState
import me.janus.client.plugin.JanusPluginName
import me.janus.client.plugin.videoroom.Publisher
import net.miridex.medical.core.Log
import net.miridex.medical.janus.interfaces.JanusPeerConnectionObserver
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import org.webrtc.voiceengine.WebRtcAudioUtils

/**
 * The capturer and video track are made outside this class and passed in, but this class stops and
 * disposes the capturer in onCleared, so callers must not reuse it after the ViewModel is cleared.
 */
class JanusViewModel(
    private val roomId: Int,
    val peerConnectionFactory: PeerConnectionFactory,
    val localCameraVideoCapturer: CameraVideoCapturer,
    private val localVideoTrack: VideoTrack
) : ViewModel() {

    private val TAG = JanusViewModel::class.java.simpleName

    /**
     * Taken from the JanusManager singleton, so the listeners set in init and cleared in onCleared
     * are shared plugin-wide state.
     */
    private val videoPlugin = (JanusManager.getInstance()).videoRoomPlugin
    private var localPeerConnection: PeerConnection? = null
    private var localMediaStream: MediaStream? = null
    /**
     * One worker thread serializes all PeerConnection setup and SDP calls, so a task submitted
     * later always sees the effects of earlier tasks.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Synchronized because entries are added from plugin callbacks while onCleared iterates them;
     * that iteration still takes the list's lock by hand.
     */
    private val remotePeerConnections: MutableList<PeerConnection> =
        Collections.synchronizedList(mutableListOf<PeerConnection>())

    /**
     * Written with postValue from the executor and callback threads; null means there is no local
     * stream to show.
     */
    val localMediaStreamLiveData = MutableLiveData<MediaStream?>()
    /**
     * Holds a single stream, so each newly attached subscriber replaces the previous one, and any
     * unpublish clears it whatever its publisher id.
     */
    val remoteMediaStreamLiveData = MutableLiveData<MediaStream?>()

    /**
     * The first call queues the stream and connection setup. A later call, once localMediaStream
     * is set, instead sends a fresh offer as a Publish command.
     */
    fun start() {
        if (localMediaStream == null) {
            executor.execute {
                // This runs on the executor, so localMediaStream only becomes non-null after this
                // task runs, not when start returns.
                localMediaStream = createLocalMediaStream(localVideoTrack)
                localMediaStreamLiveData.postValue(localMediaStream)

                localPeerConnection = createPeerConnection(peerConnectionFactory, localPeerConnectionObserver)

                // Attach the first local audio and video tracks to the publishing connection
                localMediaStream?.let {
                    it.audioTracks?.firstOrNull()?.let { audioTrack -> localPeerConnection?.addTrack(audioTrack) }
                    it.videoTracks?.firstOrNull()?.let { videoTrack -> localPeerConnection?.addTrack(videoTrack) }
                }
            }
        } else {
            createOffer(localPeerConnection) {
                videoPlugin.execute(JanusCommand.Publish(it))
            }
        }
    }

    /**
     * Returns null when the factory is null. Every connection uses a single IceServer built from
     * the full defaultICEServers URL list.
     */
    private fun createPeerConnection(
        peerConnectionFactory: PeerConnectionFactory?,
        observer: PeerConnection.Observer
    ): PeerConnection? {
        val peerIceServers: List<PeerConnection.IceServer> = listOf(
            PeerConnection.IceServer.builder(defaultICEServers).createIceServer()
        )
        return peerConnectionFactory?.createPeerConnection(peerIceServers, observer)
    }

    /**
     * The audio track is created here, but the video track comes from the constructor, so both end
     * up in one stream under LOCAL_MEDIA_IDS.
     */
    private fun createLocalMediaStream(videoTrack: VideoTrack): MediaStream? {
        val localMediaStream: MediaStream = peerConnectionFactory.createLocalMediaStream(LOCAL_MEDIA_IDS)
        localMediaStream.addTrack(createLocalAudioSource(peerConnectionFactory))
        localMediaStream.addTrack(videoTrack)
        return localMediaStream
    }

    /**
     * Switches on WebRTC's software echo canceller, noise suppressor and gain control, then
     * requests the matching processing through mandatory constraints. Returns null when the
     * factory is null.
     */
    private fun createLocalAudioSource(peerConnectionFactory: PeerConnectionFactory?): AudioTrack? {
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)

        val audioConstraints = MediaConstraints()
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googEchoCancellation", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googEchoCancellation2", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googDAEchoCancellation", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googAutoGainControl", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googAutoGainControl2", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googNoiseSuppression", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googNoiseSuppression2", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true")
        )
        audioConstraints.mandatory.add(
            MediaConstraints.KeyValuePair("googHighpassFilter", "true")
        )
        // This is the only constraint set to false; every other key above is true.
        audioConstraints.mandatory.add(MediaConstraints.KeyValuePair("googAudioMirroring", "false"))

        // The source is built with the constraints above, and the track wraps it under
        // AUDIO_TRACK_ID.
        val audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
        return peerConnectionFactory?.createAudioTrack(AUDIO_TRACK_ID, audioSource)
    }

    /**
     * The mediaConstraints parameter is not read; the offer always uses the receive-audio and
     * receive-video constraints built inside.
     */
    private fun createOffer(
        connection: PeerConnection?,
        mediaConstraints: MediaConstraints? = null,
        onSuccess: (sdp: SessionDescription) -> Unit
    ) {
        executor.execute {
            // These ask the offer to receive audio and video even when the connection itself sends
            // them.
            val constraints = MediaConstraints().apply {
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            }

            connection?.createOffer(object : RTCSdpObserver("Create Offer") {
                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                    sessionDescription?.let {
                        super.onCreateSuccess(it)
                        // Setting the local description is only queued here, so onSuccess runs
                        // before it completes and does not wait for it.
                        setLocalDescription(connection, it) {
                        }
                        onSuccess(it)
                    }
                }
            }, constraints)
        }
    }

    /**
     * Uses empty constraints. As with createOffer, the caller's onSuccess is invoked right after
     * the local-description task is queued.
     */
    internal fun createAnswer(connection: PeerConnection?, onSuccess: (sdp: SessionDescription) -> Unit) {
        executor.execute {
            connection?.createAnswer(object : RTCSdpObserver("Create Answer") {
                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                    sessionDescription?.let {
                        super.onCreateSuccess(it)
                        setLocalDescription(connection, it) {
                        }
                        onSuccess(it)
                    }
                }
            }, MediaConstraints())
        }
    }

    /**
     * onSuccess runs only from onSetSuccess, so a failed set never reaches the chained
     * createAnswer in onJanusAttached.
     */
    private fun setRemoteDescription(
        connection: PeerConnection?,
        sessionDescription: SessionDescription,
        onSuccess: () -> Unit,
    ) {
        executor.execute {
            connection?.setRemoteDescription(object : RTCSdpObserver("Set Remote SDP") {
                override fun onSetSuccess() {
                    super.onSetSuccess()
                    onSuccess()
                }
            }, sessionDescription)
        }
    }

    /**
     * Unlike setRemoteDescription, this does not call super.onSetSuccess before onSuccess.
     */
    internal fun setLocalDescription(
        connection: PeerConnection?,
        sessionDescription: SessionDescription,
        onSuccess: () -> Unit,
    ) {
        executor.execute {
            connection?.setLocalDescription(object : RTCSdpObserver("Set Local SDP") {
                override fun onSetSuccess() {
                    onSuccess()
                }
            }, sessionDescription)
        }
    }

    /**
     * The overridden addStream is empty, so nothing arriving on the publishing connection is
     * posted to either LiveData.
     */
    private val localPeerConnectionObserver: JanusPeerConnectionObserver =
        object : JanusPeerConnectionObserver(videoPlugin) {

            override fun addStream(mediaStream: MediaStream) {
            }
        }

    /**
     * Drives the session and join steps: the connection callback claims the session, and the READY
     * state joins roomId.
     */
    private val janusStateListener: OnJanusListener = object : OnJanusListener {

        // Starts false. For example, false then true sends Claim; true then true does not; true
        // then false resets it, so the next true claims again.
        private var janusWSConnected = false

        override fun onJanusStateChanged(plugin: JanusPluginName, state: JanusState) {
            Log.d(TAG, "onJanusStateChanged() is called, state is : $state")
            when (state) {
                // Only READY acts; CLOSED is logged and every other state is ignored.
                JanusState.READY -> videoPlugin.execute(JanusCommand.JoinRoom(roomId))
                JanusState.CLOSED -> Log.d(TAG, "janus state is : CLOSED")
                else -> {
                }
            }
        }

        override fun onJanusConnectionChanged(isConnected: Boolean) {
            Log.d(TAG, "onJanusConnectionChanged() is called, isConnected value is : $isConnected")
            // Claim the session only when the socket goes from disconnected to connected
            if (!janusWSConnected && isConnected) {
                videoPlugin.execute(JanusCommand.Claim)
            }
            janusWSConnected = isConnected
        }
    }

    /**
     * Most of these callbacks only log. The ones that act carry the publish and subscribe flow
     * forward.
     */
    private val janusCallingEventListener: JanusCallingEventListener = object : JanusCallingEventListener {
        override fun onJanusIncoming(userId: String, remoteSdp: SessionDescription) {
            Log.d(TAG, "onJanusIncoming() is called")
        }

        override fun onJanusAccepted(userId: String, remoteSdp: SessionDescription) {
            Log.d(TAG, "onJanusAccepted() is called")
        }

        override fun onJanusHangup() {
            Log.d(TAG, "onJanusHangup() is called")
        }

        override fun onJanusLeaving() {
            Log.d(TAG, "onJanusLeaving() is called")
            // Clears the local preview slot only; the connections stay open until onCleared.
            localMediaStreamLiveData.postValue(null)
        }

        override fun onJanusUnpublished(publisherId: Long) {
            Log.d(TAG, "onJanusUnpublished() is called, publisher id is : $publisherId")
            remoteMediaStreamLiveData.postValue(null)
        }

        override fun onJanusError(error: JanusError) {
            Log.d(TAG, "onJanusError() is called, error is : $error")
        }

        override fun onJanusJoined() {
            Log.d(TAG, "onJanusJoined() is called")
            // Queued behind start()'s setup, so localPeerConnection is read once it has been
            // built.
            executor.execute {
                // Because the outer task runs on the executor, the offer task is queued behind any
                // setup that start has already submitted.
                createOffer(localPeerConnection) {
                    videoPlugin.execute(JanusCommand.Publish(it))
                }
            }
        }

        override fun onJanusNewPublishers(publishers: Array<Publisher>) {
            Log.d(TAG, "onJanusNewPublishers() is called")
            // Each publisher gets its own SubscribeAttach, and the resulting attach comes back
            // through onSubscribeAttached.
            publishers.forEach {
                videoPlugin.execute(JanusCommand.SubscribeAttach(it.id))
            }
        }

        override fun onJanusConfigurePublisher(sessionDescription: SessionDescription) {
            Log.d(TAG, "onJanusConfigurePublisher() is called")
        }

        override fun onSubscribeAttached(handlerId: Long, feedId: Long?) {
            Log.d(TAG, "onSubscribeAttached() is called")
            // No Subscribe is sent when feedId is null.
            feedId?.let {
                videoPlugin.execute(JanusCommand.Subscribe(handlerId, it, roomId))
            }
        }

        override fun onSlowLink(handleId: Long?) {
            Log.e(
                "onSlowLink",
                "Low"

            )
            // Makes a new offer on the publishing connection and sends it as an Offer command for
            // the handle that reported the slow link.
            createOffer(localPeerConnection) {
                videoPlugin.execute(JanusCommand.Offer(handleId, it))
            }
        }

        override fun onJanusConfigure(sessionDescription: SessionDescription) {
            Log.d(TAG, "onJanusConfigure() is called")
            // The server's reply to the published offer is applied as the remote description of
            // the publishing connection; nothing happens if that connection is not built yet.
            localPeerConnection?.let {
                setRemoteDescription(it, sessionDescription) {
                }
            }
        }

        // Does nothing without an offer. Otherwise it builds a subscriber connection, applies the
        // offer, answers it, and sends the answer with SubscriptionStart for this handle and room.
        override fun onJanusAttached(remoteSdpOffer: SessionDescription?, handleId: Long) {
            Log.d(TAG, "onJanusAttached() is called")
            remoteSdpOffer?.let { offer ->

                val peerConnection = createPeerConnection(peerConnectionFactory, object : JanusPeerConnectionObserver(videoPlugin) {
                    // TrickleComplete for this handle is sent both when gathering reaches COMPLETE
                    // and when a null candidate arrives, whichever happens.
                    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
                        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                            videoPlugin.execute(JanusCommand.TrickleComplete(handleId))
                        }
                    }

                    // Each gathered candidate is trickled to the server under the subscriber's
                    // handle rather than the publisher's.
                    override fun onIceCandidate(candidate: IceCandidate?) {
                        if (candidate == null) {
                            videoPlugin.execute(JanusCommand.TrickleComplete(handleId))
                        } else {
                            videoPlugin.execute(JanusCommand.Trickle(handleId, candidate))
                        }
                    }

                    override fun addStream(mediaStream: MediaStream) {
                        remoteMediaStreamLiveData.postValue(mediaStream)
                    }
                })

                // Recorded so onCleared can close and dispose it; a null connection is not
                // recorded.
                peerConnection?.let { remotePeerConnections.add(it) }

                // The answer is created only after the remote offer has been applied successfully.
                setRemoteDescription(peerConnection, offer) {
                    createAnswer(peerConnection) {
                        videoPlugin.execute(JanusCommand.SubscriptionStart(handleId, roomId, it))
                    }
                }
            }
        }
    }

    /**
     * Turns the logger for org.webrtc.Logging off, then assigns both listeners before initWS and
     * observeWebSocket are called, so they are already in place when those calls start.
     */
    init {
        Logging()
        Logger.getLogger(org.webrtc.Logging::class.java.canonicalName).level = Level.OFF
        videoPlugin.onJanusListener = janusStateListener
        videoPlugin.janusCallingEventListener = janusCallingEventListener
        videoPlugin.initWS(WSS)
        videoPlugin.observeWebSocket()
    }

    /**
     * Shuts the executor down with shutdownNow, so queued SDP tasks are dropped, and then closes
     * the connections those tasks would use.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "view model onCleared() called")

        // The capturer is stopped before it is disposed.
        localCameraVideoCapturer.stopCapture()
        localCameraVideoCapturer.dispose()
        executor.shutdownNow()
        localPeerConnection?.close()
        localPeerConnection?.dispose()
        // Each remote connection is closed and then disposed while the lock is held, and the list
        // is emptied so none is handled twice.
        synchronized(remotePeerConnections) {
            remotePeerConnections.forEach {
                it.close()
                it.dispose()
            }
            remotePeerConnections.clear()
        }
        localMediaStream?.dispose()
        // The plugin is closed first, and only then are its listeners detached.
        videoPlugin.close()

        // Clearing both listeners keeps the shared plugin from calling back into this cleared
        // instance.
        videoPlugin.setJanusCallingEventListener(null)
        videoPlugin.setOnJanusListener(null)
    }

    /**
     * Ignores modelClass and always builds a JanusViewModel, so the unchecked cast only holds when
     * that class is requested.
     */
    class Factory(
        private val roomId: Int,
        private val peerConnectionFactory: PeerConnectionFactory,
        private val cameraVideoCapturer: CameraVideoCapturer,
        private val videoTrack: VideoTrack
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return JanusViewModel(
                roomId, peerConnectionFactory, cameraVideoCapturer, videoTrack
            ) as T
        }
    }

    companion object {
        private const val WSS: String = "wss://turn.videocall.example:443/janus"
        private val defaultICEServers: List<String> = listOf("stun:turn.videocall.example:4443")
        private const val LOCAL_MEDIA_IDS = "ARDAMS"
        private const val USER_ID = ""
        private const val AUDIO_TRACK_ID = "ARDAMSa0"
        private const val VIDEO_TRACK_ID = "ARDAMSv0"
        private const val JANUS_TOKEN = ""

        enum class VideoQuality(val title: String) {
            LOW_RES("lowers"),
            STD_RES("stdres"),
            HI_RES("hires")
        }

        /**
         * Maps the labels "Good", "Normal" and "Low" to integer triples; for example, "Normal"
         * maps to 640, 480 and 30.
         */
        private val speedBasedConfig: java.util.HashMap<String, Triple<Int, Int, Int>> = hashMapOf(
            "Good" to Triple(1280, 720, 30),
            "Normal" to Triple(640, 480, 30),
            "Low" to Triple(320, 240, 30)
        )
    }
}
