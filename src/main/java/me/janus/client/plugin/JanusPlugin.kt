/*
 * Runs one Janus session and one handle for a single plugin over a delegated socket client. The
 * order of calls matters: initWS first, then observeWebSocket, whose subscription opens the socket
 * and feeds every message to onEvent, then execute(Claim). Each request that expects a reply
 * registers a one-shot listener under a random transaction id. onEvent pops and runs that listener
 * when a success or error with the same id arrives. Once the handle is attached, a keepalive timer
 * runs until close resets everything.
 */
package me.janus.client.plugin

import com.tinder.scarlet.WebSocket
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import me.janus.client.listener.JanusCallingEventListener
import me.janus.client.listener.JanusTransactionListener
import me.janus.client.listener.OnJanusListener
import me.janus.client.model.config.JanusCommand
import me.janus.client.model.config.JanusError
import me.janus.client.model.config.JanusEventName
import me.janus.client.model.config.JanusState
import me.janus.client.model.request.JanusAttachSessionRequest
import me.janus.client.model.request.JanusClaimRequest
import me.janus.client.model.request.JanusCreateSessionRequest
import me.janus.client.model.request.JanusKeepAliveSessionRequest
import me.janus.client.model.request.JanusTrickleCandidateRequest
import me.janus.client.model.response.JanusEventResponse
import me.janus.client.plugin.videoroom.Publisher
import me.janus.client.utils.Log
import me.janus.client.utils.randomTransactionId
import me.janus.client.websocket.JanusWSClient
import org.webrtc.SessionDescription

/**
 * One Janus session with one handle on [plugin]. Handles the session commands (create or claim,
 * attach, keepalive, trickle, extra subscriber handles); subclasses add the plugin messages.
 */
abstract class JanusPlugin(janusClient: JanusWSClient) : JanusWSClient by janusClient {

    /**
     * Sent in every attach request and named in each state callback.
     */
    abstract val plugin: JanusPluginName

    /**
     * Volatile because the event thread writes it from replies while the keepalive thread and
     * callers read it. It is set from the create reply and cleared by close or a failed claim.
     */
    @Volatile
    var sessionId: Long? = null
        protected set

    /**
     * Set from the attach reply. trickle falls back to it when a command carries no handle id.
     */
    @Volatile
    var handleId: Long? = null
        protected set

    /**
     * The JvmName keeps the generated setter from clashing with the explicit
     * setJanusCallingEventListener below, which has the same JVM signature.
     */
    @set:JvmName("setJanusCallingEventListenerProp")
    var janusCallingEventListener: JanusCallingEventListener? = null

    @set:JvmName("setOnJanusListenerProp")
    var onJanusListener: OnJanusListener? = null

    /**
     * Pending listeners by transaction id. Commands add entries on the caller's thread while
     * replies remove them on the event thread. A transaction answered by neither success nor error
     * stays until close.
     */
    private val transactions = ConcurrentHashMap<String, JanusTransactionListener>()
    /**
     * Holds both socket subscriptions. clear() disposes them but leaves the container usable for a
     * later observeWebSocket.
     */
    private val disposables = CompositeDisposable()
    /**
     * Replaced on every startKeepAlive and shut down by close.
     */
    private var keepAliveTimer: ScheduledExecutorService? = null

    fun setJanusCallingEventListener(listener: JanusCallingEventListener?) {
        janusCallingEventListener = listener
    }

    fun setOnJanusListener(listener: OnJanusListener?) {
        onJanusListener = listener
    }

