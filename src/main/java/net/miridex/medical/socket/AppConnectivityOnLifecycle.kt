/*
 * A Scarlet lifecycle that follows the device's default network. It begins Started or
 * Stopped.AndAborted, depending on whether a network is active when it is built. After that, a
 * default-network callback moves it to Started on each gain and to aborted on each loss.
 */
package net.miridex.medical.socket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import net.miridex.medical.di.BaseApplication

/**
 * Started while the device has a network, so the socket waits for one instead of retrying.
 */
class AppConnectivityOnLifecycle(
    application: BaseApplication,
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {
    init {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The state is set before the callback is registered, so a socket bound right away already
        // sees the current network.
        lifecycleRegistry.onNext(
            if (connectivityManager.activeNetwork != null) Lifecycle.State.Started else Lifecycle.State.Stopped.AndAborted
        )
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // Fires for each network that becomes the default. A repeat Started is simply pushed
            // again.
            override fun onAvailable(network: Network) {
                lifecycleRegistry.onNext(Lifecycle.State.Started)
            }

            override fun onLost(network: Network) {
                // The state is aborted rather than stopped gracefully.
                lifecycleRegistry.onNext(Lifecycle.State.Stopped.AndAborted)
            }
        })
    }
}
