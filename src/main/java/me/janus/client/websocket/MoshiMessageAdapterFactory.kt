/*
 * Gives Scarlet one Moshi adapter per requested type, used both to parse incoming frames and to
 * write outgoing requests.
 */
package me.janus.client.websocket

import com.squareup.moshi.Moshi
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/**
 * Reads and writes socket text frames as JSON with Moshi.
 */
class MoshiMessageAdapterFactory(private val moshi: Moshi) : MessageAdapter.Factory {
    override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
        // Typed as Any, so the same code serves any type Scarlet asks for.
        val adapter = moshi.adapter<Any>(type)
        return object : MessageAdapter<Any> {
            // A frame holding JSON null makes !! throw. Binary frames are turned into text with
            // the platform's default charset before parsing.
            override fun fromMessage(message: Message): Any = when (message) {
                is Message.Text -> adapter.fromJson(message.value)!!
                is Message.Bytes -> adapter.fromJson(String(message.value))!!
            }

            // Every outgoing message is sent as a text frame.
            override fun toMessage(data: Any): Message = Message.Text(adapter.toJson(data))
        }
    }
}
