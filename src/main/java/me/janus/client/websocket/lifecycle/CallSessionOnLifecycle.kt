/*
 * Exposes a Scarlet Lifecycle, delegated to a LifecycleRegistry, that callers move to Started with
 * start and to a graceful Stopped with end.
 */
package me.janus.client.websocket.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber

class CallSessionOnLifecycle(
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {
    fun start() {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    fun end() {
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }
}
