/*
 * Keeps a WebSocket to the telemedicine messaging server open while this started service runs, and
 * passes incoming call signals to IncomingCallService. Each start command calls connectWebsocket,
 * which reconnects only after a 4000 ms timer, restarted by every message, has marked the socket
 * stale. Each non-empty message is parsed as a CallRequest and handed to the IncomingCallService
 * binder once bound; before that, the call info is put in a start intent and a bind is requested.
 * Notification actions, received by a broadcast receiver registered in onCreate, go back over the
 * open socket as JSON.
 */
package net.miridex.medical.ui.call

import android.Manifest
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.miridex.medical.core.Log
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.di.AppContextProvider
import net.miridex.medical.model.Accept
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class FcmHelperService : Service() {

    /**
     * Assigned in onCreate, and the lazy credential fields read it, so they must not be touched
     * before onCreate runs.
     */
    lateinit var dataStore: AuthenticationDataStore

    private val TAG = javaClass.simpleName

    /**
     * Read once, on first use, by blocking the calling thread until the data store returns; later
     * changes to the stored value are not seen by this instance.
     */
    private val personId by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.PERSON_ID)
        }
    }

    private val mobile by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.PHONE)
        }
    }

    private val token by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.TOKEN)
        }
    }

    /**
     * Built on the first connect, so its three values stay fixed for the service's lifetime; a
     * null value would appear in the path as the text null.
     */
    private val serverUrl by lazy {
        "wss://telemed.example:443/telemedicine/messaging/sockets/$personId/$mobile/p/token=$token"
    }

    private var mWebSocketClient: WebSocketClient? = null

    private var daemonTimer: Timer? = null
    /**
     * Starts true so the first start command connects; connectWebsocket clears it, and the timer
     * task sets it back on the timer's own thread.
     */
    private var isWebsocketStale = true

    // If no message arrives within this duration, the socket is marked stale
    // and gets reconnected on the next start command
    private val daemonTimeOutDuration: Long = 4000

    /**
     * Example: a start command 2 s after the last message returns early, while one 5 s after it
     * closes the old client and connects anew.
     */
    private fun connectWebsocket() {
        if (!isWebsocketStale) {
            Log.d(TAG, "ws already connected !")
            return
        }
        mWebSocketClient?.also {
            it.close()
        }
        mWebSocketClient = null

        // Armed before connecting, so a socket that never opens or never receives a message is
        // marked stale after 4000 ms.
        initiateOrRestartDaemonTimer()
        Log.d(TAG, "connecting to ws ...")
        val uri = URI(serverUrl)
        mWebSocketClient = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                Log.d(TAG, "ws opened")
            }

            override fun onMessage(message: String?) {
                Log.d(TAG, "ws messaged | message: $message")
                // Every message, even an empty one, pushes the stale deadline another 4000 ms
                // ahead.
                initiateOrRestartDaemonTimer()
                if (message != null) {
                    if (message != "") {
                        val callInfo = Gson().fromJson(message, CallRequest::class.java)

                        // The binder is used only after onServiceConnected has set both fields;
                        // until then every message starts the service again with its call info.
                        if (incomingCallServiceBinder != null && mIsIncomingCallServiceBound) {
                            incomingCallServiceBinder!!.handleWebsocketVideoCallSignal(callInfo)
                        } else {
                            Log.d(TAG, "IncomingCallService is not bound yet - start & bounding to it")
                            val targetIntent = Intent(this@FcmHelperService, IncomingCallService::class.java).apply {
                                putExtra("CALL_INFO", callInfo)
                            }

                            // From Android O a started background service must be foreground, so
                            // IncomingCallService then has to call startForeground within the
                            // platform's time limit.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                startForegroundService(targetIntent)
                            } else {
                                startService(targetIntent)
                            }
                            bindService(targetIntent, mIncomingCallServiceConnection, BIND_AUTO_CREATE)
                        }
                    }
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                Log.d(TAG, "ws closing")
            }

            override fun onError(ex: Exception?) {
                Log.e(TAG, "ws erred | msg: ${ex?.message}")
            }
        }
        // connect() does not wait for the handshake; the callbacks above arrive on the client's
        // own thread.
        mWebSocketClient!!.connect()

        // Cleared even if the handshake later fails; only the timer sets it back.
        isWebsocketStale = false
    }

    /**
     * Cancelling first leaves at most one pending stale-marking task; each call starts a new Timer
     * thread.
     */
    private fun initiateOrRestartDaemonTimer() {
        Log.v(TAG, "initiateOrRestartDaemonTimer()")
        cancelDaemonTimer()
        daemonTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    isWebsocketStale = true
                }
            }, daemonTimeOutDuration)
        }
    }

    private fun cancelDaemonTimer() {
        Log.v(TAG, "cancelDaemonTimer()")
        daemonTimer?.cancel()
        daemonTimer = null
    }

    private var incomingCallServiceBinder: IncomingCallService.IncomingCallServiceBinder? = null
    private var mIsIncomingCallServiceBound: Boolean = false

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()")
        dataStore = AuthenticationDataStore(applicationContext)
        // Registered once per service, not on every reconnect, so each action is sent once.
        IntentFilter("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST").apply {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(notificationActionBroadcast, this, Context.RECEIVER_NOT_EXPORTED)
            } else {
                ContextCompat.registerReceiver(this@FcmHelperService, notificationActionBroadcast, this, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand()")
        connectWebsocket()

        // The system will not recreate the service after a kill, so no reconnect happens until
        // something starts it again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        Log.i(TAG, "onBind()")
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy()")
        // An exception in one step skips the later steps in this block, but the timer is still
        // cancelled after it.
        try {
            unBindIncomingCallService()
            unregisterReceiver(notificationActionBroadcast)
            mWebSocketClient?.also {
                it.close()
            }
            mWebSocketClient = null
        } catch (ex: java.lang.Exception) {
            Log.e(TAG, ex.message.toString())
        }
        cancelDaemonTimer()
    }

    /**
     * Lazy, so onCreate and onDestroy register and unregister the same receiver instance.
     */
    private val notificationActionBroadcast by lazy {
        object : NotificationActionBroadcast() {
            override fun doAction(action: CallAction, callInfo: CallRequest?) {
                // An Accept is dropped while camera, microphone or notification permission is
                // missing, so the server is not told of the acceptance.
                if (action is Accept && shouldShowVideoCallPermissionActivity()) {
                    return
                }
                // Actions are dropped without notice when no client exists or the socket is not
                // open.
                CoroutineScope(Dispatchers.IO).launch {
                    mWebSocketClient?.let {
                        if (it.isOpen) {
                            val data = Gson().toJson(action)
                            mWebSocketClient?.send(data)
                            Log.d(TAG, "ws sent action: $action")
                        }
                    }
                }
            }
        }
    }

    private val mIncomingCallServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i(TAG, "onServiceConnected()")
            incomingCallServiceBinder = service as IncomingCallService.IncomingCallServiceBinder
            mIsIncomingCallServiceBound = true
        }

        // Only the flag is cleared; the old binder reference stays but is not used while the flag
        // is false.
        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i(TAG, "onServiceDisconnected()")
            mIsIncomingCallServiceBound = false
        }

    }

    private fun unBindIncomingCallService() {
        // The flag guard keeps unbindService from being called when nothing is bound, which would
        // throw IllegalArgumentException.
        if (mIsIncomingCallServiceBound) {
            unbindService(mIncomingCallServiceConnection)
            mIsIncomingCallServiceBound = false
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Returns true on the first missing camera or microphone permission, or on API 33 and up when
     * notification posting is denied; false only when all are granted.
     */
    internal fun shouldShowVideoCallPermissionActivity(): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    AppContextProvider.context, it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
            (ContextCompat.checkSelfPermission(
                AppContextProvider.context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return true
        }
        return false
    }
}
