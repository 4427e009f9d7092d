/*
 * Runs an incoming video call as a foreground service. Each signalling CallRequest arrives through
 * its binder, and the service posts a quiet foreground notice (id 66) and a high-priority call
 * notice (id 77), then rings and vibrates, and tears all of that down on answer, reject or
 * timeout. Notification buttons, RingingActivity and the service itself send their actions as
 * broadcasts on one app-only action, which a receiver registered in onCreate catches. A 10-second
 * handler timer, reset by every signal, turns silence into a system Reject that posts a
 * missed-call notice unless shouldExecuteSignallingTimeout was cleared first. While
 * RingingActivity is visible, mIsUserFullScreenIntent stops callreq signals from reposting
 * notifications over it.
 */
package net.miridex.medical.ui.call

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import myco.jitsi.client.JitsiManager

import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.model.Accept
import net.miridex.medical.model.Ack
import net.miridex.medical.model.CallAction
import net.miridex.medical.model.CallRequest
import net.miridex.medical.model.CallType
import net.miridex.medical.model.PlatformType
import net.miridex.medical.model.Reject
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.permission.PermissionActivity

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The FS channel carries the persistent foreground notice (id 66) and Video_Call carries the
 * ringing and missed-call notices (id 77). Several builders repeat these ids as literal strings,
 * so a rename must change both spellings.
 */
private const val CHANNEL_ID_STICKY_FOREGROUND_SERVICE = "Video_Call_FS"
private const val CHANNEL_NAME_STICKY_FOREGROUND_SERVICE = "Video Call FS"
private const val CHANNEL_ID_VIDEO_CALL = "Video_Call"
private const val CHANNEL_NAME_VIDEO_CALL = "Video Call"

class IncomingCallService : Service() {

    internal val TAG = "IncomingCallService"

    /**
     * True while RingingActivity is bound and showing, and for 5 seconds after it stops;
     * handleWebsocketVideoCallSignal reads it to decide which notifications to rebuild.
     */
    internal var mIsUserFullScreenIntent = false

    /**
     * If any of these is denied when a call is accepted, PermissionActivity opens instead of the
     * call.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Read once per service instance, because it is lazy, so a language change takes effect only
     * in a new instance. Values other than fa, en or ar fall back to the fa strings and layouts
     * everywhere they are used.
     */
    private val appLocale by lazy {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(
            applicationContext
        )
        sharedPrefs.getString(
            "language",
            "fa"
        ) ?: "fa"
    }

    internal val notificationManager by lazy {
        getSystemService(
            NotificationManager::class.java
        )
    }

