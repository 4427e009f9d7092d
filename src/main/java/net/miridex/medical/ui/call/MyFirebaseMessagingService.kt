/*
 * Handles incoming Firebase Cloud Messaging messages. A message with a data payload starts
 * FcmHelperService. A message with a notification payload is shown on this service's own channel.
 * The two checks are independent, so a message carrying both does both. The channel is created in
 * onCreate, before any message is handled.
 */
package net.miridex.medical.ui.call

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.ui.home.HomeActivity

private const val CHANNEL_ID = "FCM_Notification"
private const val CHANNEL_NAME = "FCM Notification"

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = MyFirebaseMessagingService::class.java.simpleName

    private val notificationManager: NotificationManager by lazy {
        getSystemService(NotificationManager::class.java)
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate()")
        createNotificationChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")

    }

    /**
     * For notification messages, FCM calls this only while the app is in the foreground. In the
     * background the system tray shows them without running this code.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.d(TAG, "onMessageReceived called ${message}")
        Log.d(TAG, "fcm message data is: ${message.data}")
        Log.d(
            TAG,
            "fcm notification data is: title: ${message.notification?.title}, body: ${message.notification?.body}"
        )

        // Only the presence of data is checked. The started service receives an intent with no
        // extras, so the payload is not passed on.
        if (message.data.isNotEmpty()) {
                val i = Intent(this, FcmHelperService::class.java)
                startService(i)

        }

        message.notification?.apply {
            showFcmNotification(title, body)
        }

    }


    /**
     * Default importance gives the channel sound but no heads-up. Channels exist only from API 26.
     */
    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name: CharSequence = CHANNEL_NAME
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(channel)
        } else {
            NotificationCompat.Builder(this, CHANNEL_ID)

        }
    }

    /**
     * Posts under the fixed id 122, so a newer message replaces the previous one. A tap opens
     * HomeActivity through the request code 122333 PendingIntent that the call notices also use.
     */
    private fun showFcmNotification(title: String?, messageBody: String?) {
        val pendingIntent = PendingIntent.getActivity(
            this, 122333,
            Intent(this, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // API 26+ uses the platform builder with the channel, which supplies the sound. Older
        // versions use the compat builder and set the default notification sound explicitly.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_logo_doctormyco)
                .setColor(resources.getColor(R.color.teal_500))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .build()
        } else {
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_logo_doctormyco)
                .setColor(resources.getColor(R.color.teal_500))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build()
        }


        notificationManager.notify(122,notification)
    }
}
