/*
 * Sends call notification actions over the activity's messaging socket on the IO dispatcher.
 */
package net.miridex.medical.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.miridex.medical.core.Log
import net.miridex.medical.model.Accept
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest
import net.miridex.medical.ui.call.NotificationActionBroadcast

class HomeNotificationActionBroadcast(private val activity: HomeActivity) :
    NotificationActionBroadcast() {
    override fun doAction(action: CallAction, callInfo: CallRequest?) {
        // An accept is dropped while the video call permission screen still has to be shown, so
        // nothing is sent.
        if (action is Accept && activity.shouldShowVideoCallPermissionActivity()) {
            return
        }
        // A fresh IO scope keeps the socket write off the calling thread.
        CoroutineScope(Dispatchers.IO).launch {
            activity.telemedicineMessagingSocketService.sendCallAction(action)
            Log.d(activity.TAG, "ws sent action: $action")
        }
    }
}
