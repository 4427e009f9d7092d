/*
 * Declares a websocket client for a Janus server. Each request method takes a typed request object
 * and returns nothing, so replies reach callers only through the two Flowable streams: one carries
 * Scarlet socket events, the other parsed Janus event responses.
 */
package me.janus.client.websocket

import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable
import me.janus.client.model.request.JanusAnswerRequest
import me.janus.client.model.request.JanusAttachSessionRequest
import me.janus.client.model.request.JanusCallRequest
import me.janus.client.model.request.JanusClaimRequest
import me.janus.client.model.request.JanusCreateSessionRequest
import me.janus.client.model.request.JanusHangupRequest
import me.janus.client.model.request.JanusJoinRoomRequest
import me.janus.client.model.request.JanusKeepAliveSessionRequest
import me.janus.client.model.request.JanusOfferRequest
import me.janus.client.model.request.JanusRegisterRequest
import me.janus.client.model.request.JanusTrickleCandidateRequest
import me.janus.client.model.response.JanusEventResponse

interface JanusWSClient {
    /**
     * Takes the socket address as a plain string.
     */
    fun initWS(wss: String)

    fun closeWS()

    fun create(request: JanusCreateSessionRequest)

    fun attach(request: JanusAttachSessionRequest)

    fun call(request: JanusCallRequest)

    fun claim(request: JanusClaimRequest)

    fun register(request: JanusRegisterRequest)

    /**
     * Shares the JanusCallRequest type with call and subscriptionStart, so callers tell these
     * three apart only by the method they invoke.
     */
    fun publish(request: JanusCallRequest)

    fun subscriptionStart(request: JanusCallRequest)

    fun answer(request: JanusAnswerRequest)

    fun hangup(request: JanusHangupRequest)

    fun joinRoom(request: JanusJoinRoomRequest)

    fun keepAlive(request: JanusKeepAliveSessionRequest)

    fun offer(request: JanusOfferRequest)

    /**
     * Takes the same request type as joinRoom.
     */
    fun subscribe(request: JanusJoinRoomRequest)

    /**
     * Takes the same request type as attach.
     */
    fun subscribeAttach(request: JanusAttachSessionRequest)

    fun trickleCandidate(request: JanusTrickleCandidateRequest)

    fun getObserveWebSocketEvent(): Flowable<WebSocket.Event>

    /**
     * Results of the request methods above arrive here, since those methods return no value.
     */
    fun getObserveJanusEvent(): Flowable<JanusEventResponse>
}
