package net.miridex.medical.socket

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * Keeps the chat socket open between start and end, which the chat screen calls.
 */
class ChatSessionOnLifecycle(
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {
    fun start() {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    fun end() {
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }
}
