/*
 * Screen where the user enters the six-digit one-time code, with name and family fields as well
 * for new users. An SMS Retriever broadcast on success opens the consent dialog, and the approved
 * message is scanned for its first standalone six-digit number, which fills the code field.
 * verifyUser checks the inputs and hands phone, country id and code to the view model. The view
 * model's liveResponse drives the button state, error banners and onward navigation, while
 * liveTimer switches between the countdown and the resend options.
 */
package net.miridex.medical.ui.verify

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

import net.zenlevio.medical.databinding.ActivityVerifyBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.login.LoginViewModel
import net.miridex.medical.ui.permission.PermissionActivity

/**
 * Phone and countryId come from the launching intent's extras and are read again on each use, so
 * this screen depends on its caller supplying them.
 */
class ValidateActivity : BaseActivity() {

    private val TAG = "ValidateActivity"
    /**
     * If any of these is not granted, a successful verification goes to PermissionActivity instead
     * of straight to HomeActivity.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private val binding by lazy {
        ActivityVerifyBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the "is new user" extra, defaulting to false; it decides whether name and
     * family are required and whether typing six digits auto-submits.
     */
    private val isNewUser by lazy {
        intent.getBooleanExtra("is new user",false)
    }

    /**
     * Request code that onActivityResult matches to recognise the SMS consent result.
     */
    private val SMS_CONSENT_REQUEST = 2

    /**
     * A Broadcast Receiver to handle the content returned in the SMS Retriever API Intent.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        // Only SUCCESS acts: it launches the consent intent for a result; TIMEOUT, any other
        // status, or a missing status do nothing, and a missing consent activity is caught and
        // ignored, leaving manual entry.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent!!, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Registering with SmsRetriever.SEND_PERMISSION limits delivery to senders holding that
        // permission; the overload taking an export flag exists only from API 33, hence the
        // version split.
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }

        binding.setNewUser(isNewUser)

        val authenticationDataStore = AuthenticationDataStore(applicationContext)
        // The factory receives screen size, data store and isNewUser; viewModels keeps the same
        // instance across configuration changes, so the factory runs only on first creation.
        val viewModel: ValidateViewModel by viewModels {
            ValidateViewModel.Factory(
                LoginViewModel.ScreenSizeCompat.getScreenSize(applicationContext),
                authenticationDataStore,
                isNewUser
            )
        }

        // Wait disables the verify button to block repeat submissions until Success or Failure
        // re-enables it.
        viewModel.liveResponse.observe(this){ response ->

            when(response){
                is Wait ->{
                    binding.btnVerifyCode.isEnabled = false
                }
                is Success ->{
                    binding.btnVerifyCode.isEnabled = true
                    if(shouldShowVideoCallPermissionActivity()){
                        val intent = Intent(this,PermissionActivity::class.java)
                        intent.putExtra("destinationPath","home")
                        startActivity(intent)
                    }
                    else{
                        val intent = Intent(this, HomeActivity::class.java)
                        // CLEAR_TASK with NEW_TASK makes HomeActivity the only activity in the
                        // task; the PermissionActivity path clears nothing and passes "home" as
                        // its destination instead.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    finish()
                }
                is Failure ->{
                    binding.btnVerifyCode.isEnabled = true
                    Log.d(TAG,"sign in - sign up erred, reason : ${response.reason}")
                    // A banner appears only when messageType is non-null; otherwise the failure is
                    // just logged. VERIFICATION_CODE_SENT arrives through Failure but is shown as
                    // a success banner.
                    response.messageType?.run {
                        when(this){
                            MessageType.VERIFICATION_CODE_SENT -> Banner.show(binding.root , getString(R.string.banner_verification_code_sent),Banner.Type.Success)
                            MessageType.VERIFICATION_CODE_FAILED -> Banner.show(binding.root , getString(R.string.banner_verification_code_failed),Banner.Type.Failure)
                            MessageType.LOGIN_FAILED_TRY_AGAIN -> Banner.show(binding.root , getString(R.string.banner_login_failed_try_again),Banner.Type.Failure)
                            MessageType.SERVER_CONNECTION_FAILED -> Banner.show(binding.root , getString(R.string.banner_server_connection_failed),Banner.Type.Failure)
                            else -> Banner.show(binding.root , "${response.reason}",Banner.Type.Failure)
                        }
                    }
                }
            }
        }

        // Start hides the resend options and shows the countdown, Tick pushes the remaining
        // milliseconds into the binding, and Finish swaps the two views back.
        viewModel.liveTimer.observe(this) {
            when (it) {
                is Start -> {
                    binding.viewResendCode.root.visibility = View.INVISIBLE
                    binding.btnTimer.visibility = View.VISIBLE
                }
                is Tick -> {
                    binding.timer = it.remainsInMillis
                }
                is Finish -> {
                    binding.viewResendCode.root.visibility = View.VISIBLE
                    binding.btnTimer.visibility = View.INVISIBLE
                }
            }

        }

        // Only existing users auto-submit, because new users still have to fill in the name fields
        // before the button is pressed.
        if(!isNewUser) {
            binding.edtCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.run {
                        // Fires on any change that leaves exactly six characters, including the
                        // setText in onActivityResult, so an SMS-filled code submits without a
                        // tap.
                        if (this.length == 6) verifyUser(viewModel)
                    }
                }

            })
        }

        binding.btnVerifyCode.setOnClickListener {
            verifyUser(viewModel)
        }

        // resend mode 1 : via SMS
        binding.viewResendCode.btnResendCodeViaSMS.setOnClickListener {
            // The last argument picks the resend channel: 1 for SMS, 2 for a phone call.
            viewModel.login(phone,countryId, 1)
        }

        // resend mode 2 : via call
        binding.viewResendCode.btnResendCodeViaCall.setOnClickListener {
            viewModel.login(phone,countryId,2)
        }
    }

    /**
     * Checks run in order and stop at the first banner: for new users name, then family; then the
     * code. For example "12a456" gives the wrong-format banner, "12345" the too-short banner, and
     * only six digits reach model.verify.
     */
    private fun verifyUser(model:ValidateViewModel) {
        if(isNewUser){
            if(name.isEmpty()){
                Banner.show(binding.root , getString(R.string.banner_fname_empty),Banner.Type.Failure)
                return
            }
            if(family.isEmpty()){
                Banner.show(binding.root , getString(R.string.banner_lname_empty),Banner.Type.Failure)
                return
            }
        }
        if(code.isEmpty()){
            Banner.show(binding.root , getString(R.string.banner_otp_empty),Banner.Type.Failure)
        }
        else if(!TextUtils.isDigitsOnly(code)){
            Banner.show(binding.root , getString(R.string.banner_otp_wrong_format),Banner.Type.Failure)
        }
        else if(code.length != 6){
            Banner.show(binding.root , getString(R.string.banner_otp_short),Banner.Type.Failure)
        }
        else{
            model.verify(phone,countryId,code,name,family)
        }
    }

