/*
 * Turns JanusCommand values into videoroom message requests and turns incoming JanusEventResponse
 * messages into callbacks on the JanusPlugin base class. In execute, each request gets a fresh
 * random transaction id and the session id, and either the plugin's own handle id or the handle
 * carried by the command; it is then passed to the matching inherited send method. In onEvent,
 * success and error replies go to the listener that popJanusTransaction returns for their
 * transaction id. Events that carry a sender are re-decoded with Moshi into
 * JanusVideoRoomPluginData and dispatched by their videoroom type and by which fields are present.
 */
package me.janus.client.plugin.videoroom

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import me.janus.client.model.config.JanusCommand
import me.janus.client.model.config.JanusCommandName
import me.janus.client.model.config.JanusError
import me.janus.client.model.config.JanusEventName
import me.janus.client.model.config.JanusPluginDataEvent
import me.janus.client.model.request.JanusBodyRequest
import me.janus.client.model.request.JanusCallRequest
import me.janus.client.model.request.JanusJoinRoomRequest
import me.janus.client.model.request.JanusJsepRequest
import me.janus.client.model.request.JanusOfferRequest
import me.janus.client.model.response.JanusEventResponse
import me.janus.client.model.response.toSessionDescription
import me.janus.client.plugin.JanusPlugin
import me.janus.client.plugin.JanusPluginName
import me.janus.client.utils.Log
import me.janus.client.utils.randomTransactionId
import me.janus.client.websocket.JanusWSClient

