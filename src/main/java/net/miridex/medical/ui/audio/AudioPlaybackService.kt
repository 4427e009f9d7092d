/*
 * Plays one audio file, given as a URI string, inside a foreground service. Three inputs drive it:
 * onStartCommand loads a new track, a bound client uses the binder and listener, and broadcasts
 * from the notification buttons reach the registered receiver, which calls play, pause, stop or
 * seekTo. Each start tears down any earlier MediaPlayer, builds and prepares a new one
 * asynchronously, and begins playback in onPrepared. mMediaPlayer, the timer and fileName are
 * shared by all paths. Stopping, by a button or at the end of the track, resets and releases the
 * player, leaves the foreground and stops the service.
 */
package net.miridex.medical.ui.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import kotlin.math.round

import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.model.AudioPlaybackAction
import net.miridex.medical.ui.home.HomeActivity

class AudioPlaybackService : Service(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
    private val TAG = this::class.java.simpleName

    /**
     * Null means no track is loaded; every use goes through ?. so control calls made before a
     * start or after a stop do nothing.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Holds only the last listener passed through the binder, and every state callback goes to it.
     */
    private var mMediaPlayerStateListener: MediaPlayerStateListener? = null

    private var timer: CountUpTimer? = null
    /**
     * Taken from the "title" extra; it is the notification title, and info() reports "UNKNOWN.mp3"
     * when it is null.
     */
    private var fileName: String? = null

    /**
     * Lazy so that onCreate and onDestroy register and unregister the same instance.
     */
    private val audioPlaybackBroadcastReceiver by lazy {
        object: AudioPlaybackBroadcastReceiver() {
            override fun doAction(action: AudioPlaybackAction, extras: Int?) {
                when (action){
                    AudioPlaybackAction.ACTION_PLAY -> {
                        Log.i(TAG, "ACTION_PLAY")
                        play()
                    }
                    AudioPlaybackAction.ACTION_PAUSE -> {
                        Log.i(TAG, "ACTION_PAUSE")
                        pause()
                    }
                    AudioPlaybackAction.ACTION_STOP -> {
                        Log.i(TAG, "ACTION_STOP")
                        stop()
                    }
                    // For a seek, extras carries the target in whole seconds.
                    AudioPlaybackAction.ACTION_SEEK -> {
                        Log.i(TAG, "ACTION_SEEK to $extras")
                        seekTo(extras)
                    }
                }
            }
        }
    }

    // Reports elapsed whole seconds once per second until the given duration has passed
    private abstract class CountUpTimer(val duration: Long)
        : CountDownTimer(duration, 1000){
        /**
         * Receives elapsed whole seconds, whatever the parameter name says.
         */
        abstract fun onTick(remainsInSecond: Int)

        override fun onFinish()
        {
            // Reports the full length on finish, so the last tick reaches the end, e.g. duration
            // 5400 gives 5.
            onTick((duration / 1000).toInt())
        }

        override fun onTick(millisUntilFinished: Long)
        {
            // Elapsed time is duration minus time left, truncated: duration 5400 with 3400 left
            // gives 2000 / 1000 = 2.
            onTick(((duration - millisUntilFinished) / 1000).toInt())
        }
    }

    /**
     * All callback values are in seconds, as the service computes them.
     */
    interface MediaPlayerStateListener{
        fun onPlay()
        fun onPause()
        fun onStop()
        fun onTick(elapsedDuration: Int)
        fun onSeekTo(duration: Int)
        fun onInfoPropagated(name: String, duration: Int, elapsedDuration: Int)
    }

    /**
     * Gives a bound client direct access to the service and a way to register the state listener.
     */
    inner class AudioPlaybackBinder : Binder(){
        val service: AudioPlaybackService
            get() { return this@AudioPlaybackService }
        fun setMediaStateListener(mediaPlayerStateListener: MediaPlayerStateListener){
            mMediaPlayerStateListener = mediaPlayerStateListener
        }
    }

    private val binder = AudioPlaybackBinder()

    private fun initiateTimer(){
        // Cancels any running timer first, so two timers never tick at once.
        tombstoneTimer()
        // Counts down only the time left in the track, e.g. duration 180000 at position 60000
        // gives 120000 ms. With no player, both values are 0.
        timer = object : CountUpTimer(((mMediaPlayer?.duration ?: 0) - (mMediaPlayer?.currentPosition ?: 0)).toLong()) {
            override fun onTick(remainsInSecond: Int) {
                Log.i(TAG, "ON_TICK " + remainsInSecond)
                // Ignores the counted seconds and reports the player's real position, rounded:
                // 61600 ms becomes 62. Ticks therefore stay right after a seek.
                mMediaPlayerStateListener?.onTick(round(mMediaPlayer?.currentPosition?.div(1000f) ?: 0f).toInt())
            }
        }
        (timer as CountUpTimer).start()
    }
    private fun tombstoneTimer(){
        timer?.cancel()
        timer = null
    }

    /**
     * Lets a newly bound client sync its UI. It sends the info, then onPlay with a fresh timer,
     * onPause, or onStop, depending on the player.
     */
    fun fetchState(){
        Log.i(TAG, "fetchState()")
        if (mMediaPlayer != null) {
            info()
            if (mMediaPlayer?.isPlaying == true) {
                initiateTimer()
                mMediaPlayerStateListener?.onPlay()
            } else {
                tombstoneTimer()
                mMediaPlayerStateListener?.onPause()
            }
        } else{
            tombstoneTimer()
            mMediaPlayerStateListener?.onStop()
        }
    }
    private fun info(){
        Log.i(TAG, "info()")
        Log.i(TAG, "track info: " + mMediaPlayer?.trackInfo?.getOrNull(0))
        mMediaPlayerStateListener?.onInfoPropagated(
            fileName ?: "UNKNOWN.mp3", mMediaPlayer?.duration?.div(1000) ?: 0,
            mMediaPlayer?.currentPosition?.div(1000) ?: 0)
    }
    internal fun play(){
        // Comparing with false skips the call both when no player exists and when it is already
        // playing. Afterwards the notification offers Pause.
        if (mMediaPlayer?.isPlaying == false){
            mMediaPlayer?.start()
            initiateTimer()
            mMediaPlayerStateListener?.onPlay()
            updateNotification(AudioPlaybackAction.ACTION_PAUSE)
        }
    }
    internal fun pause(){
        // After pausing, the notification offers Play again.
        if (mMediaPlayer?.isPlaying == true){
            mMediaPlayer?.pause()
            tombstoneTimer()
            mMediaPlayerStateListener?.onPause()
            updateNotification(AudioPlaybackAction.ACTION_PLAY)
        }
    }
    /**
     * Stops, cancels the timer, resets the player (which sends onStop and leaves the foreground),
     * and only then ends the service.
     */
    internal fun stop(){
        mMediaPlayer?.stop()
        tombstoneTimer()
        resetMediaPlayer()

        stopSelf()
    }
    internal fun seekTo(to: Int?){
        // Converts seconds to milliseconds (42 becomes 42000), and null becomes 0. The result
        // arrives later in onSeekComplete.
        mMediaPlayer?.seekTo(to?.times(1000) ?: 0)
    }
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate()")

        // Android 13 and later require an export flag. The receiver is not exported, and the
        // notification's broadcast intents carry this package name.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(
                audioPlaybackBroadcastReceiver, IntentFilter("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER"),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(
                audioPlaybackBroadcastReceiver, IntentFilter("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER"))
        }

        // The channel must exist before onStartCommand posts the first notification.
        createNotificationChannel()
    }
    /**
     * On any exception, the new player is released and mMediaPlayer is left unchanged. After the
     * reset in onStartCommand it stays null, which onStartCommand then checks.
     */
    private fun initMediaPlayer(audioFileUri: Uri) {
        val mediaPlayer = MediaPlayer()
        try{
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())
            mediaPlayer.setDataSource(applicationContext, audioFileUri)
            mediaPlayer.setOnPreparedListener(this)
            mediaPlayer.setOnSeekCompleteListener(this)
            mediaPlayer.setOnCompletionListener(this)
            mediaPlayer.setOnErrorListener(this)
            // The player holds a partial wake lock while it plays, so the CPU stays on with the
            // screen off.
            mediaPlayer.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)

            mMediaPlayer = mediaPlayer

            Log.i(TAG, "MediaPlayer initialized")
        } catch (ex: Exception){
            Log.e(TAG, ex.toString())
            mediaPlayer.release()
        }
    }
    /**
     * Runs at the start of every onStartCommand, so a new track first ends the old one and the
     * listener sees onStop. Passing true removes the notification along with the foreground state.
     */
    private fun resetMediaPlayer(){
        Log.i(TAG, "resetMediaPlayer()")
        mMediaPlayerStateListener?.onStop()

        stopForeground(true)

        mMediaPlayer?.reset()

        releaseMediaPlayer()
    }
    private fun releaseMediaPlayer(){
        Log.i(TAG, "releaseMediaPlayer()")
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    //NOTIFICATION
    private val CHANNEL_ID = "AudioPlayback"
    private val CHANNEL_NAME = "AudioPlayback"
    private fun createNotificationChannel(){
        Log.i(TAG, "createNotificationChannel()")
        // Channels exist only from Android 8; before that, notifications need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackServiceChannel = NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(playbackServiceChannel)
        } else {
            val notificationBuilder = NotificationCompat.Builder(this)
        }
    }
    /**
     * The action is what the main button will send, and it picks the icon and label: ACTION_PLAY
     * shows Play, and anything else shows Pause.
     */
    private fun buildNotification(action: AudioPlaybackAction): Notification{
        Log.i(TAG, "buildNotification($action)")

        val intentAction = Intent("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER")
                .setPackage(packageName)
                .putExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION", action)
        // Request codes 11, 22 and 33 differ, so the three PendingIntents stay separate.
        // FLAG_UPDATE_CURRENT swaps in the new action extra on each rebuild.
        val broadcastPendingIntentAction = PendingIntent.getBroadcast(this, 11, intentAction, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intentStop = Intent("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_INTENT_FILTER")
            .setPackage(packageName)
            .putExtra("net.miridex.medical.AUDIO_PLAYBACK_BROADCAST_USER_ACTION", AudioPlaybackAction.ACTION_STOP)
        // Also used as the delete intent, so dismissing the notification, which setOngoing(false)
        // allows, stops playback.
        val broadcastPendingIntentStop = PendingIntent.getBroadcast(this, 22, intentStop, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intentActivity = Intent(this, HomeActivity::class.java)
        val homeActivityPendingIntent = PendingIntent.getActivity(this, 33, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent. FLAG_IMMUTABLE)

        val b :Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The compact view shows actions 0 and 1, which are the Play/Pause button and Stop.
            b = Notification.Builder(this, CHANNEL_ID)
                .setStyle(Notification.MediaStyle()
                    .setShowActionsInCompactView(0, 1))
                .setContentTitle(fileName)
                .setSmallIcon(R.drawable.ic_logo_doctormyco)
                .setLargeIcon(Icon.createWithResource(this, R.drawable.audio_file_icon))
                .setColor(resources.getColor(R.color.teal_500))
                .setContentIntent(homeActivityPendingIntent)
                .setDeleteIntent(broadcastPendingIntentStop)
                .addAction(Notification.Action(
                    when(action){
                        AudioPlaybackAction.ACTION_PLAY -> R.drawable.play_arrow_24px
                        else -> R.drawable.pause_24px
                    },
                    when(action){
                        AudioPlaybackAction.ACTION_PLAY -> "Play"
                        else -> "Pause"
                    },
                    broadcastPendingIntentAction
                ))
                .addAction(Notification.Action(
                    R.drawable.ic_close,
                    "Stop",
                    broadcastPendingIntentStop))
                .setOngoing(false)
                .build()
        } else{
            b = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(fileName)
                .setSmallIcon(R.drawable.ic_logo_doctormyco)
                .setColor(resources.getColor(R.color.teal_500))
                .setContentIntent(homeActivityPendingIntent)
                .setDeleteIntent(broadcastPendingIntentStop)
                .addAction(NotificationCompat.Action(
                    when(action){
                        AudioPlaybackAction.ACTION_PLAY -> R.drawable.play_arrow_24px
                        else -> R.drawable.pause_24px
                    },
                    when(action){
                        AudioPlaybackAction.ACTION_PLAY -> "Play"
                        else -> "Pause"
                    },
                    broadcastPendingIntentAction
                ))
                .addAction(NotificationCompat.Action(
                    R.drawable.ic_close,
                    "Stop",
                    broadcastPendingIntentStop))
                .setOngoing(false)
                .build()
        }

        return b
    }
    private fun updateNotification(action: AudioPlaybackAction){
        Log.i(TAG, "updateNotification($action)")
        val status = buildNotification(action)
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Uses id 12, the same id as startForeground, so it replaces the foreground notification
        // in place.
        notificationManager?.notify(12, status)
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand()")

        // The "data" extra is the URI string. If it is missing, uri!! below throws.
        val uri = intent?.getStringExtra("data")
        fileName = intent?.getStringExtra("title")

        resetMediaPlayer()
        initMediaPlayer(Uri.parse(uri!!))

        // prepareAsync returns at once, and playback begins in onPrepared. The first notification
        // therefore shows Play until play() switches it to Pause.
        mMediaPlayer?.prepareAsync()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // Android 10 and later take the media playback foreground type.
            startForeground(12, buildNotification(AudioPlaybackAction.ACTION_PLAY),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(12, buildNotification(AudioPlaybackAction.ACTION_PLAY))
        }

        // If the player could not be set up, foreground has already been entered; stop() undoes it
        // and ends the service.
        if (mMediaPlayer == null) {
            stop()
        }

        // The service is not recreated after being killed, since it needs this intent's extras.
        return START_NOT_STICKY
    }
    override fun onBind(intent: Intent?): IBinder {
        Log.i(TAG, "onBind()")
        return binder
    }
    override fun onUnbind(intent: Intent?): Boolean {
        Log.i(TAG, "onUnbind()")
        return super.onUnbind(intent)
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        Log.i(TAG, "MediaPlayer onPrepared()")
        // Sends the name and length first, then starts playback, the timer and the Pause
        // notification.
        info()
        play()
    }
    override fun onSeekComplete(mp: MediaPlayer) {
        Log.i(TAG, "MediaPlayer onSeekComplete()")
        // Restarts the timer so its countdown matches the time left from the new position. A seek
        // while paused leaves the timer off.
        if (mMediaPlayer?.isPlaying == true) {
            initiateTimer()
        }
        mMediaPlayerStateListener?.onSeekTo(round(mMediaPlayer?.currentPosition?.div(1000f) ?: 0f).toInt())
    }
    override fun onCompletion(mp: MediaPlayer) {
        Log.i(TAG, "MediaPlayer onCompletion()")
        // At the end of the track, the full stop runs and the service ends.
        stop()
    }
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.i(TAG, "MediaPlayer onError()")
        // Returning false makes MediaPlayer call onCompletion, so an error also leads to stop().
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy()")

        unregisterReceiver(audioPlaybackBroadcastReceiver)

        // If stop() already ran, mMediaPlayer is null and nothing is released twice.
        releaseMediaPlayer()
    }
}