    /**
     * Handles the shared action broadcast on an IO-dispatcher coroutine, so onReceive returns at
     * once. Every Reject and every permitted Accept end in onServiceWorkDone. Ack and any other
     * action fall into the else branch and do nothing here.
     */
    private val notificationActionBroadcast by lazy {
        object : NotificationActionBroadcast() {
            override fun doAction(action: CallAction, callInfo: CallRequest?) {
                CoroutineScope(Dispatchers.IO).launch {
                    when (action) {
                        is Reject -> {
                            // Clearing the flag means the pending signalling timer will not send
                            // its own Reject for this call. The timer's own Reject leaves it set,
                            // or the next call's timer would be skipped.
                            if (action.sender != "system") shouldExecuteSignallingTimeout = false
                            // The sender decides the cleanup. A callee Reject comes from a user
                            // tap and also removes notice 77. A system Reject comes from the
                            // signalling timeout and replaces 77 with a missed-call notice titled
                            // from callInfo.
                            when (action.sender) {
                                "callee" -> onServiceWorkDone(true)
                                // The callreject signal has already posted the missed-call notice.
                                "caller" -> onServiceWorkDone()
                                "system" -> onServiceWorkDone(isCallMissed = true, callInfo = callInfo)
                            }
                        }
                        is Accept -> {
                            // The ringing notice is removed before the permission check, so it
                            // goes away on either branch.
                            notificationManager.cancel(77)
                            // When a permission is missing, ringing, notice 66 and the pending
                            // timeout all stay active. PermissionActivity receives destinationPath
                            // ringing and the call info.
                            when (shouldShowVideoCallPermissionActivity()) {
                                true -> {
                                    val permissionActivityIntent =
                                        Intent(this@IncomingCallService, PermissionActivity::class.java)
                                    // NEW_TASK is needed because the start comes from a service
                                    // context rather than an activity.
                                    permissionActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    permissionActivityIntent.putExtra("destinationPath", "ringing")
                                    permissionActivityIntent.putExtra("CALL_INFO", callInfo)
                                    this@IncomingCallService.startActivity(permissionActivityIntent)
                                }
                                false -> {
                                    // Cleared before teardown so a pending timeout does not report
                                    // this answered call as missed.
                                    shouldExecuteSignallingTimeout = false
                                    onServiceWorkDone(true)
                                    Log.i(TAG, "Entering video room, call info is: $callInfo")
                                    // The platform type picks the media stack. janus opens
                                    // VideoCallActivity with the call info, and jitsiMyco checks
                                    // the room over HTTP first. Any other type, or a null
                                    // callInfo, only ends ringing without opening a room.
                                    when (callInfo?.platform?.type) {
                                        PlatformType.janus -> {
                                            val videoCallActivityIntent =
                                                Intent(
                                                    this@IncomingCallService,
                                                    VideoCallActivity::class.java
                                                )
                                            videoCallActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            videoCallActivityIntent.putExtra("CALL_INFO", callInfo)
                                            this@IncomingCallService.startActivity(videoCallActivityIntent)
                                        }
                                        PlatformType.jitsiMyco -> {
                                            joinJitsiRoom(callInfo!!)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * One binder is handed to every client, and its methods act on this service instance.
     */
    private val binder = IncomingCallServiceBinder()
    /**
     * Runs on the main looper. It schedules the signalling timeout and carries toasts posted from
     * OkHttp callback threads.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so the next signal can cancel this runnable before scheduling a new one.
     */
    private var signallingTimeoutRunnable: Runnable? = null
    /**
     * Holds the delayed reset of mIsUserFullScreenIntent. It is cancelled whenever the flag is set
     * again, so an older reset cannot clear a newer true.
     */
    private var fullScreenIntentResetJob: Job? = null
    /**
     * While true, the timeout broadcasts a system Reject. A callee or caller Reject and a
     * permitted Accept clear it, and the timeout runnable sets it back to true after it runs.
     */
    internal var shouldExecuteSignallingTimeout = true

    // Null where the device has no default ringtone; the call still vibrates.
    private val ringtone: Ringtone? by lazy {
        val notification = RingtoneManager.getDefaultUri(
            RingtoneManager.TYPE_RINGTONE
        )
        RingtoneManager.getRingtone(
            applicationContext,
            notification
        )
    }

    /**
     * Used only by the API 28+ ringing path. The pre-28 path keeps its own vibrate field.
     */
    private val vibrator: Vibrator by lazy {
        applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Used only by the pre-28 playback path. They stay uninitialized until playRingtone assigns
     * them, and stopRingtone's catch absorbs the error from reading them earlier.
     */
    private lateinit var player: MediaPlayer
    private lateinit var vibrate: Vibrator

    /**
     * An empty listener, kept in a field so requestAudioFocus and abandonAudioFocus get the same
     * object.
     */
    private lateinit var focusChangeListener: AudioManager.OnAudioFocusChangeListener

    private fun joinJitsiRoom(callInfo: CallRequest) {
        val host = callInfo.platform.host
        val roomname = callInfo.platform.roomName
        val url = "https://" + host + roomname + "?type=user"
        val videoRoomUrl = "https://video.clinic.example/" + roomname
        // Creates a new client per join. enqueue runs the request on OkHttp's own threads, so the
        // calling coroutine does not wait for it.
        val client = OkHttpClient()

        val request = Request.Builder()
            .url(url)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // Callbacks run on an OkHttp worker thread; toasts need the main looper
                handler.post {
                    Toast.makeText(
                        this@IncomingCallService,
                        getString(R.string.toast_operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // The room is launched only on a 2xx reply whose body contains this fixed
                    // marker text. Any other reply shows the failure toast. The body is read once,
                    // and `use` closes the response.
                    if (response.isSuccessful && response.body!!.string().contains("در حال انتقال")) {
                        Log.i(TAG, "jitsi video room url: $videoRoomUrl")
                        JitsiManager.getInstance()
                            .launchJitsiRoom(videoRoomUrl)
                    } else {
                        handler.post {
                            Toast.makeText(
                                this@IncomingCallService,
                                getString(R.string.toast_operation_failed),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Both channels exist before anything is posted on them. The receiver is registered for the
     * service's whole life, and onDestroy unregisters it.
     */
    override fun onCreate() {
        super.onCreate()
        createForegroundServiceNotificationChannel()
        createVideoCallNotificationChannel()
        focusChangeListener = AudioManager.OnAudioFocusChangeListener { }
        // Not exported, so only this app's broadcasts arrive; every sender shown here also sets
        // the package.
        val notificationActionIntentFilter = IntentFilter("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        // API 33+ uses the platform overload with the flag; older versions use ContextCompat with
        // the same flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationActionBroadcast, notificationActionIntentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, notificationActionBroadcast, notificationActionIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * Promotes the service to foreground with notice 66. Ringing starts later, from the binder
     * path. START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand()")
        // The start intent must carry CALL_INFO. Notice 66 uses only its roomId, for the reject
        // action.
        val callInfo = intent?.getSerializableExtra("CALL_INFO") as CallRequest
        // API 34+ requires a foreground service type. The short-service type limits run time, and
        // onTimeout handles the end of that time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(66, buildForegroundServiceNotification(callInfo), ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE)
        } else {
            startForeground(66, buildForegroundServiceNotification(callInfo))
        }
        return START_NOT_STICKY
    }

    /**
     * The system calls this when the short-service time limit is reached. It stops ringing and
     * removes notice 66 but leaves notice 77.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        onServiceWorkDone()
    }

    /**
     * Shared teardown. It stops sound and vibration, leaves foreground with notice 66 removed,
     * then optionally cancels 77 and/or posts a missed-call notice on 77. For example, a system
     * Reject passes isCallMissed=true, which replaces the ringing notice with a tappable
     * missed-call notice. Its title is callInfo.name, or empty when callInfo is null.
     */
    private fun onServiceWorkDone(removeVideoCallNotification: Boolean = false, isCallMissed: Boolean = false, callInfo: CallRequest? = null) {
        stopRingtoneV2()
        stopForeground(STOP_FOREGROUND_REMOVE)
        notificationManager.cancel(66)
        if(removeVideoCallNotification) {
            notificationManager.cancel(77)
        }
        if(isCallMissed) {
            // The same request code, intent and UPDATE_CURRENT as notice 66's content intent, so
            // both resolve to one PendingIntent that opens HomeActivity.
            val contentIntent = PendingIntent.getActivity(
                this, 122333,
                Intent(this, HomeActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val missedCallText = when(appLocale) {
                "fa" -> getString(R.string.missed_call_fa)
                "en" -> getString(R.string.missed_call_en)
                "ar" -> getString(R.string.missed_call_ar)
                else -> getString(R.string.missed_call_fa)
            }
            // On API 26+ sound behaviour comes from the Video_Call channel, which was created
            // without sound, rather than from these builder calls.
            val notification =
                NotificationCompat.Builder(this, "Video_Call")
                    .setContentTitle(callInfo?.name ?: "")
                    .setContentText(missedCallText)
                    .setSmallIcon(R.drawable.missed_video_call_24px)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSound(null)
                    .setVibrate(null)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build()
            notificationManager.notify(77, notification)
        }
    }

    /**
     * A CALL_INFO extra feeds the request straight into the signalling handler; RingingActivity
     * binds without one and just gets the binder. Android calls onBind only for the first bind
     * with an equal intent, and extras are not compared, so later signals must go through
     * handleWebsocketVideoCallSignal on the binder.
     */
    override fun onBind(intent: Intent?): IBinder {
        Log.i(TAG, "onBind()")
        val callInfo = intent?.getSerializableExtra("CALL_INFO") as CallRequest?
        callInfo ?: return binder
        IncomingCallServiceBinder().handleWebsocketVideoCallSignal(callInfo)
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()")
        return super.onUnbind(intent)
    }

    /**
     * Teardown runs before unregistering. An exception from unregisterReceiver is logged and sent
     * to Crashlytics rather than crashing.
     */
    override fun onDestroy() {
        super.onDestroy()
        onServiceWorkDone()
        try {
            unregisterReceiver(notificationActionBroadcast)
        }
        catch (e: Exception) {
            Log.e(TAG, "Exception onDestroy(): ${e.message}")
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Low importance keeps the persistent foreground notice silent and out of heads-up display.
     */
    private fun createForegroundServiceNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID_STICKY_FOREGROUND_SERVICE,
                    CHANNEL_NAME_STICKY_FOREGROUND_SERVICE,
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            NotificationCompat.Builder(this, "Video_Call_FS")
        }
    }

    /**
     * High importance allows heads-up and full-screen presentation. The channel has no sound
     * because the service plays the ringtone itself.
     */
    private fun createVideoCallNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID_VIDEO_CALL,
                    CHANNEL_NAME_VIDEO_CALL,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            NotificationCompat.Builder(this, "Video_Call")
        }
    }

    /**
     * Builds notice 66. It is ongoing, a tap opens HomeActivity, and its one action broadcasts
     * Reject(roomId, callee), which makes the receiver stop ringing and remove notice 77.
     */
    private fun buildForegroundServiceNotification(callInfo: CallRequest): Notification {
        // Create the intent that should be performed when the user taps on the notification
        val contentIntent = PendingIntent.getActivity(
            this, 122333,
            Intent(this, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val rejectIntent = Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        rejectIntent.setPackage(packageName)
        rejectIntent.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject("${callInfo.roomId}", "callee"))
        // Request code 1 and the same action are shared with the call notice's reject button, so
        // each rebuild refreshes one PendingIntent that holds the latest roomId.
        val rejectPendingIntent = PendingIntent.getBroadcast(this, 1, rejectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationTitle = getString(R.string.video_call)
        val rejectText = when(appLocale) {
            "fa" -> getString(R.string.reject_fa)
            "en" -> getString(R.string.reject_en)
            "ar" -> getString(R.string.reject_ar)
            else -> getString(R.string.reject_fa)
        }
        return NotificationCompat.Builder(this, "Video_Call_FS")
            .setContentTitle(notificationTitle)
            .setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.ic_logo_doctormyco)
            .addAction(NotificationCompat.Action.Builder(R.drawable.ic_close,
                rejectText, rejectPendingIntent ).build())
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    private fun buildVideoCallNotification(callInfo: CallRequest): Notification {
        val videoCallRingingActivityIntent = Intent(this, RingingActivity::class.java)
        videoCallRingingActivityIntent.putExtra("CALL_INFO", callInfo)
        val contentIntent = PendingIntent.getActivity(
            this, 333,
            videoCallRingingActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val customView: RemoteViews? = when (callInfo.requestType) {
            CallType.callreq -> {
                sendActionBroadCast(Ack("${callInfo.roomId}", callInfo.uuid), callInfo)
                playRingtoneV2()
                getIncomingCallView(callInfo)
            }
            CallType.callreject -> {
                sendActionBroadCast(Reject("${callInfo.roomId}", "caller"), callInfo)
                stopRingtoneV2()
                getRejectCallView(callInfo)
            }
            else -> {
                null
            }
        }

        return NotificationCompat.Builder(this, "Video_Call")
            .setContentTitle("")
            .setTicker("")
            .setContentText("")
            .setSmallIcon(R.drawable.ic_incoming_video)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)
            .setSound(null)
            .setVibrate(null)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(customView)
            .setFullScreenIntent(contentIntent, true)
            .setAutoCancel(false)
            .setOngoing(false)
            .build()
    }

    /**
     * Builds notice 77 for the current signal and performs its side effects. For callreq it
     * broadcasts Ack, starts ringing and returns an ongoing full-screen notice with reject and
     * answer buttons. For callreject it broadcasts a caller Reject, stops ringing and returns a
     * missed-call notice. Any other type returns null, so nothing is posted.
     */
    private fun buildVideoCallNotificationV2(callInfo: CallRequest): Notification? {
        val contentIntent = PendingIntent.getActivity(
            this, 122333,
            Intent(this, HomeActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val videoCallRingingActivityIntent = Intent(this, RingingActivity::class.java)
        videoCallRingingActivityIntent.putExtra("CALL_INFO", callInfo)
        // The full-screen intent and the answer button share this PendingIntent. Both open
        // RingingActivity, where the call is actually accepted.
        val ringingFullScreenIntent = PendingIntent.getActivity(
            this, 333,
            videoCallRingingActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val rejectIntent = Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        rejectIntent.setPackage(packageName)
        rejectIntent.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject("${callInfo.roomId}", "callee"))
        val rejectPendingIntent = PendingIntent.getBroadcast(this, 1, rejectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // Each label follows appLocale, and unknown locales use the fa resources.
        val incomingCallDescriptionText = when(appLocale) {
            "fa" -> getString(R.string.caller_description_fa)
            "en" -> getString(R.string.caller_description_en)
            "ar" -> getString(R.string.caller_description_ar)
            else -> getString(R.string.caller_description_fa)
        }
        val answerTextRes = when(appLocale) {
            "fa" -> R.string.answer_fa
            "en" -> R.string.answer_en
            "ar" -> R.string.answer_ar
            else -> R.string.answer_fa
        }
        val rejectTextRes = when(appLocale) {
            "fa" -> R.string.reject_fa
            "en" -> R.string.reject_en
            "ar" -> R.string.reject_ar
            else -> R.string.reject_fa
        }
        val missedCallText = when(appLocale) {
            "fa" -> getString(R.string.missed_call_fa)
            "en" -> getString(R.string.missed_call_en)
            "ar" -> getString(R.string.missed_call_ar)
            else -> getString(R.string.missed_call_fa)
        }
        // getActionText colours the labels. Reject is added before answer, so it is listed first.
        val answerAction = NotificationCompat.Action(R.drawable.call_24px,
            getActionText(answerTextRes, android.R.color.holo_green_dark), ringingFullScreenIntent)
        val rejectAction = NotificationCompat.Action(R.drawable.call_end_24px,
            getActionText(rejectTextRes, android.R.color.holo_red_dark), rejectPendingIntent)

        return when (callInfo.requestType) {
            CallType.callreq -> {
                // Ack falls into the else branch of both this service's receiver and
                // RingingActivity's receiver, so neither acts on it.
                sendActionBroadCast(Ack("${callInfo.roomId}", callInfo.uuid), callInfo)
                playRingtoneV2()
                // The full-screen intent lets the system launch RingingActivity directly when the
                // user is not using the device. VISIBILITY_PUBLIC shows the caller name on the
                // lock screen.
                NotificationCompat.Builder(this, "Video_Call")
                    .setContentTitle(callInfo.name)
                    .setContentText(incomingCallDescriptionText)
                    .setSmallIcon(R.drawable.video_call_24px)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSound(null)
                    .setVibrate(null)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(ringingFullScreenIntent, true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .addAction(rejectAction)
                    .addAction(answerAction)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .build()
            }
            CallType.callreject -> {
                // This service's receiver handles the caller Reject with onServiceWorkDone() and
                // does not cancel notice 77, so the missed-call notice built here stays. An open
                // RingingActivity finishes on the same broadcast.
                sendActionBroadCast(Reject("${callInfo.roomId}", "caller"), callInfo)
                stopRingtoneV2()
                NotificationCompat.Builder(this, "Video_Call")
                    .setContentTitle(callInfo.name)
                    .setContentText(missedCallText)
                    .setSmallIcon(R.drawable.missed_video_call_24px)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSound(null)
                    .setVibrate(null)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Wraps a string resource in a colour span that covers all of its text. The colour is applied
     * only on API 25+, and older versions get plain text.
     */
    private fun getActionText(actionText: Int,
             color: Int): Spannable {
            val s = SpannableString(getText(actionText))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            s.setSpan(getColor(color).let { ForegroundColorSpan(it) }, 0, s.length, 0)
        }
        return s
    }

    /**
     * Reposts a notice by channel. Video_Call_FS rebuilds notice 66. Video_Call rebuilds notice 77
     * and posts nothing when the request type produced no notice. Any other id does nothing.
     */
    private fun updateNotification(callInfo: CallRequest, channelId: String) {
        when (channelId) {
            "Video_Call_FS" -> {
                notificationManager.notify(66, buildForegroundServiceNotification(callInfo))
            }
            "Video_Call" -> {
                val notification = buildVideoCallNotificationV2(callInfo)
                notification ?: return
                // Now we can update the notification
                notificationManager.notify(77, notification)
            }
        }
    }

    /**
     * Sends an app-only broadcast on the shared action. It reaches this service's receiver and any
     * open RingingActivity, both with the call info attached.
     */
    private fun sendActionBroadCast(
        callAction: CallAction,
        callInfo: CallRequest,
        notificationBroadcastIntentFilter: String = "net.miridex.medical.NOTIFICATION_ACTION_BROADCAST"
    ) {
        val i = Intent(notificationBroadcastIntentFilter)
        i.setPackage(packageName)
        i.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", callAction)
        i.putExtra("CALL_INFO", callInfo)
        sendBroadcast(i)
    }

    private fun getIncomingCallView(callInfo: CallRequest): RemoteViews {
        val views = RemoteViews(packageName, getLayoutResId())
        val rejectIntent = Intent("net.miridex.medical.NOTIFICATION_ACTION_BROADCAST")
        rejectIntent.setPackage(packageName)
        rejectIntent.putExtra("net.miridex.medical.NOTIFICATION_USER_ACTION", Reject("${callInfo.roomId}", "callee"))
        val videoCallActivityIntent = Intent(this, RingingActivity::class.java)
        videoCallActivityIntent.putExtra("CALL_INFO", callInfo)

        views.setTextViewText(R.id.txtCallerName, callInfo.name)

        val rejectPendingIntent = PendingIntent.getBroadcast(this, 1, rejectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        views.setOnClickPendingIntent(
            R.id.btnAnswer, PendingIntent.getActivity(
                this, 2,
                videoCallActivityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        views.setOnClickPendingIntent(R.id.btnReject, rejectPendingIntent)
        return views
    }

    private fun getRejectCallView(callInfo: CallRequest): RemoteViews {
        val missedCallText = when(appLocale) {
            "fa" -> R.string.missed_call_fa
            "en" -> R.string.missed_call_en
            "ar" -> R.string.missed_call_ar
            else -> R.string.missed_call_fa
        }
        val views = RemoteViews(packageName, getLayoutResId())
        views.setTextViewText(R.id.txtCallerName, callInfo.name)
        views.setTextViewText(R.id.txtCallerDescription, getString(missedCallText))
        views.setViewVisibility(R.id.layoutButton, View.GONE)
        return views
    }

    private fun getLayoutResId(): Int {
        return when (appLocale) {
            "fa" -> R.layout.ringing_notification_fa
            "en" -> R.layout.ringing_notification_en
            "ar" -> R.layout.ringing_notification_ar
            else -> R.layout.ringing_notification_fa
        }
    }

    /**
     * On API 28+ it loops the default ringtone and vibrates with the pattern 0 ms wait, 900 ms on,
     * 900 ms off, repeating from index 0. While the tone plays, repeated callreq signals do not
     * restart it. Below 28 Ringtone has no looping setter, so the MediaPlayer path is used.
     */
    private fun playRingtoneV2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            playRingtone()
        }
        else {
            try {
                if (ringtone?.isPlaying != true) {
                    ringtone?.isLooping = true
                    val pattern = longArrayOf(0, 900, 900)
                    vibrator.vibrate(pattern, 0)
                    ringtone?.play()
                }
            }
            catch (exception: Exception)
            {
                Log.e(TAG, "${exception.message}")
            }
        }
    }

    /**
     * Ringtone and vibrator stop in separate try blocks, so a failure in one still lets the other
     * stop.
     */
    private fun stopRingtoneV2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            stopRingtone()
        } else {
            try {
                if (ringtone?.isPlaying == true) ringtone?.stop()
            }
            catch (exception: Exception) {
                Log.e(TAG, "${exception.message}")
            }
            try {
                vibrator.cancel()
            }
            catch (exception: Exception) {
                Log.e(TAG, "${exception.message}")
            }
        }
    }

    @Deprecated("Legacy ringtone playback implementation used as fallback for api levels below 28")
    @Suppress("DEPRECATION")
    private fun playRingtone() {
        stopRingtone()
        val pattern = longArrayOf(0, 900, 900)
        try {
            player = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI)
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val result = audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN
            )
            val ringerMode = audioManager.ringerMode
            if (ringerMode == AudioManager.RINGER_MODE_SILENT) return
            var zenMode = 0
            try {
                // zen_mode is read from global settings. If the setting is missing, zenMode stays
                // 0 and Do Not Disturb counts as off.
                zenMode = Settings.Global.getInt(contentResolver, "zen_mode")
            } catch (e: Settings.SettingNotFoundException) {
                Log.printStackTrace(e)
            }
            // With Do Not Disturb on, ring only if the call channel may bypass it
            if (zenMode != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val notificationChannel =
                        notificationManager.getNotificationChannel("Video_Call")
                    if (notificationChannel.canBypassDnd() && result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        try {
                            player.start()
                            vibrate = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                            vibrate.vibrate(pattern, 0)
                        } catch (exception: Exception) {
                            Log.d(TAG, "ringtone player is null")
                        }
                    }
                }
                // Returns after the Do Not Disturb branch whether or not it started playback.
                return
            } else if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return
            }
            try {
                player.start()
                vibrate = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrate.vibrate(pattern, 0)
            } catch (exception: Exception) {
                Log.printStackTrace(exception)
            }
        } catch (exception: Exception) {
            Log.printStackTrace(exception)
        }
    }

    @Deprecated("Legacy ringtone playback implementation used as fallback for api levels below 28")
    @Suppress("DEPRECATION")
    private fun stopRingtone() {
        try {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusChangeListener)
            player.stop()
            player.release()
            vibrate.cancel()
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Returns true when a call cannot start yet: camera or microphone is denied, or on API 33+
     * notification posting is denied. The loop records whether each permission is denied and stops
     * at the first denied one.
     */
    private fun shouldShowVideoCallPermissionActivity(): Boolean {
        var hasPermission = false
        for (permission in permissions) {
            hasPermission = ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
            if(hasPermission) break
        }
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (hasPermission || ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        } else {
            hasPermission
        }
    }

    /**
     * The binder API for clients in this process: service access, delivery of signals and the
     * full-screen flag.
     */
    inner class IncomingCallServiceBinder : Binder() {

        fun getService() : IncomingCallService {
            // Return this instance of IncomingCallService so clients can call public methods
            return this@IncomingCallService
        }

        /**
         * Handles one signalling event. It replaces any pending timeout with a fresh 10-second one
         * for this callInfo, then rebuilds notices. For example, signals at t=0 and t=4 s leave
         * one timeout due at t=14 s. If nothing else arrives by then, it broadcasts Reject(roomId,
         * system) unless the flag was cleared.
         */
        fun handleWebsocketVideoCallSignal(callInfo: CallRequest) {
            Log.d(TAG, "handleWebsocketVideoCallSignal()")
            // Removing the old runnable first keeps at most one timeout pending.
            signallingTimeoutRunnable?.let { handler.removeCallbacks(it) }
            signallingTimeoutRunnable = Runnable {
                Log.d(TAG, "No signalling event for 10 seconds, the signalling is supposed to be finished !")
                if(shouldExecuteSignallingTimeout) {
                    sendActionBroadCast(Reject("${callInfo.roomId}", "system"), callInfo)
                }
                shouldExecuteSignallingTimeout = true
            }
            signallingTimeoutRunnable?.let { handler.postDelayed(it, 10000) }
            // With no ringing screen visible, both notices are rebuilt. With RingingActivity
            // visible, a callreq is skipped so no heads-up covers the screen, but other types
            // still update notice 77 and so still send their broadcasts.
            if(!mIsUserFullScreenIntent) {
                updateNotification(callInfo, "Video_Call_FS")
                updateNotification(callInfo, "Video_Call")
            } else if (callInfo.requestType != CallType.callreq) {
                updateNotification(callInfo, "Video_Call")
            }
        }

        /**
         * true, sent when RingingActivity connects, sets the flag at once and removes notice 77.
         * false schedules the reset for 5 seconds later on the main thread, so a stop followed
         * quickly by a reconnect keeps the flag set.
         */
        fun setIsUserFullScreenIntent(isUserFullScreenIntent: Boolean) {
            if(isUserFullScreenIntent) {
                fullScreenIntentResetJob?.cancel()
                mIsUserFullScreenIntent = true
                notificationManager.cancel(77)
            }
            else {
                fullScreenIntentResetJob?.cancel()
                fullScreenIntentResetJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(5000)
                    mIsUserFullScreenIntent = false
                }
            }
        }
    }
}