class JanusVideoRoomPlugin(janusClient: JanusWSClient, private val moshi: Moshi) :
    JanusPlugin(janusClient) {

    /**
     * This name also filters incoming data: parsePluginData discards payloads whose plugin field
     * differs from it.
     */
    override val plugin: JanusPluginName
        get() = JanusPluginName.VIDEO_ROOM

    override fun execute(command: JanusCommand) {
        // The base handling runs first for every command; a command type with no branch below gets
        // only that.
        super.execute(command)
        when {
            // Joins on this plugin's own handle as a publisher.
            command is JanusCommand.JoinRoom -> {
                joinRoom(
                    JanusJoinRoomRequest(
                        janus = JanusCommandName.MESSAGE,
                        transaction = randomTransactionId(),
                        sessionId = sessionId,
                        handleId = handleId,
                        bodyRequest = JanusBodyRequest(
                            request = JanusBodyRequest.Request.JOIN_ROOM,
                            roomId = command.roomId,
                            ptype = "publisher"
                        )
                    )
                )
            }
            // The SDP type and text from the command go out as the jsep, and the body always asks
            // for both audio and video.
            command is JanusCommand.Publish -> {
                publish(
                    JanusCallRequest(
                        janus = JanusCommandName.MESSAGE,
                        transaction = randomTransactionId(),
                        sessionId = sessionId,
                        handleId = handleId,
                        jsepRequest = JanusJsepRequest(
                            type = command.sdp.type.canonicalForm(),
                            sdp = command.sdp.description,
                        ),
                        bodyRequest = JanusBodyRequest(
                            request = JanusBodyRequest.Request.PUBLISH,
                            audio = true,
                            video = true,
                        )
                    )
                )
            }
            // Uses the command's handlerId rather than this plugin's handleId, so each
            // subscription runs on a handle the caller supplies, joined as a subscriber to the
            // given feedId.
            command is JanusCommand.Subscribe -> {
                subscribe(
                    JanusJoinRoomRequest(
                        janus = JanusCommandName.MESSAGE,
                        transaction = randomTransactionId(),
                        sessionId = sessionId,
                        handleId = command.handlerId,
                        bodyRequest = JanusBodyRequest(
                            request = JanusBodyRequest.Request.JOIN_ROOM,
                            roomId = command.roomId,
                            ptype = "subscriber",
                            feedId = command.feedId,
                            audio = true,
                            video = true,
                        )
                    )
                )
            }
            // Sends the command's session description on the subscriber handle together with a
            // start request for the room.
            command is JanusCommand.SubscriptionStart -> {
                subscriptionStart(
                    JanusCallRequest(
                        janus = JanusCommandName.MESSAGE,
                        transaction = randomTransactionId(),
                        sessionId = sessionId,
                        handleId = command.handlerId,
                        jsepRequest = JanusJsepRequest(
                            type = command.sessionDescription.type.canonicalForm(),
                            sdp = command.sessionDescription.description,
                        ),
                        bodyRequest = JanusBodyRequest(
                            request = JanusBodyRequest.Request.START,
                            roomId = command.roomId,
                        )
                    )
                )
            }
            // Unlike the other branches, no janus command name or body request name is set here,
            // only audio and video flags plus the jsep.
            command is JanusCommand.Offer -> {
                offer(
                    JanusOfferRequest(
                        transaction = randomTransactionId(),
                        sessionId = sessionId,
                        handleId = command.handleId,
                        bodyRequest = JanusBodyRequest(
                            audio = true,
                            video = true
                        ),
                        jsepRequest = JanusJsepRequest(
                            type = command.sessionDescription.type.canonicalForm(),
                            sdp = command.sessionDescription.description,
                        ),
                    )
                )
            }
        }
    }

    override fun onEvent(event: JanusEventResponse) {
        val transactionId = event.transactionId
        when (event.event) {
            JanusEventName.SUCCESS -> {
                // A success with no matching listener is dropped silently.
                val listener = popJanusTransaction(transactionId)
                if (listener != null) {
                    listener.onSuccess(event)
                }
            }
            JanusEventName.ERROR -> {
                // If a listener is waiting, it gets the whole event; otherwise the error code in
                // the body is reported through onErrorEvent.
                val listener = popJanusTransaction(transactionId)
                if (listener != null) {
                    listener.onError(event)
                } else {
                    if (event.error != null) {
                        // A missing error code returns from onEvent entirely, so nothing is
                        // reported.
                        onErrorEvent(event.error!!.error ?: return)
                    }
                }
            }
            // Acknowledgements carry nothing to act on and are ignored.
            JanusEventName.ACK -> Unit
            else -> {
                // Every other event is logged at error level before it is dispatched.
                Log.e(
                    "onEvent",
                    "handleId: $handleId, senderId: ${event.senderId}, event: ${event.event}, transactionId: $transactionId"
                )
                // Only events tied to a sender are handled: EVENT goes through plugin-data
                // parsing, and DETACHED is treated like leaving the room.
                if (event.hasSender) {
                    when (event.event) {
                        JanusEventName.EVENT -> onResultEvent(event)

                        JanusEventName.DETACHED -> onJanusLeaving()

                        else -> Unit
                    }
                }
            }
        }
    }

    // region handle events

    private fun onResultEvent(event: JanusEventResponse) {
        // This may be null; a configured reply without a session description is then ignored.
        val sessionDescription = event.toSessionDescription()
        val videoRoomPluginData = parsePluginData(event.pluginData)
        // If parsing fails, the type is null and the else branch logs "null".
        when (videoRoomPluginData?.type) {
            JanusPluginDataEvent.EVENT -> {
                // The checks are ordered, and only the first match runs. For example, a payload
                // with both configured and publishers set is handled as configured only.
                when {
                    videoRoomPluginData.isConfigured -> {
                        if (sessionDescription != null) onJoinConfigured(sessionDescription)
                    }
                    videoRoomPluginData.isPublished -> onJanusNewPublishers(videoRoomPluginData.publishers)
                    videoRoomPluginData.isUnpublished -> {
                        // Moshi decodes a JSON number in an Any field as Double, so a number such
                        // as 1234.0 becomes 1234L; a non-numeric value such as a string skips the
                        // callback.
                        val publishId = (videoRoomPluginData.publisherId as? Number)?.toLong()
                        if (publishId != null) onJanusUnpublished(publishId)
                    }
                    videoRoomPluginData.isLeaving -> onJanusLeaving()
                }
            }
            JanusPluginDataEvent.JOINED -> {
                // A joined reply reports the join and then the publishers already in the room,
                // which may be null.
                onJanusJoined()
                onJanusNewPublishers(videoRoomPluginData.publishers)
            }
            JanusPluginDataEvent.SLOW_LINK -> {
                onSlowLink(event.senderId)
                Log.e("SLOW_LINK", Gson().toJson(event))
            }
            // The session description passed here may be null.
            JanusPluginDataEvent.ATTACHED -> onAttached(sessionDescription, event.senderId)
            else -> Log.e("unhandled event", "${videoRoomPluginData?.type}")
        }
    }

    /**
     * The data arrives untyped, so it is cast to a map, serialised back to JSON and decoded into
     * the typed class.
     */
    private fun parsePluginData(pluginData: JanusEventResponse.PluginData?): JanusVideoRoomPluginData? {
        if (pluginData == null) return null
        // Data from any other plugin is rejected here.
        if (plugin != pluginData.plugin) return null
        if (pluginData.data == null) return null
        // A value that is not a map becomes null at this point instead of throwing.
        val data = pluginData.data as? Map<*, *>
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Object::class.java)
        val adapter = moshi.adapter<Map<*, *>>(type)
        return moshi.adapter(JanusVideoRoomPluginData::class.java).fromJson(adapter.toJson(data))
    }

    private fun onErrorEvent(errorCode: Int) {
        // Codes that JanusError.get does not recognise are dropped.
        onError(JanusError.get(errorCode) ?: return)
    }

    private fun onSlowLink(handlerId: Long?) {
        // With no calling listener set, a slow-link notice is lost.
        janusCallingEventListener?.onSlowLink(handlerId)
    }

    // endregion
}