    /**
     * Commands not matched here do nothing, so a subclass has to override execute to handle them.
     */
    open fun execute(command: JanusCommand) {
        when (command) {
            // With no session yet, one is created and a handle attached. With a known session, the
            // existing one is claimed on the current socket.
            JanusCommand.Claim -> if (sessionId == null) createSession() else claimSession()
            is JanusCommand.Trickle -> trickle(
                command.handleId,
                JanusTrickleCandidateRequest.Candidate(
                    candidate = command.candidate.sdp,
                    sdpMid = command.candidate.sdpMid,
                    sdpMLineIndex = command.candidate.sdpMLineIndex
                )
            )
            is JanusCommand.TrickleComplete -> trickle(
                command.handleId, JanusTrickleCandidateRequest.Candidate(completed = true)
            )
            is JanusCommand.SubscribeAttach -> {
                // The reply's data.id is the new subscriber handle. A reply without one is dropped
                // and the listener is not called.
                val transaction = transaction { event ->
                    val id = event.data?.id ?: return@transaction
                    janusCallingEventListener?.onSubscribeAttached(id, command.feedId)
                }
                // Attaches a second handle on the same session and plugin. handleId is not
                // changed, so trickles for the new handle must pass its id.
                subscribeAttach(JanusAttachSessionRequest(transaction, sessionId, plugin))
            }
            else -> Unit
        }
    }

    /**
     * Answers pending transactions; plugins with events of their own override this.
     */
    open fun onEvent(event: JanusEventResponse) {
        // Replies with no transaction id, or with an id not in the map, find no listener and are
        // ignored.
        when (event.event) {
            // Popping removes the entry, so a repeated reply with the same id is ignored.
            JanusEventName.SUCCESS -> popJanusTransaction(event.transactionId)?.onSuccess(event)
            JanusEventName.ERROR -> popJanusTransaction(event.transactionId)?.onError(event)
            else -> Unit
        }
    }

    /**
     * Must follow initWS, because the client's api is only set there. Subscribing to socket events
     * is what starts the connection. Calling this twice adds a second pair of subscriptions, so
     * every event would be handled twice.
     */
    fun observeWebSocket() {
        // Only open, closed and failed change the reported connection. All other socket events are
        // ignored.
        disposables.add(getObserveWebSocketEvent().subscribe({
            when (it) {
                is WebSocket.Event.OnConnectionOpened<*> -> onJanusListener?.onJanusConnectionChanged(true)
                is WebSocket.Event.OnConnectionClosed,
                is WebSocket.Event.OnConnectionFailed -> onJanusListener?.onJanusConnectionChanged(false)
                else -> Unit
            }
        }, { Log.e("observeWebSocket", "$it") }))
        // An exception inside onEvent is logged and swallowed, so the subscription survives a bad
        // message. An error emitted by the stream itself ends the subscription.
        disposables.add(getObserveJanusEvent().subscribe({
            try {
                onEvent(it)
            } catch (e: Exception) {
                Log.e("onEvent", "$e")
            }
        }, { Log.e("observeJanusEvent", "$it") }))
    }

    /**
     * Keepalives stop first so none goes out after the ids are cleared. Subscriptions go next so
     * late replies are not handled, then the socket ends and the ids reset. Pending transactions
     * are dropped without callbacks, and the listener hears CLOSED last.
     */
    fun close() {
        keepAliveTimer?.shutdownNow()
        keepAliveTimer = null
        disposables.clear()
        closeWS()
        sessionId = null
        handleId = null
        transactions.clear()
        onJanusListener?.onJanusStateChanged(plugin, JanusState.CLOSED)
    }

    /**
     * A null id returns null without touching the map.
     */
    protected fun popJanusTransaction(transactionId: String?): JanusTransactionListener? =
        transactionId?.let { transactions.remove(it) }

    /**
     * On success the listener runs done. On error it maps the gateway code through JanusError.get
     * and reports it through onError. If the code is missing or maps to null, nothing is reported.
     */
    private fun transaction(done: (JanusEventResponse) -> Unit): String {
        val id = randomTransactionId()
        transactions[id] = object : JanusTransactionListener {
            override fun onSuccess(event: JanusEventResponse) = done(event)

            override fun onError(event: JanusEventResponse) {
                this@JanusPlugin.onError(JanusError.get(event.error?.error ?: return) ?: return)
            }
        }
        return id
    }

