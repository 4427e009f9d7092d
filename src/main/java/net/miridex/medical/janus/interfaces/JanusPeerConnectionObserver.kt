/*
 * Bridges WebRTC peer connection callbacks to a Janus plugin. Locally gathered ICE candidates are
 * trickled to the plugin as they appear, and the end of gathering is sent as TrickleComplete.
 * Subclasses supply addStream to receive remote media streams, and every other callback does
 * nothing.
 */
package net.miridex.medical.janus.interfaces

import me.janus.client.model.config.JanusCommand
import me.janus.client.plugin.JanusPlugin

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

abstract class JanusPeerConnectionObserver(private val plugin: JanusPlugin) : PeerConnection.Observer {
    abstract fun addStream(mediaStream: MediaStream)
    /**
     * A null candidate in onIceCandidate also sends TrickleComplete, so either callback can end
     * trickling.
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE){
            plugin.execute(JanusCommand.TrickleComplete())
        }
    }

    // A null candidate marks the end of candidate gathering
    override fun onIceCandidate(candidate: IceCandidate?) {
        // let is called without ?. so a null candidate still enters the block and reaches the
        // completion branch.
        candidate.let {
            if (it == null){
                plugin.execute(JanusCommand.TrickleComplete())
            }else{
                plugin.execute(JanusCommand.Trickle(candidate = it))
            }
        }
    }
    /**
     * Null streams are dropped before reaching addStream.
     */
    override fun onAddStream(mediaStream: MediaStream?) {
        mediaStream?.let { addStream(it) }
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState?) = Unit
    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) = Unit
    override fun onIceConnectionReceivingChange(receiving: Boolean) = Unit
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) = Unit
    override fun onRemoveStream(stream: MediaStream?) = Unit
    override fun onDataChannel(dataChannel: DataChannel?) = Unit
    override fun onRenegotiationNeeded() = Unit
    override fun onAddTrack(receiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) = Unit
}
