/*
 * Asks for camera, microphone and, on Android 13 and later, notification permission, then sends
 * the user on according to the "destinationPath" string extra. The grant button runs
 * permissionsFlow, which either requests the missing permissions or moves on at once. The
 * permission result callback, the dismiss button and the back key all end in
 * navigateToNextActivity, which picks the next screen from the same destination value. The
 * "notification+home" destination changes the message shown and limits the request to notification
 * permission alone.
 */
package net.miridex.medical.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import net.miridex.medical.R
import net.miridex.medical.model.CallRequest
import net.miridex.medical.ui.call.RingingActivity
import net.miridex.medical.ui.home.HomeActivity

class VideoCallPermissionActivity : AppCompatActivity() {

    private val permissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val permsRequestCode = 111
    /**
     * Read lazily on first use in onCreate; a missing or non-String extra makes the cast throw.
     */
    private val destination: String by lazy {
        intent.getSerializableExtra("destinationPath") as String
    }
    /**
     * Only read for the "ringing" destination, so other callers need not supply CALL_INFO; for
     * "ringing", a missing value makes the cast throw.
     */
    private val callInfo: CallRequest by lazy {
        intent?.getSerializableExtra("CALL_INFO") as CallRequest
    }
    private lateinit var btnDismiss: MaterialButton
    private lateinit var btnGrant: MaterialButton
    private lateinit var txtMessage: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call_permission)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        btnDismiss = findViewById(R.id.btnDismiss)!!
        btnGrant = findViewById(R.id.btnGrant)!!
        txtMessage = findViewById(R.id.txtMessage)!!

        // Other destinations keep the message text from the layout.
        if (destination == "notification+home") {
            txtMessage.text = getString(R.string.notification_permission_message)
        }
        btnDismiss.setOnClickListener {
            Toast.makeText(this, getString(R.string.toast_permission_denied), Toast.LENGTH_LONG)
                .show()
            navigateToNextActivity()
        }
        btnGrant.setOnClickListener {
            permissionsFlow()
        }

    }

    /**
     * The notification-only destination checks just POST_NOTIFICATIONS and returns early, so
     * camera and microphone are never requested for it.
     */
    private fun permissionsFlow() {
        if (destination == "notification+home") {
            // Below Android 13 notifications need no runtime grant, so the flow goes straight on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), permsRequestCode
                    )
                } else {
                    navigateToNextActivity()
                }
            } else {
                navigateToNextActivity()
            }
            return
        }
        // Collects only the permissions still missing so the system dialog asks for nothing
        // already granted; for example, with camera granted on Android 13, only RECORD_AUDIO and
        // POST_NOTIFICATIONS are requested.
        val notGrantedPermissions = arrayListOf<String>()

        for (item in permissions) {
            if (ContextCompat.checkSelfPermission(this, item) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(item)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notGrantedPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        if (notGrantedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, notGrantedPermissions.toTypedArray(), permsRequestCode
            )
        } else {
            navigateToNextActivity()
        }
    }

    /**
     * Each matched branch finishes this activity so back does not return to it; an unmatched
     * destination starts nothing and leaves the activity open.
     */
    private fun navigateToNextActivity() {
        if (destination == "home") {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else if (destination == "notification+home") {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else if (destination == "ringing") {
            val intent = Intent(this, RingingActivity::class.java)
            // Forwards the call details under the same key this activity read them from.
            intent.putExtra("CALL_INFO", callInfo)
            startActivity(intent)
            finish()
        } else if (destination == "finish") {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permsRequestCode -> {
                // Navigation follows either way, and only the toast differs; an empty grantResults
                // array passes all, so the granted toast is shown.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    Toast.makeText(
                        this, getString(R.string.toast_permission_granted), Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this, getString(R.string.toast_not_all_permission_granted), Toast.LENGTH_LONG
                    ).show()
                }
                navigateToNextActivity()
            }
        }
    }

    /**
     * The default back handling is not called; back counts as a refusal like the dismiss button
     * and still moves on to the destination.
     */
    override fun onBackPressed() {
        Toast.makeText(this, getString(R.string.toast_permission_denied), Toast.LENGTH_LONG).show()
        navigateToNextActivity()
    }
}
