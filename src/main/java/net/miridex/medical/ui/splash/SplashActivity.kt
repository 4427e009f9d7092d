/*
 * Gates app launch: it asks the view model for a version check, then an authentication check, and
 * sends the user to the home screen, a notification-permission screen or language selection
 * depending on the results. Three LiveData observers form this chain. Each reacts only to Success
 * or Failure and ignores Wait. Any Failure that is not handled otherwise hides the loading views
 * and offers a retry that restarts from the version check. Before observing, the app-wide locale
 * is set to a fixed default on a first launch.
 */
package net.miridex.medical.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivitySplashBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.UpdateAppDialog
import net.miridex.medical.ui.home.HomeActivity
import net.miridex.medical.ui.language.LanguageSelectionActivity
import net.miridex.medical.ui.permission.PermissionActivity

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val TAG = "SplashActivity"

    /**
     * Set in onCreate before any use. mobile and token read it lazily, so neither may be touched
     * before that assignment.
     */
    lateinit var dataStore: AuthenticationDataStore
    /**
     * runBlocking holds the main thread for the DataStore read, but only once, on first access,
     * which happens when the view model factory runs.
     */
    val mobile: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }

    /**
     * The factory runs only when no view model is kept for this screen, so token and mobile are
     * read once per view model and a recreated screen reuses the existing instance.
     */
    val viewModel: SplashViewModel by viewModels {
      SplashViewModel.Factory(token=token, mobile=mobile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Must come before observeViewModel, because the first access to viewModel reads the token
        // and mobile through this store.
        dataStore = AuthenticationDataStore(this.applicationContext)
        val locale = resources.configuration.getLocales().get(0)
        Log.i(TAG, "locale language is : ${locale.displayLanguage}")

        setDefaultLocaleUponLaunch()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.liveVersionResponse.observe(this){
            when (it){
                is Wait -> {}
                is Success -> {
                    // Example: a minVersion of "70" gives 70, and 71 >= 70, so authentication
                    // runs. A minVersion of "72" shows the update dialog with the download value
                    // instead.
                    val minVersion = it.result.minVersion?.toInt()
                    val download = it.result.download
                    // 71 is the version code of this build; a missing minimum version also asks for an update
                    if (minVersion != null && 71 >= minVersion) viewModel.checkAuthentication()
                    else UpdateAppDialog.getInstance(download).show(supportFragmentManager, "")
                }
                is Failure -> {
                    Log.i(TAG, "liveVersionResponse failed, reason: ${it.reason}")
                    retrySnackBar()
                }
            }
        }

        viewModel.liveAuthenticationResponse.observe(this) {
            when (it){
                is Wait -> {}
                is Success -> {
                    Log.i(TAG, "authentication result is: ${it.result.result?.status}")
                    // Only the exact status "success" counts. Any other status, or a null result,
                    // sends the user into the new-user flow.
                    if (it.result.result?.status == "success") {
                        // The permission screen gets the destination through an extra, and this
                        // activity is not finished on this path, unlike the home path.
                        if (shouldShowVideoCallPermissionActivity()){
                            val intent = Intent(this@SplashActivity, PermissionActivity::class.java)
                            intent.putExtra("destinationPath", "notification+home")
                            startActivity(intent)
                        } else {
                            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                            finish()
                        }
                    }
                    else viewModel.authenticateUserFlow()
                }
                is Failure -> {
                    Log.i(TAG, "authentication failed: ${it.reason}")
                    when(it.messageType){
                        // This message type is handled like an unsuccessful status, starting the
                        // new-user flow instead of offering a retry.
                        MessageType.EMPTY_TOKEN_OR_MOBILE -> viewModel.authenticateUserFlow()
                        else -> retrySnackBar()
                    }
                }
            }
        }

        viewModel.liveIpCheckResponse.observe(this) {
            when (it){
                is Wait -> {}
                is Success -> {
                    Log.i(TAG, "liveIpCheck result is: ${it.result.items.get(0)}")
                    // The first item's countryTell is passed as a string extra under "IP" to
                    // language selection, and this screen then closes.
                    val countryTell = it.result.items.get(0).countryTell
                    val intent = Intent(this@SplashActivity, LanguageSelectionActivity::class.java)
                    intent.putExtra("IP", countryTell.toString())
                    startActivity(intent)
                    finish()
                }
                is Failure -> {
                    Log.i(TAG, "liveIpCheck failed, reason: ${it.reason}")
                    retrySnackBar()
                }
            }
        }

        // Starts the chain only after all three observers are registered. The chain runs version
        // check, then authentication, then either a screen change or a new user flow. A recreated
        // screen (a language change or a turn) picks up the chain already under way.
        if (viewModel.liveVersionResponse.value == null) viewModel.checkVersion()
    }

    /**
     * The Snackbar stays until the user acts. Pressing retry restores the loading views and calls
     * checkVersion, so the whole chain restarts from the version step.
     */
    private fun retrySnackBar() {
        binding.pbLoading.visibility = View.INVISIBLE
        binding.ivLoading.visibility = View.INVISIBLE
        Snackbar.make(binding.root, getString(R.string.banner_server_connection_failed), Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(R.id.imgTrademark)
            .setAction(getString(R.string.retry)){
                binding.pbLoading.visibility = View.VISIBLE
                binding.ivLoading.visibility = View.VISIBLE
                viewModel.checkVersion()
            }.show()
    }

    private fun setDefaultLocaleUponLaunch() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // A missing key reads as "ND", which this method treats as no language ever stored.
        val language = preferences.getString("language", "ND")

        if (language == "ND") {
            // commit writes synchronously, so the stored language is saved before the locale
            // change below recreates activities.
            preferences.edit().apply{
                putString("language", "fa")
            }.commit() //commit immediately

            val setLocaleList = LocaleListCompat.forLanguageTags("fa")
            // On later launches the stored value is no longer "ND", so this branch runs only once
            // unless the preference is cleared.
            AppCompatDelegate.setApplicationLocales(setLocaleList)

            val locale = setLocaleList.get(0) //one element list
            Log.i(TAG, "setting default locale for logged out user --> ${locale?.displayLanguage}")
        }
    }

    /**
     * True only on Android 13 and above, where POST_NOTIFICATIONS is a runtime permission, and
     * only while that permission is not granted. Older versions always go straight home.
     */
    private fun shouldShowVideoCallPermissionActivity(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    }

}
