package me.janus.client.model.config

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * What a plugin is asked to do. Commands without a handle id use the plugin's own handle.
 */
sealed class JanusCommand {
    object Claim : JanusCommand()
    class JoinRoom(val roomId: Int) : JanusCommand()
    class Publish(val sdp: SessionDescription) : JanusCommand()
    class Subscribe(val handlerId: Long, val feedId: Long, val roomId: Int) : JanusCommand()
    class SubscriptionStart(val handlerId: Long, val roomId: Int, val sessionDescription: SessionDescription) : JanusCommand()
    class Offer(val handleId: Long?, val sessionDescription: SessionDescription) : JanusCommand()
    class SubscribeAttach(val feedId: Long?) : JanusCommand()
    class Trickle(val handleId: Long? = null, val candidate: IceCandidate) : JanusCommand()
    class TrickleComplete(val handleId: Long? = null) : JanusCommand()
}