    /**
     * Two chained transactions. The create reply sets sessionId and triggers the attach. The
     * attach reply sets handleId, starts keepalives and reports READY. If create fails, no attach
     * is sent, and a reply without data.id leaves sessionId null.
     */
    private fun createSession() {
        create(JanusCreateSessionRequest(transaction { event ->
            sessionId = event.data?.id
            // Reads sessionId after the assignment above, so the attach carries the new session.
            attach(JanusAttachSessionRequest(transaction {
                handleId = it.data?.id
                startKeepAlive()
                onJanusListener?.onJanusStateChanged(plugin, JanusState.READY)
            }, sessionId, plugin))
        }))
    }

    /**
     * After a reconnect the session is taken over by the new socket; if the gateway has lost
     * it, a new one is created.
     */
    private fun claimSession() {
        // Registered by hand instead of through transaction(), because a failed claim has to start
        // over rather than report an error. On success only the keepalives restart: the handle is
        // kept and READY is not reported again.
        val id = randomTransactionId()
        transactions[id] = object : JanusTransactionListener {
            override fun onSuccess(event: JanusEventResponse) = startKeepAlive()

            override fun onError(event: JanusEventResponse) {
                // Both ids are cleared before createSession, so the new session gets a fresh
                // handle rather than the stale one.
                sessionId = null
                handleId = null
                createSession()
            }
        }
        claim(JanusClaimRequest(id, sessionId))
    }

    /**
     * A null handleId falls back to the plugin's own handle. For example, Trickle(candidate = c)
     * goes to this.handleId, while Trickle(7, c) goes to handle 7. No listener is registered, so
     * replies to trickles are ignored.
     */
    private fun trickle(handleId: Long?, candidate: JanusTrickleCandidateRequest.Candidate) {
        trickleCandidate(
            JanusTrickleCandidateRequest(randomTransactionId(), sessionId, handleId ?: this.handleId, candidate)
        )
    }

    /**
     * Shuts any earlier timer down first, so a claim after a reconnect leaves one timer, not two.
     * With 25 seconds, the first ping goes 25 seconds after start and then every 25 seconds. A
     * tick finding no session sends nothing.
     */
    private fun startKeepAlive() {
        keepAliveTimer?.shutdownNow()
        keepAliveTimer = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleAtFixedRate({
                keepAlive(JanusKeepAliveSessionRequest(randomTransactionId(), sessionId ?: return@scheduleAtFixedRate))
            }, KEEP_ALIVE_SECONDS, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS)
        }
    }

    // region dispatch to the listener

    protected fun onError(error: JanusError) {
        janusCallingEventListener?.onJanusError(error)
    }

    protected fun onJanusLeaving() {
        janusCallingEventListener?.onJanusLeaving()
    }

    /**
     * A null array is dropped rather than reported as an empty list.
     */
    protected fun onJanusNewPublishers(publishers: Array<Publisher>?) {
        janusCallingEventListener?.onJanusNewPublishers(publishers ?: return)
    }

    protected fun onJanusUnpublished(publisherId: Long) {
        janusCallingEventListener?.onJanusUnpublished(publisherId)
    }

    protected fun onJanusJoined() {
        janusCallingEventListener?.onJanusJoined()
    }

    protected fun onJoinConfigured(sessionDescription: SessionDescription) {
        janusCallingEventListener?.onJanusConfigure(sessionDescription)
    }

    /**
     * Nothing is reported when handleId is null; only the SDP may be null.
     */
    protected fun onAttached(sessionDescription: SessionDescription?, handleId: Long?) {
        janusCallingEventListener?.onJanusAttached(sessionDescription, handleId ?: return)
    }

    // endregion

    private companion object {
        /**
         * Used both as the first delay and as the period of the keepalive timer.
         */
        const val KEEP_ALIVE_SECONDS = 25L
    }
}
