package net.miridex.medical.ui.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.miridex.medical.core.Log

/**
 * Target of SipService's incoming-call PendingIntent. The SIP stand-in never fires it.
 */
class IncomingSipCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("IncomingSipCallReceiver", "incoming sip call: ${intent?.action}")
    }
}
