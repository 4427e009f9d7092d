package me.janus.client.websocket

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable
import me.janus.client.model.response.JanusEventResponse

/**
 * Scarlet service of the Janus socket. Requests are written with the adapter of their own class.
 */
interface JanusWSApi {
    @Send
    fun send(request: Any): Boolean

    @Receive
    fun observeWebSocketEvent(): Flowable<WebSocket.Event>

    @Receive
    fun observeJanusEvent(): Flowable<JanusEventResponse>
}
