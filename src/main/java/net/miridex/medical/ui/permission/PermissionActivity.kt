/*
 * Shows a permission prompt whose icon, title and message depend on the "destinationPath" extra,
 * then routes onward once the user answers. Grant runs permissionsFlow, which either asks Android
 * for the permissions tied to that destination or, when nothing is missing, calls
 * navigateToNextActivity directly. The system's answer arrives in onRequestPermissionsResult,
 * which shows a toast and also calls navigateToNextActivity. Dismiss and Back skip the request and
 * route the same way, so the next screen opens whether or not anything was granted.
 */
package net.miridex.medical.ui.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import net.miridex.medical.R
import net.miridex.medical.model.CallRequest
import net.miridex.medical.ui.call.RingingActivity
import net.miridex.medical.ui.home.HomeActivity

class PermissionActivity : AppCompatActivity() {

    /**
     * Read on first use; the extra must be present as a String or the cast throws. Values handled
     * are "home", "notification+home", "ringing", "finish" and the storage, camera and microphone
     * "+finish" forms.
     */
    private val destination by lazy { intent.getSerializableExtra("destinationPath") as String }
    /**
     * Only read in the "ringing" branch of navigateToNextActivity, so other destinations need no
     * CALL_INFO extra; being lazy, the cast runs only then.
     */
    private val callInfo by lazy { intent?.getSerializableExtra("CALL_INFO") as CallRequest }
    private lateinit var imgTitle: AppCompatImageView
    private lateinit var txtTitle: AppCompatTextView
    private lateinit var btnDismiss: MaterialButton
    private lateinit var btnGrant: MaterialButton
    private lateinit var txtMessage: AppCompatTextView
    /**
     * Default set requested by permissionsFlow when the destination has no single-permission
     * branch, such as "home", "ringing" or "finish".
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO)
    /**
     * Shared by every request so onRequestPermissionsResult can match the answer with one check.
     */
    private val permsRequestCode = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        assignActions()
    }

    @SuppressLint("SetTextI18n")
    private fun assignActions(){
        // The !! makes a missing view id fail here at startup rather than on first click.
        imgTitle = findViewById(R.id.imgTitle)!!
        txtTitle = findViewById(R.id.txtTitle)!!
        btnDismiss = findViewById(R.id.btnDismiss)!!
        btnGrant = findViewById(R.id.btnGrant)!!
        txtMessage = findViewById(R.id.txtMessage)!!
        // Destinations not matched below keep the layout's default image, title and message (camera,
        // microphone and notifications).
        if (destination == "notification+home"){
            imgTitle.setImageResource(R.drawable.notifications_24px)
            txtTitle.text = getString(R.string.notification_permission_title)
            txtMessage.text = getString(R.string.notification_permission_message)
        }
        if (destination == "storage+finish"){
            imgTitle.setImageResource(R.drawable.folder)
            txtTitle.text = getString(R.string.storage_permission_title)
            txtMessage.text = getString(R.string.storage_permission_message)
        }
        if (destination == "camera+finish"){
            imgTitle.setImageResource(R.drawable.camera)
            txtTitle.text = getString(R.string.camera_permission_title)
            txtMessage.text = getString(R.string.camera_permission_message)
        }
        if (destination == "microphone+finish"){
            imgTitle.setImageResource(R.drawable.microphone)
            txtTitle.text = getString(R.string.microphone_permission_title)
            txtMessage.text = getString(R.string.microphone_permission_message)
        }
        // Dismiss counts as a denial: a toast, then the same routing as after a request.
        btnDismiss.setOnClickListener {
            Toast.makeText(this,getString(R.string.toast_permission_denied),Toast.LENGTH_LONG).show()
            navigateToNextActivity()
        }
        btnGrant.setOnClickListener {
            permissionsFlow()
        }
    }
    private fun permissionsFlow(){
        if (destination == "notification+home"){
            // Below Android 13 notifications need no runtime grant, so the flow moves on at once;
            // on 13 and up a request goes out only if not yet granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), permsRequestCode)
                } else {
                    navigateToNextActivity()
                }
            } else {
                navigateToNextActivity()
            }
        }
        else if (destination == "storage+finish"){
            // These three branches request their single permission without checking it first; the
            // answer comes back through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permsRequestCode)
        }
        else if (destination == "camera+finish"){
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), permsRequestCode)
        }
        else if (destination == "microphone+finish"){
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), permsRequestCode)
        }
        else {
            // Collects only the missing permissions; for example on Android 13 with camera granted
            // but audio and notifications not, the request is for RECORD_AUDIO and
            // POST_NOTIFICATIONS.
            val permissionsToRequest = mutableListOf<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            // With nothing missing no request is made, so navigation has to happen here because no
            // result callback will come.
            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), permsRequestCode)
            } else {
                navigateToNextActivity()
            }
        }
    }
    /**
     * Maps the destination to the next screen; each matched branch ends with finish() so this
     * prompt leaves the back stack. A destination value matching no branch leaves the activity
     * open.
     */
    private fun navigateToNextActivity(){
        if (destination == "home"){
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
        else if (destination == "notification+home"){
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
        else if (destination == "ringing"){
            startActivity(Intent(this,RingingActivity::class.java).apply {
                putExtra("CALL_INFO",callInfo)
            })
            finish()
        }
        else if (destination == "finish" || destination == "storage+finish" || destination == "camera+finish" || destination == "microphone+finish"){
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permsRequestCode) {
            // Grant or partial grant only changes the toast; routing afterwards is the same. all
            // returns true on an empty array, so a request answered with no results shows the
            // granted toast.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this,getString(R.string.toast_permission_granted),Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this,getString(R.string.toast_not_all_permission_granted),Toast.LENGTH_LONG).show()
            }
            navigateToNextActivity()
        }
    }

    /**
     * Back behaves like Dismiss; super is not called, so the activity closes only through
     * navigateToNextActivity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Toast.makeText(this,getString(R.string.toast_permission_denied),Toast.LENGTH_LONG).show()
        navigateToNextActivity()
    }
}
