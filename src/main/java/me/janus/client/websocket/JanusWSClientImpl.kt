/*
 * Implements the socket client with Scarlet over the injected OkHttp client, with frames encoded
 * and decoded through Moshi. initWS builds a service bound to a fresh lifecycle. Subscribing to
 * getObserveWebSocketEvent starts that lifecycle, and closeWS ends it. Every request method goes
 * through one send that retries while Scarlet refuses the message.
 */
package me.janus.client.websocket

import com.squareup.moshi.Moshi
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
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
import me.janus.client.websocket.lifecycle.CallSessionOnLifecycle
import okhttp3.OkHttpClient

/**
 * Each initWS opens a new socket that stays up, reconnecting, until closeWS.
 */
class JanusWSClientImpl(private val client: OkHttpClient, private val moshi: Moshi) : JanusWSClient {
    /**
     * The current socket's lifecycle. It is null before the first initWS and after closeWS.
     */
    private var lifecycle: CallSessionOnLifecycle? = null
    /**
     * Set only by initWS. Any send or observe before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: JanusWSApi

    override fun initWS(wss: String) {
        // Ends the previous lifecycle so its socket closes before the new service replaces it.
        lifecycle?.end()
        val session = CallSessionOnLifecycle()
        lifecycle = session
        // Outgoing requests and incoming events both pass through MoshiMessageAdapterFactory.
        // Streams come back as RxJava 2 Flowables.
        api = Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(wss))
            .addMessageAdapterFactory(MoshiMessageAdapterFactory(moshi))
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(session)
            .build()
            .create(JanusWSApi::class.java)
    }

    /**
     * Scarlet tells of the opening before it lets messages through, so a refused message is tried
     * again for up to a second.
     */
    private fun send(request: Any) {
        // 50 tries with 20 ms pauses, blocking the calling thread for about a second at most. If
        // the last try is refused too, the request is dropped and the caller is not told.
        repeat(50) {
            if (api.send(request)) return
            Thread.sleep(20)
        }
    }

    /**
     * api is kept but lifecycle becomes null. After this, subscribing to socket events starts
     * nothing until initWS runs again.
     */
    override fun closeWS() {
        lifecycle?.end()
        lifecycle = null
    }

    /**
     * Each request method only forwards to send, so which one is called makes no difference to the
     * bytes written.
     */
    override fun create(request: JanusCreateSessionRequest) { send(request) }

    override fun attach(request: JanusAttachSessionRequest) { send(request) }

    override fun call(request: JanusCallRequest) { send(request) }

    override fun claim(request: JanusClaimRequest) { send(request) }

    override fun register(request: JanusRegisterRequest) { send(request) }

    override fun publish(request: JanusCallRequest) { send(request) }

    override fun subscriptionStart(request: JanusCallRequest) { send(request) }

    override fun answer(request: JanusAnswerRequest) { send(request) }

    override fun hangup(request: JanusHangupRequest) { send(request) }

    override fun joinRoom(request: JanusJoinRoomRequest) { send(request) }

    override fun keepAlive(request: JanusKeepAliveSessionRequest) { send(request) }

    override fun offer(request: JanusOfferRequest) { send(request) }

    override fun subscribe(request: JanusJoinRoomRequest) { send(request) }

    override fun subscribeAttach(request: JanusAttachSessionRequest) { send(request) }

    override fun trickleCandidate(request: JanusTrickleCandidateRequest) { send(request) }

    /**
     * The socket opens once its events are observed, so the opening event is never missed.
     */
    override fun getObserveWebSocketEvent(): Flowable<WebSocket.Event> =
        api.observeWebSocketEvent().doOnSubscribe { lifecycle?.start() }

    /**
     * Not tied to the lifecycle. This stream sees messages only once getObserveWebSocketEvent has
     * been subscribed and the socket is open.
     */
    override fun getObserveJanusEvent(): Flowable<JanusEventResponse> = api.observeJanusEvent()
}