    /**
     * These getters read the view or intent at each access, so they always reflect the current
     * field text.
     */
    private val code get() = binding.edtCode.text.toString()

    private val phone get() = intent.getStringExtra("phone")

    /**
     * Falls back to 0 when the launching intent has no "countryId" extra.
     */
    private val countryId get() = intent.getIntExtra("countryId",0)

    private val name get() = binding.edtName.text.toString()

    private val family get() = binding.edtFamily.text.toString()

    /**
     * Back shows a confirmation dialog instead of the default behaviour; the activity finishes
     * only from the dialog's confirm callback.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        OkCancelDialogFragment.getInstance(getString(R.string.hardcoded_return),getString(R.string.hardcoded_return_to_previous_page)){
            finish()
        }.show(supportFragmentManager,"")
    }

    /**
     * Returns true as soon as camera or microphone is missing, or on API 33 and later when
     * notification posting is not granted; false only when all are granted.
     */
    private fun shouldShowVideoCallPermissionActivity(): Boolean {

        for (permission in permissions){
            if(ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED){
                return true
            }
        }

        // android 13 : check for post notification permission
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                return true
            }
        }

        return false
    }

    /**
     * Only a RESULT_OK consent result with data is used; if the user declines, the code field is
     * left untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                Log.i(TAG, "sms content received : ${message != null}")
                // Extract one-time code from the message
                val oneTimeCode = parseOneTimeCode(message)
                Log.i(TAG, "OTP found : ${oneTimeCode != null}")
                oneTimeCode?.let { binding.edtCode.setText(it) }
            }
        }
    }

    /**
     * The pattern takes the first run of exactly six digits with word boundaries on both sides:
     * "Your code is 482913." gives "482913", while a seven-digit run such as "1234567" does not
     * match. A null message is replaced by digit-free text, so the result is null.
     */
    private fun parseOneTimeCode(message : String?): String? {
        val pattern = Pattern.compile("\\b\\d{6}\\b")
        val matcher = pattern.matcher(message ?: "message is null & won't be matched !")

        return if (matcher.find()) {
            val sixDigitNumber = matcher.group()
            println("Found 6-digit number")
            sixDigitNumber
        } else {
            println("No 6-digit number found in the message.")
            null
        }
    }

}
