/*
 * Base receiver for the app's call-action broadcasts. It reads the CallAction and the optional
 * CallRequest extras and passes both to doAction, which each registering component implements.
 */
package net.miridex.medical.ui.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.miridex.medical.core.Log
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest

abstract class NotificationActionBroadcast: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("NotificationActionBroadcast" , "received broadcast")
        // CALL_INFO can be absent, as in RingingActivity's reject broadcast, so it stays nullable.
        // The action extra is cast as non-null.
        val callInfo = intent?.getSerializableExtra("CALL_INFO") as CallRequest?
        val action = intent?.getSerializableExtra("net.miridex.medical.NOTIFICATION_USER_ACTION") as CallAction
        doAction(action , callInfo)

    }

    abstract fun doAction(action : CallAction ,  callInfo: CallRequest? = null)
}
