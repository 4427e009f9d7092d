/*
 * Feeds Janus JSON to the app's video room plugin and records each listener callback in heard
 * through a dynamic proxy, then compares heard with the expected calls. Only the transaction test
 * starts StubServer and opens a websocket. The others call onEvent directly on an unconnected
 * plugin, so they check parsing and routing alone.
 */
package net.miridex.medical.ui.call

import me.janus.client.di.JanusModule
import me.janus.client.listener.JanusCallingEventListener
import me.janus.client.listener.OnJanusListener
import me.janus.client.model.config.JanusCommand
import me.janus.client.model.config.JanusState
import me.janus.client.model.response.JanusEventResponse
import me.janus.client.plugin.videoroom.JanusVideoRoomPlugin
import me.janus.client.websocket.JanusWSClientImpl
import net.miridex.medical.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** The Janus event rules the video room plugin rests on, with the app's own client and the stand-in gateway. */
@RunWith(RobolectricTestRunner::class)
class JanusEventRulesTest {
    private val module = JanusModule()
    private val moshi = module.provideMoshi()
    private val plugin = JanusVideoRoomPlugin(JanusWSClientImpl(module.provideJanusWSOkHttp(module.provideJanusWSOkHttpLogging()), moshi), moshi)
    /**
     * Copy-on-write, as socket threads may add entries while the test reads the list.
     */
    private val heard = CopyOnWriteArrayList<String>()

    init {
        // Every listener method is recorded as its name plus its arguments in parentheses, with
        // arrays replaced by their size. A list of one publisher gives "onJanusNewPublishers(1)";
        // a call with no arguments gives just the name.
        plugin.janusCallingEventListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JanusCallingEventListener::class.java)) { _, m, args ->
            heard += m.name + (args?.joinToString(",", "(", ")") { (it as? Array<*>)?.size?.toString() ?: it.toString() } ?: "")
        } as JanusCallingEventListener
    }

    /**
     * Parses with the module's own Moshi adapter; !! fails the test on JSON that doesn't map to an
     * event.
     */
    private fun event(json: String) = plugin.onEvent(moshi.adapter(JanusEventResponse::class.java).fromJson(json)!!)

    /**
     * sender defaults to 7; an empty string drops the sender key from the event.
     */
    private fun room(data: String, sender: String = ""","sender":7""") =
        event("""{"janus":"event"$sender,"plugindata":{"plugin":"janus.plugin.videoroom","data":$data}}""")

    @Test
    fun transactionRepliesAreMatchedToTheirRequests() {
        StubServer.start()
        val states = CopyOnWriteArrayList<JanusState>()
        plugin.onJanusListener = object : OnJanusListener {
            override fun onJanusStateChanged(plugin: me.janus.client.plugin.JanusPluginName, state: JanusState) { states += state }
            // Claim goes out as soon as the socket connects; initWS comes before observeWebSocket.
            override fun onJanusConnectionChanged(isConnected: Boolean) { if (isConnected) plugin.execute(JanusCommand.Claim) }
        }
        plugin.initWS("wss://turn.videocall.example:443/janus")
        plugin.observeWebSocket()
        StubServer.idleUntil { JanusState.READY in states }
        assertNotEquals(plugin.sessionId, plugin.handleId)
        // A success reply for a transaction no request sent reaches no callback, so heard stays
        // empty.
        event("""{"janus":"success","transaction":"unknown","data":{"id":9}}""")
        assertEquals(emptyList<String>(), heard)
        plugin.close()
        // Checked right after close with no wait, so CLOSED must be reported before close returns.
        assertEquals(JanusState.CLOSED, states.last())
    }

    @Test
    fun roomEventsWithASenderReachTheListener() {
        room("""{"videoroom":"joined","room":1,"id":3,"publishers":[{"id":42,"display":"Doctor"}]}""")
        room("""{"videoroom":"event","room":1,"publishers":[{"id":43,"display":"Doctor"}]}""")
        room("""{"videoroom":"event","room":1,"unpublished":43}""")
        room("""{"videoroom":"event","room":1,"leaving":42}""")
        room("""{"videoroom":"event","room":1,"leaving":44}""", sender = "")
        event("""{"janus":"detached","sender":8}""")
        // this client's own unpublish, and a kick, say "ok" where a participant's id stands
        room("""{"videoroom":"event","room":1,"unpublished":"ok"}""")
        room("""{"videoroom":"event","room":1,"leaving":"ok","reason":"kicked"}""")
        // The joined event alone gives both onJanusJoined and a one-publisher list.
        // onJanusUnpublished appears only for 43, never for "ok".
        assertEquals(listOf("onJanusJoined", "onJanusNewPublishers(1)", "onJanusNewPublishers(1)", "onJanusUnpublished(43)", "onJanusLeaving", "onJanusLeaving", "onJanusLeaving"), heard)
    }

    @Test
    fun anErrorEventIsReportedAsAnError() {
        event("""{"janus":"error","transaction":"unknown","error":{"code":458,"reason":"No such session"}}""")
        event("""{"janus":"error","error":{"code":999,"reason":"?"}}""")
        // Code 458 maps to SESSION_NOT_FOUND; the unknown 999 yields no callback.
        assertEquals(listOf("onJanusError(SESSION_NOT_FOUND)"), heard)
    }
}
