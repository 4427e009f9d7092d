/*
 * Scarlet socket service with one stream of connection events and two send calls: raw chat text or
 * a CallAction. Each send returns Scarlet's Boolean result.
 */
package net.miridex.medical.socket

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable
import net.miridex.medical.model.CallAction

/**
 * Scarlet service shared by the chat and telemedicine sockets.
 */
interface DrmycoSocketApi {
    @Receive
    fun observeOnConnectionEvent(): Flowable<WebSocket.Event>

    @Send
    fun sendChatSocket(message: String): Boolean

    @Send
    fun sendCallAction(action: CallAction): Boolean
}
