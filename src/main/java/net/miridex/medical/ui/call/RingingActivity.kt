/*
 * Shows the full-screen incoming call screen over the lock screen, with the caller's name and
 * avatar, and turns answer and reject taps into broadcasts for IncomingCallService. While started
 * it binds to that service, so the service knows the screen is visible and stops posting its
 * ringing notice over it. On stop it reports that the screen is gone. It finishes itself on any
 * Reject broadcast, whether from the caller, the timeout or its own reject button.
 */
package net.miridex.medical.ui.call

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.CircleCropTransformation
import net.zenlevio.medical.databinding.ActivityRingingBinding
import net.miridex.medical.R
import net.miridex.medical.model.Accept
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest
import net.miridex.medical.model.Reject
import net.miridex.medical.ui.call.IncomingCallService.IncomingCallServiceBinder
import net.miridex.medical.ui.permission.PermissionActivity

class RingingActivity : AppCompatActivity() {
    private val TAG = "RingingActivity"

    private val permissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Set from bindService's result and from the connection callbacks. onStop checks it before
     * using the binder and before unbinding.
     */
    private var mIsIncomingCallServiceBound = false


    /**
     * Assigned only in onServiceConnected, so onStop checks isInitialized before using it.
     */
    private lateinit var incomingCallServiceBinder: IncomingCallServiceBinder



    private val binding : ActivityRingingBinding by lazy {
        ActivityRingingBinding.inflate(layoutInflater)
    }

    /**
     * Read from the launching intent, which the service's full-screen and answer PendingIntents
     * fill.
     */
    private val callInfo by lazy {
        intent?.getSerializableExtra("CALL_INFO") as CallRequest
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. Any Reject closes the screen whatever
     * its sender, while Accept and Ack are ignored.
     */
    private val notificationActionBroadcast by lazy {
        object: NotificationActionBroadcast(){
            override fun doAction(action: CallAction, callInfo: CallRequest?) {
                if (action is Reject) {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen()
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.txtName.text = callInfo.name
        // The avatar comes from a remote path built from callerId and is cropped to a circle. A
        // default doctor drawable shows if loading fails.
        binding.imgAvatar.load("https://images.example/MedicalService/resources/images/Profile/${callInfo.callerId}/400/400") {
            crossfade(true)
            transformations(CircleCropTransformation())
            error(R.drawable.avatar_maledoctor_profile)
        }

        // With a permission missing, PermissionActivity opens with destinationPath finish and this
        // screen stays open. Otherwise Accept is broadcast with the call info and the screen
        // closes.
        binding.fabAnswer.setOnClickListener {
            if (shouldShowVideoCallPermissionActivity()) {
                startActivity(Intent(this, PermissionActivity::class.java)
                    .apply { putExtra("destinationPath" , "finish")})
            }
            else{
                callAnswered(callInfo)
                finish()
            }
        }
        // Broadcast with sender callee, so the service stops ringing and removes both notices.
        binding.fabReject.setOnClickListener {
            callRejected(callInfo)
            finish()
        }

        val filter = IntentFilter("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationActionBroadcast,filter , Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, notificationActionBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Carries the call info because the service uses its platform to decide which room to open.
     */
    private fun callAnswered(callInfo: CallRequest) {
        Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST").also { intent ->
            intent.setPackage(packageName)
            intent.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Accept(callInfo.roomId.toString()))
            intent.putExtra("CALL_INFO" , callInfo)
            sendBroadcast(intent)
        }
    }

    /**
     * No call info is attached; the service's callee branch does not need it.
     */
    private fun callRejected(callInfo: CallRequest) {
        Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST").also { intent ->
            intent.setPackage(packageName)
            intent.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject(callInfo.roomId.toString() , "callee"))
            sendBroadcast(intent)
        }
    }


    /**
     * BIND_AUTO_CREATE creates the service if it is not running; if it is running, this activity
     * just becomes another client.
     */
    override fun onStart() {
        super.onStart()
        Intent(this, IncomingCallService::class.java).also { intent ->
            mIsIncomingCallServiceBound =
                bindService(intent, mIncomingCallServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }



    /**
     * The flag is set to false before unbinding. The service waits 5 seconds before clearing it,
     * so a brief stop and restart does not let the call notice return.
     */
    override fun onStop() {
        super.onStop()
        if (mIsIncomingCallServiceBound && ::incomingCallServiceBinder.isInitialized) {
            incomingCallServiceBinder.setIsUserFullScreenIntent(false)
        }
        unBindIncomingCallService()

    }

    private fun unBindIncomingCallService() {
        if (mIsIncomingCallServiceBound) {
            unbindService(mIncomingCallServiceConnection)
            mIsIncomingCallServiceBound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(notificationActionBroadcast)
    }

    // Connection to Incoming Call Service
    private val mIncomingCallServiceConnection = object : ServiceConnection {
        // The cast works because the service runs in this process. On connect the service is told
        // the ringing screen is visible, and it cancels its call notice.
        override fun onServiceConnected(className: ComponentName?, serviceBinder: IBinder?) {
            val binder = serviceBinder as IncomingCallServiceBinder
            incomingCallServiceBinder = binder
            mIsIncomingCallServiceBound = true
            incomingCallServiceBinder.setIsUserFullScreenIntent(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mIsIncomingCallServiceBound = false
        }
    }

    /**
     * Returns true if camera or microphone is denied, or on API 33+ if notification posting is
     * denied. This is the same rule the service applies on Accept.
     */
    private fun shouldShowVideoCallPermissionActivity(): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }


    /**
     * Shows the activity over the keyguard and wakes the screen. API 27+ uses the activity
     * methods, while older versions use window flags that also keep the screen on.
     */
    private fun initScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }
}
