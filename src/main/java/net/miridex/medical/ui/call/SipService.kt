/*
 * Runs an Android service that sets up the platform SIP stack and places audio calls through it.
 * On creation it gets a SipManager, builds a local SipProfile from credentials in
 * AuthenticationDataStore, and opens it with a PendingIntent that broadcasts incoming calls to
 * IncomingSipCallReceiver. Registration listeners only log progress and errors. initCall dials out
 * through the same manager and profile, so it relies on onCreate having set both fields, and
 * onDestroy closes the stored call before closing the profile.
 */
package net.miridex.medical.ui.call

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.sip.SipAudioCall
import android.net.sip.SipException
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener
import android.os.IBinder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import net.miridex.medical.core.Log
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys

class SipService : Service() {
    private val TAG = SipService::class.java.simpleName

    init {
        Log.d("SipService","sip service ran")
    }

    /**
     * These stay null until initManager, initLocalProfile or initCall assigns them, so every later
     * use goes through safe calls.
     */
    private var sipManager: SipManager? = null
    private var sipProfile:  SipProfile? = null
    private var sipAudioCall: SipAudioCall? = null

    override fun onCreate() {
        Log.d(TAG,"sip service onCreate()")
        initManager()
        super.onCreate()
    }

    override fun onDestroy() {
        Log.d(TAG,"sip service onDestroy()")
        // The call is closed before its profile so the call is shut down while its local profile
        // is still open.
        sipAudioCall?.close()
        try {
            // A profile is closed only if one was built, which needs every key present and a
            // non-empty token.
            sipProfile?.let { sipManager?.close(it.uriString) }
        } catch (e: SipException) {
            Log.d(TAG, e.toString())
            Log.printStackTrace(e)
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    private fun initManager() {
        // The manager is created whatever the support checks return, because those checks only
        // log.
        sipManager = SipManager.newInstance(this)

        if (SipManager.isVoipSupported(this)) {
            Log.d(TAG, "voip supported")
        }

        if (SipManager.isApiSupported(this)) {
            Log.d(TAG, "api supported")
        }

        initLocalProfile()
    }

    private fun initLocalProfile(){
        val authDataStore = AuthenticationDataStore(this.applicationContext)
        val ctx = applicationContext

        try {
            // SIP credentials are read synchronously from the data store
            val personId = runBlocking {authDataStore.get(PreferenceKeys.PERSON_ID)!!.toString()}
            // Each `!!` throws NullPointerException for a missing key; the catch below handles it,
            // leaving sipProfile null.
            val sipToken = runBlocking {authDataStore.get(PreferenceKeys.SIP_TOKEN)!!}
            val sipDomain = runBlocking {authDataStore.get(PreferenceKeys.SIP_DOMAIN)!!}
            val sipPort = runBlocking{authDataStore.get(PreferenceKeys.SIP_PORT)!!}
            val sipProtocol = runBlocking {authDataStore.get(PreferenceKeys.SIP_PROTOCOL)!!}

            Log.i(TAG, "personId: $personId")
            Log.d(TAG, "sip token set: ${sipToken.isNotEmpty()}")

            // An empty token ends setup here, so no profile is opened and initCall passes a null
            // local URI.
            if(sipToken == ""){
                return
            }

            val builder = SipProfile.Builder(personId, sipDomain)
            builder.setPassword(sipToken)
            builder.setProtocol(sipProtocol)
            builder.setPort(sipPort)
            builder.setAuthUserName(personId)
            // With auto-registration on, opening the profile also registers it with the server.
            builder.setAutoRegistration(true)

            sipProfile = builder.build()


            Log.i(TAG,"SIP profile: $personId, $sipDomain, $sipPort, $sipProtocol")

            Log.d(TAG,"Setting Incoming Call Broadcast")
            val intent = Intent(ctx, IncomingSipCallReceiver::class.java)
            intent.action = "net.miridex.medical.INCOMING_CALL"
            // The broadcast uses request code 0 and is mutable, so the sender can add call details
            // when it fires.
            val pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_MUTABLE)

            Log.d(TAG,"Opening SIP Profile")

            // If the profile was already open, open is skipped along with its listener, so
            // setRegistrationListener below is what attaches logging in that case.
            if(sipManager != null && sipManager!!.isOpened(sipProfile?.uriString)){
                Log.d(TAG,"Sip Profile is Opened before")
            }else {
                sipManager?.open(sipProfile, pendingIntent, object : SipRegistrationListener {

                    override fun onRegistering(localProfileUri: String) {
                        Log.d(TAG, "Registering with SIP Server...")
                    }

                    override fun onRegistrationDone(localProfileUri: String, expiryTime: Long) {
                        Log.d(TAG, "Ready")
                    }

                    override fun onRegistrationFailed(localProfileUri: String, errorCode: Int, errorMessage: String) {
                        Log.d(TAG, "Registration failed.  Please check settings.")
                        Log.d(TAG, errorCode.toString())
                        Log.d(TAG, errorMessage)
                    }
                })
            }

            Log.d(TAG,"Registration Listeners ${sipProfile?.uriString}")

            // An already registered profile returns here, before the second listener is attached.
            if(sipManager != null && sipManager!!.isRegistered(sipProfile?.uriString)){
                Log.d(TAG,"Sip Profile is Registered before")
                return
            }

            Log.i(TAG,"SIP profile open status: ${sipManager?.isOpened(sipProfile?.uriString)}")

            // This attaches a listener for this profile URI that logs the same messages as the one
            // passed to open.
            sipManager?.setRegistrationListener(sipProfile?.uriString, object : SipRegistrationListener {

                override fun onRegistering(localProfileUri: String) {
                    Log.d(TAG,"Registering with SIP Server...");
                }

                override fun onRegistrationDone(localProfileUri: String,
                                                expiryTime:  Long) {
                    Log.d(TAG,"Ready");
                }

                override fun onRegistrationFailed(localProfileUri: String, errorCode: Int,
                                                  errorMessage:  String) {

                    Log.d(TAG, "Registration failed.  Please check settings.");
                    Log.d(TAG, errorCode.toString());
                    Log.d(TAG, errorMessage)

                }
            })

        } catch(e: Exception) {
            // Any exception, including a missing key, is logged and reported to Crashlytics. The
            // service keeps running with whichever fields were already set.
            Log.e(TAG, "Exception caught when creating sip profile : $e")
            Log.printStackTrace(e)
            Firebase.crashlytics.recordException(e)
        }
    }

    fun initCall(){

        // Once the call is established, the listener starts audio and switches to speaker mode.
        val callListener = object : SipAudioCall.Listener(){
            override fun onCallEstablished(call: SipAudioCall) {
                Log.d(TAG, "onCallEstablished")
                call.startAudio()
                call.setSpeakerMode(true)
            }

            override fun onCallEnded(call: SipAudioCall) {
                Log.d(TAG, "onCallEnded")
                super.onCallEnded(call)
            }
        }
        try {
            Log.d(TAG,"start call to 101")
            // The last argument is the timeout in seconds. The call is kept in sipAudioCall so
            // onDestroy can close it.
            sipAudioCall = sipManager?.makeAudioCall(sipProfile?.uriString, "sip:" + "101" + "@192.168.1.43", callListener, 30);
        }catch (e: SipException){
            Log.d(TAG, e.toString())
            Log.printStackTrace(e)
        }
    }
}
