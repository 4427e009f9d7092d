/*
 * Callbacks a caller implements to follow a call. JanusPlugin's dispatch helpers and its
 * subscriber attach invoke these, and each call is skipped while no listener is set.
 */
package me.janus.client.listener

import me.janus.client.model.config.JanusError
import me.janus.client.plugin.videoroom.Publisher
import org.webrtc.SessionDescription

interface JanusCallingEventListener {
    fun onJanusIncoming(userId: String, remoteSdp: SessionDescription)

    fun onJanusAccepted(userId: String, remoteSdp: SessionDescription)

    fun onJanusHangup()

    fun onJanusLeaving()

    fun onJanusUnpublished(publisherId: Long)

    fun onJanusError(error: JanusError)

    fun onJanusJoined()

    fun onJanusNewPublishers(publishers: Array<Publisher>)

    fun onJanusConfigurePublisher(sessionDescription: SessionDescription)

    /**
     * handlerId is the new handle from the attach reply. feedId is echoed unchanged from the
     * SubscribeAttach command and may be null.
     */
    fun onSubscribeAttached(handlerId: Long, feedId: Long?)

    fun onSlowLink(handleId: Long?)

    fun onJanusConfigure(sessionDescription: SessionDescription)

    /**
     * JanusPlugin calls this only with a non-null handle id; the offer itself may be null.
     */
    fun onJanusAttached(remoteSdpOffer: SessionDescription?, handleId: Long)
}
