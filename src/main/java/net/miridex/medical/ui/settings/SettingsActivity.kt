/*
 * Hosts the app's settings screen, with preference fragments and confirmation dialogs for
 * language, permissions, stored language packs, caches and a feedback page. Changing the language
 * runs through three steps. A click on the "language" preference records the old value in
 * currentLocale. A change to the stored "language" key then picks one of three routes: relaunch
 * HomeActivity directly, set up the language pack through MlKitTranslatorSetup, or first ask the
 * user in a dialog whose tag is the language code. The progress dialog's dismissal settles the
 * result, either relaunching with the new locale or writing currentLocale back and finishing.
 * Permission results come back through the activity's onRequestPermissionsResult, which hands them
 * to PermissionFragment.
 */
package net.miridex.medical.ui.settings

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import coil.Coil
import java.io.File
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.MlKitTranslatorSetup
import net.miridex.medical.di.SharedPrefsProvider
import net.miridex.medical.ui.home.HomeActivity

/**
 * Activity that holds the settings fragments and the language-pack progress dialog; the nested
 * fragments reach its private members through casts of their activity.
 */
class SettingsActivity : AppCompatActivity() {

    private val TAG = "SettingsActivity"
    /**
     * Language stored before the current change, captured when the "language" preference is
     * clicked; it stays null until then, and it is the value written back when a change is
     * declined or fails.
     */
    private var currentLocale: String? = null
    /**
     * Set only in onSetupCompleted and read only on a successful dismissal, which onSetupCompleted
     * also causes, so it is initialized whenever it is read.
     */
    private lateinit var targetLanguage: String
    private lateinit var progressDialog: ProgressDialog
    private lateinit var mlKitTranslatorSetup: MlKitTranslatorSetup
    /**
     * False unless onSetupCompleted ran, so any other dismissal of the progress dialog counts as a
     * failure, including a back-press cancel, which setCancelable(true) allows.
     */
    private var isLanguagePackSetupResultSuccessful = false
    private lateinit var appBarLayout: View
    private lateinit var appBarLayoutTitle: AppCompatTextView
    private lateinit var appBarLayoutBack: AppCompatImageView
    private lateinit var appBarLayoutMenu: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.settings_activity)

        appBarLayout = findViewById(R.id.settingsToolbarLayout)!!
        appBarLayoutTitle = appBarLayout.findViewById(R.id.tvTitle)!!
        appBarLayoutBack = appBarLayout.findViewById(R.id.btnBack)!!
        appBarLayoutMenu = appBarLayout.findViewById(R.id.btnMenu)!!
        // The menu button stays in the layout but is hidden, so the title keeps its place.
        appBarLayoutMenu.visibility = View.INVISIBLE

        appBarLayoutTitle.text = getString(R.string.menu_item_5)
        appBarLayoutBack.setOnClickListener {

            // With no back-stack entries the settings root is showing, so back leaves the
            // activity; otherwise it synchronously pops the last fragment transaction.
            if (supportFragmentManager.backStackEntryCount == 0){

                finish()

            } else {

                supportFragmentManager.popBackStackImmediate()

            }

        }

        // On recreation the fragment manager restores SettingsFragment itself, so it is only added
        // on a first launch.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        // Indeterminate horizontal bar; the null number and percent formats hide both counters, so
        // only the title and the changing message show.
        progressDialog = ProgressDialog(this).apply {
            isIndeterminate = true
            setTitle(getString(R.string.language_pack))
            setMessage(getString(R.string.initializing))
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setProgressNumberFormat(null)
            setProgressPercentFormat(null)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            // Both onSetupCompleted and onFailure end by dismissing this dialog, so the outcome is
            // handled only here, after the dialog is gone.
            setOnDismissListener {
                if (!isLanguagePackSetupResultSuccessful) {
                    // On failure the previous language is committed back synchronously before
                    // finish(), so the stored setting never stays on a language whose pack did not
                    // install.
                    SharedPrefsProvider.getDefaultSharedPreferences()
                        .edit().apply {
                            putString("language", currentLocale)
                            commit()
                        }
                    Toast.makeText(this@SettingsActivity, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    Toast.makeText(this@SettingsActivity, getString(R.string.toast_operation_success), Toast.LENGTH_LONG).show()
                    // Success relaunches HomeActivity with the code that onSetupCompleted
                    // delivered.
                    changeLanguage(targetLanguage)
                }
            }
        }

        // Listener that drives the progress dialog: onStart shows it (its message is unused),
        // onEventEmitted swaps in a string resource, and the two terminal callbacks set the flag
        // and dismiss it.
        mlKitTranslatorSetup = MlKitTranslatorSetup(object : MlKitTranslatorSetup.MlKitTranslatorSetupListener {
            override fun onStart(message: String) {
                progressDialog.show()
            }

            override fun onEventEmitted(messageId: Int) {
                progressDialog.setMessage(getString(messageId))
            }

            override fun onSetupCompleted(language: String,message: String) {
                // Assigned before the flag and the dismiss call, because the dismiss listener
                // reads both at once.
                targetLanguage = language
                isLanguagePackSetupResultSuccessful = true
                progressDialog.dismiss()
            }

            override fun onFailure(message: String) {
                isLanguagePackSetupResultSuccessful = false
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Ignores null and "ND"; "ND" is the fallback the preference listener reads when no language
     * is stored. Any other code restarts HomeActivity in a new, cleared task, which ends this
     * activity along with everything beneath it, and passes the code as "target_locale" with
     * "change_locale" set.
     */
    private fun changeLanguage(language: String?){
        if (language != null) {
            if (language != "ND") {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("change_locale", true)
                intent.putExtra("target_locale", language)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true only for a known language whose zip sits directly in noBackupFilesDir at or
     * above the size floor. The length is divided down to whole MiB, truncating, so for "en" a
     * file of 31457279 bytes gives 29 and fails, while 31457280 gives 30 and passes. Unknown codes
     * and an unreadable directory (listFiles null) give false.
     */
    private fun checkLanguagePackAlreadyDownloaded(language: String?): Boolean {
        // File name of each language pack and its minimum expected size in MiB
        val languagePack = when (language) {
            "en" -> "language_pack_en.zip" to 30L
            "ar" -> "language_pack_ar.zip" to 33L
            else -> null
        }
        // let yields the size check for a known pack; the elvis turns an unknown language into
        // false.
        return languagePack?.let {
            val file = noBackupFilesDir.listFiles()?.find { file ->
                file.name == it.first
            }
            file != null && (file.length() / 1024 / 1024 >= it.second)
        } ?: false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the topmost fragment is checked, and results arriving while it is not a
        // PermissionFragment are dropped.
        val permissionFragment = supportFragmentManager.fragments.last()
        if (permissionFragment is PermissionFragment) {
            permissionFragment.requestPermissionGranted(requestCode,permissions,grantResults)
        }
    }

    /**
     * Builds its screen in code: two categories, one for granted permissions and one for denied,
     * each never left empty thanks to a placeholder entry. Preferences move from denied to allowed
     * as grants arrive.
     */
    class PermissionFragment : PreferenceFragmentCompat() {

        /**
         * Order matters: the map, the click handler and the result handler all refer to these
         * entries by index, so indices 0 to 4 must stay camera, microphone, notifications, storage
         * and SIP.
         */
        private val permissions = arrayOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.POST_NOTIFICATIONS,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.USE_SIP
        )
        /**
         * One code for all five requests; the result handler tells them apart by the permission
         * name.
         */
        private val permsRequestCode = 123
        /**
         * Kept as fields so the result handler can remove or re-add the very instances placed in
         * the categories.
         */
        private lateinit var noPermissionAllowedPreference: Preference
        private lateinit var noPermissionDeniedPreference: Preference

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val context: Context = preferenceManager.context
            val screen: PreferenceScreen = preferenceManager.createPreferenceScreen(context)

            val allowedPreferenceCategory = PreferenceCategory(context).apply {
                key = "allowed_permissions"
                title = getString(R.string.allowed)
                icon = AppCompatResources.getDrawable(context,android.R.drawable.presence_online)
            }
            screen.addPreference(allowedPreferenceCategory)

            val deniedPreferenceCategory = PreferenceCategory(context).apply {
                key = "denied_permissions"
                title = getString(R.string.denied)
                icon = AppCompatResources.getDrawable(context,android.R.drawable.presence_busy)
            }
            screen.addPreference(deniedPreferenceCategory)

            val permissionsMap = mapOf(
                permissions[0] to Preference(context).apply {
                    key = "camera_permission"
                    title = getString(R.string.camera)
                    icon = AppCompatResources.getDrawable(context, R.drawable.photo_camera_24px)
                },
                permissions[1] to Preference(context).apply {
                    key = "microphone_permission"
                    title = getString(R.string.microphone)
                    icon = AppCompatResources.getDrawable(context, R.drawable.mic_24px)
                },
                permissions[2] to Preference(context).apply {
                    key = "notification_permission"
                    title = getString(R.string.notification)
                    icon = AppCompatResources.getDrawable(context, R.drawable.notifications_24px)
                },
                permissions[3] to Preference(context).apply {
                    key = "storage_permission"
                    title = getString(R.string.storage)
                    icon = AppCompatResources.getDrawable(context, R.drawable.folder_24px)
                },
                permissions[4] to Preference(context).apply {
                    key = "sip_permission"
                    title = getString(R.string.sip)
                    icon = AppCompatResources.getDrawable(context, R.drawable.dialer_sip_24px)
                }
            )

            noPermissionAllowedPreference = Preference(context).apply {
                key = "no_permission_allowed"
                title = getString(R.string.no_permission_allowed)
            }

            noPermissionDeniedPreference = Preference(context).apply {
                key = "no_permission_denied"
                title = getString(R.string.no_permission_denied)
            }

            // Each permission is sorted by its grant state at the moment the screen is built.
            permissionsMap.forEach { (permission, preference) ->
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    allowedPreferenceCategory.addPreference(preference)
                } else {
                    deniedPreferenceCategory.addPreference(preference)
                }
            }

            // Placeholders go in after sorting, so each appears only when its category is
            // otherwise empty; for example all five granted puts only the "no permission denied"
            // entry under Denied.
            if (allowedPreferenceCategory.preferenceCount == 0) {
                allowedPreferenceCategory.addPreference(noPermissionAllowedPreference)
            }

            if (deniedPreferenceCategory.preferenceCount == 0) {
                deniedPreferenceCategory.addPreference(noPermissionDeniedPreference)
            }

            // The screen is attached only after its tree is complete.
            preferenceScreen = screen
        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            // Only entries under the denied category start a request; clicks on granted entries or
            // placeholders just go to the default handling.
            if (preference?.parent == findPreference<PreferenceCategory>("denied_permissions")) {
                when (preference?.key) {
                    "camera_permission" -> {
                        // Each request asks for a single permission, so the result handler can
                        // rely on index 0 of the results.
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(permissions[0]),
                            permsRequestCode
                        )
                    }
                    "microphone_permission" -> {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(permissions[1]),
                            permsRequestCode
                        )
                    }
                    "notification_permission" -> {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(permissions[2]),
                            permsRequestCode
                        )
                    }
                    "storage_permission" -> {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(permissions[3]),
                            permsRequestCode
                        )
                    }
                    "sip_permission" -> {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(permissions[4]),
                            permsRequestCode
                        )
                    }
                }
            }
            return super.onPreferenceTreeClick(preference)
        }

        fun requestPermissionGranted(requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray){
            // Acts only on a grant for this request code; a denial or an empty result (an
            // interrupted request) leaves the screen unchanged.
            if (requestCode == permsRequestCode && grantResults.isNotEmpty() && grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
                // Maps the permission name back to its preference by the shared index; an unknown
                // name returns early.
                val permissionGranted = when (permissions[0]) {
                    this.permissions[0] -> {
                        findPreference<Preference>("camera_permission")
                    }
                    this.permissions[1] -> {
                        findPreference<Preference>("microphone_permission")
                    }
                    this.permissions[2] -> {
                        findPreference<Preference>("notification_permission")
                    }
                    this.permissions[3] -> {
                        findPreference<Preference>("storage_permission")
                    }
                    this.permissions[4] -> {
                        findPreference<Preference>("sip_permission")
                    }
                    else -> null
                } ?: return
                val deniedCategory = findPreference<PreferenceCategory>("denied_permissions")
                val allowedCategory = findPreference<PreferenceCategory>("allowed_permissions")
                // Moves the entry between categories: it leaves Denied, replaces the Allowed
                // placeholder if present, and Denied gets its placeholder once emptied. For
                // example, granting camera while it is the only denied entry leaves Denied with 0
                // items, which triggers the placeholder.
                deniedCategory?.removePreference(permissionGranted)
                if (allowedCategory?.findPreference<Preference>("no_permission_allowed") != null) {
                    allowedCategory.removePreference(noPermissionAllowedPreference)
                }
                allowedCategory?.addPreference(permissionGranted)
                if (deniedCategory?.preferenceCount == 0) {
                    deniedCategory.addPreference(noPermissionDeniedPreference)
                }
            }
            }

    }

    /**
     * Root settings screen loaded from XML; it catches clicks that open dialogs and listens for
     * changes to the stored "language" value while resumed.
     */
    class SettingsFragment : PreferenceFragmentCompat(), OnSharedPreferenceChangeListener {

        private val TAG = SettingsFragment::class.java.simpleName

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            // The click reaches this handler before any new value is chosen, so currentLocale
            // holds the stored language from before the change, with "fa" when none is stored.
            when (preference?.key) {
                "language" -> {
                    SharedPrefsProvider.getDefaultSharedPreferences().apply {
                        (activity as SettingsActivity).currentLocale = getString("language", "fa") ?: "fa"
                    }
                }
                "storage" -> {
                    activity?.let {
                        // The dialogs are shown with an empty tag; only the language dialog relies
                        // on its tag.
                        StoragePromptUserDialogFragment().show(it.supportFragmentManager, "")
                    }
                }
                "clear_cache" -> {
                    activity?.let {
                        CachePromptUserDialogFragment().show(it.supportFragmentManager, "")
                    }
                }
                "account" -> {
                    activity?.let {
                        AccountPromptUserDialogFragment().show(it.supportFragmentManager, "")
                    }
                }
            }
            return super.onPreferenceTreeClick(preference)
        }

        /**
         * Routing for a new language value, with "ND" when the key is absent. With no snapshot it
         * always goes to "fa". A value equal to the snapshot is how the code's own revert writes
         * show up, so it only logs. "fa" switches at once. Any other code needs a pack: for
         * example, a change from "fa" to "en" with a 30 MiB zip present starts setup, and without
         * it asks the user in a dialog tagged "en".
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if (key == "language") {
                sharedPreferences?.getString(key, "ND").also {
                    Log.i(TAG, "Preference value updated to: $it")
                    val activity = activity as SettingsActivity
                    if (activity.currentLocale == null) {
                        activity.changeLanguage("fa")
                    } else {
                        if (it == activity.currentLocale) {
                            Log.i(TAG, "locale was reverted and activity will be finished")
                        } else {
                            if (it == "fa") {
                                Toast.makeText(requireContext(), getString(R.string.toast_operation_success), Toast.LENGTH_LONG).show()
                                activity.changeLanguage(it)
                            } else {
                                if (activity.checkLanguagePackAlreadyDownloaded(it)) {
                                    // Setup reports back through the activity's listener, which
                                    // shows and then dismisses the progress dialog.
                                    activity.mlKitTranslatorSetup.setupLanguagePack(it)
                                } else {
                                    this.activity?.let { fragmentActivity ->
                                        LanguagePromptUserDialogFragment().show(fragmentActivity.supportFragmentManager, it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The listener is registered only while resumed, so writes made while the fragment is
         * paused trigger no language routing.
         */
        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onPause() {
            super.onPause()
            preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        }
    }

    /**
     * Deletes the translation model directory and both language-pack zips from noBackupFilesDir
     * once the user agrees, then resets the language to "fa".
     */
    class StoragePromptUserDialogFragment : DialogFragment() {

        private val languageFiles = listOf(
            "com.google.mlkit.translate.models",
            "language_pack_en.zip",
            "language_pack_ar.zip"
        )
        /**
         * Set during the deletion loop; noSuchFileExisted turns false at the first matching entry,
         * and filesDeletionFailed turns true if any deleteRecursively returns false.
         */
        private var filesDeletionFailed = false
        private var noSuchFileExisted = true

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return activity?.let {

                val builder = AlertDialog.Builder(it)
                builder.setMessage(getString(R.string.free_storage_user_consent))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        // Only direct children of noBackupFilesDir are matched, by exact name; a
                        // null listing is treated as nothing found.
                        val files = requireContext().noBackupFilesDir.listFiles()
                        files?.forEach {
                            if (languageFiles.contains(it.name)) {
                                noSuchFileExisted = false
                                if (!it.deleteRecursively()) filesDeletionFailed = true
                            }
                        }
                        // When nothing matched, the language setting is left alone; otherwise the
                        // language is reset to "fa", the one that needs no pack, and the activity
                        // closes even after a partial failure.
                        if (noSuchFileExisted) {
                            Toast.makeText(requireContext(), getString(R.string.toast_no_such_file), Toast.LENGTH_LONG).show()
                        } else {
                            if (filesDeletionFailed) {
                                Toast.makeText(requireContext(), getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(requireContext(), getString(R.string.toast_operation_success), Toast.LENGTH_LONG).show()
                            }
                            // commit writes synchronously, so the reset is stored before finish()
                            // runs.
                            SharedPrefsProvider.getDefaultSharedPreferences()
                                .edit().apply {
                                    putString("language", "fa")
                                    commit()
                                }
                            (activity as SettingsActivity).finish()
                        }
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()

                    }
                builder.create()
            } ?: throw IllegalStateException("Activity cannot be null")
        }
    }

    /**
     * Clears the chat file cache, Coil's disk cache and Coil's memory cache, but only those larger
     * than the limit, then reports the result in a toast.
     */
    class CachePromptUserDialogFragment : DialogFragment() {

        private var filesDeletionFailed = false
        private var noSuchFileExisted = true

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return activity?.let {
                // 20 MiB, or 20971520 bytes, applied to each cache on its own.
                val cacheSizeLimit = 1024 * 1024 * 20L
                val builder = AlertDialog.Builder(it)
                builder.setMessage(getString(R.string.free_storage_user_consent))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()

                        // Directory under the app cache dir; if it is missing, the walk finds no
                        // files and its size counts as 0.
                        val chatCache = File(
                            "${requireContext().cacheDir.path}/chat_cache"
                        )
                        // Only clear the chat cache once its contents grow beyond the threshold
                        if (chatCache.walkTopDown().filter { it.isFile }.sumOf { it.length() } > cacheSizeLimit) {

                            // Deletes the directory's entries but keeps the directory itself.
                            val files = chatCache.listFiles()
                            files?.forEach {
                                noSuchFileExisted = false
                                if (!it.deleteRecursively()) filesDeletionFailed = true
                            }

                        }

                        // Falls back to 0 when the image loader has no disk cache, so the clear is
                        // skipped.
                        val imageLoaderDiskSize =
                            Coil.imageLoader(requireContext()).diskCache?.size ?: 0L
                        if (imageLoaderDiskSize > cacheSizeLimit) {
                            Coil.imageLoader(requireContext()).diskCache?.clear()
                            noSuchFileExisted = false
                        }

                        val imageLoaderMemorySize =
                            Coil.imageLoader(requireContext()).memoryCache?.size ?: 0
                        // Example: chat 15 MiB, disk 25 MiB, memory 5 MiB clears only the disk
                        // cache and shows the success toast; if all three are at or below the
                        // limit, the "no such file" toast shows instead.
                        if (imageLoaderMemorySize > cacheSizeLimit) {
                            Coil.imageLoader(requireContext()).memoryCache?.clear()
                            noSuchFileExisted = false
                        }

                        if (noSuchFileExisted) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.toast_no_such_file2),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            if (filesDeletionFailed) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.toast_operation_failed),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.toast_operation_success),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()

                    }
                builder.create()
            } ?: throw IllegalStateException("Activity cannot be null")
        }
    }

    /**
     * Asks before setting up a language pack; the dialog tag carries the language code given by
     * the preference listener.
     */
    class LanguagePromptUserDialogFragment : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // The number is formatted into the consent message; any code other than "en" or "ar"
            // gets 30.
            val size = when (tag) {
                "en" -> 30
                "ar" -> 60
                else -> 30
            }

            return activity?.let {
                val builder = AlertDialog.Builder(it)
                // Yes starts setup for the tagged code; No calls cancel, so it ends up in
                // onCancel.
                builder.setMessage(getString(R.string.language_pack_user_consent, size))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        (activity as SettingsActivity).mlKitTranslatorSetup.setupLanguagePack(tag)
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }
                builder.create()
            } ?: throw IllegalStateException("Activity cannot be null")
        }

        // No, back and an outside tap all decline here.
        override fun onCancel(dialog: DialogInterface) {
            // Restores the snapshot language with a synchronous commit, which the preference
            // listener sees as a revert and only logs, then closes the activity.
            super.onCancel(dialog)
            SharedPrefsProvider.getDefaultSharedPreferences()
                .edit().apply {
                    putString("language", (activity as SettingsActivity).currentLocale)
                    commit()
                }
            (activity as SettingsActivity).finish()
        }
    }

    /**
     * Asks for consent, then opens an external page in a Custom Tab.
     */
    class AccountPromptUserDialogFragment : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            return activity?.let {
                val builder = AlertDialog.Builder(it)
                builder.setMessage(getString(R.string.free_storage_user_consent))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->

                        dialog.dismiss()

                        try {

                            // White toolbar, URL bar that hides on scroll, no page title and
                            // sharing disabled.
                            val intent = CustomTabsIntent.Builder().setDefaultColorSchemeParams(
                                CustomTabColorSchemeParams.Builder()
                                    .setToolbarColor(
                                        resources.getColor(
                                            R.color.white
                                        )
                                    ).build()
                            ).setUrlBarHidingEnabled(true)
                                .setShowTitle(false)
                                .setShareState(CustomTabsIntent.SHARE_STATE_OFF).build()
                            intent.launchUrl(requireContext(), Uri.parse("https://survey.example/s/feedback"))

                        } catch (e: Exception) {

                            // Any exception from building or launching the tab is logged, and the
                            // dialog is already dismissed either way.
                            Log.printStackTrace(e)

                        }
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
            } ?: throw IllegalStateException("Activity cannot be null")
        }
    }
}
