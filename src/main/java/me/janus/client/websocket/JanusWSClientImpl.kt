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
    private var lifecycle: CallSessionOnLifecycle? = null
    private lateinit var api: JanusWSApi

    override fun initWS(wss: String) {
        lifecycle?.end()
        val session = CallSessionOnLifecycle()
        lifecycle = session
        api = Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(wss))
            .addMessageAdapterFactory(MoshiMessageAdapterFactory(moshi))
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(session)
            .build()
            .create(JanusWSApi::class.java)
        session.start()
    }

    override fun closeWS() {
        lifecycle?.end()
        lifecycle = null
    }

    override fun create(request: JanusCreateSessionRequest) { api.send(request) }

    override fun attach(request: JanusAttachSessionRequest) { api.send(request) }

    override fun call(request: JanusCallRequest) { api.send(request) }

    override fun claim(request: JanusClaimRequest) { api.send(request) }

    override fun register(request: JanusRegisterRequest) { api.send(request) }

    override fun publish(request: JanusCallRequest) { api.send(request) }

    override fun subscriptionStart(request: JanusCallRequest) { api.send(request) }

    override fun answer(request: JanusAnswerRequest) { api.send(request) }

    override fun hangup(request: JanusHangupRequest) { api.send(request) }

    override fun joinRoom(request: JanusJoinRoomRequest) { api.send(request) }

    override fun keepAlive(request: JanusKeepAliveSessionRequest) { api.send(request) }

    override fun offer(request: JanusOfferRequest) { api.send(request) }

    override fun subscribe(request: JanusJoinRoomRequest) { api.send(request) }

    override fun subscribeAttach(request: JanusAttachSessionRequest) { api.send(request) }

    override fun trickleCandidate(request: JanusTrickleCandidateRequest) { api.send(request) }

    override fun getObserveWebSocketEvent(): Flowable<WebSocket.Event> = api.observeWebSocketEvent()

    override fun getObserveJanusEvent(): Flowable<JanusEventResponse> = api.observeJanusEvent()
}
