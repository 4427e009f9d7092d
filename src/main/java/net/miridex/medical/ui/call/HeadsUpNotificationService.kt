/*
 * Declares an Android Service whose only member is an onBind override.
 */
package net.miridex.medical.ui.call

import android.app.Service
import android.content.Intent
import android.os.IBinder

class HeadsUpNotificationService : Service(){
    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }
}
