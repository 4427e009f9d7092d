/*
 * Lets the user pick an app language from a spinner and either switches at once or first prepares
 * an ML Kit translator language pack. The stored "language" preference picks the starting spinner
 * entry. On Select, "fa" switches directly, while other codes look for a pack zip in
 * noBackupFilesDir and either run setup at once or ask for consent through a dialog fragment whose
 * tag carries the language code. MlKitTranslatorSetup reports through a listener that drives a
 * progress dialog and, on completion, calls changeLanguage, which saves the choice and opens
 * LoginActivity with the country code extra.
 */
package net.miridex.medical.ui.language

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import net.zenlevio.medical.databinding.ActivityLanguageSelectionBinding
import net.miridex.medical.R
import net.miridex.medical.core.MlKitTranslatorSetup
import net.miridex.medical.ui.login.LoginActivity

class LanguageSelectionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLanguageSelectionBinding
    private val TAG: String = "LanguageSelectionActivity"

    /**
     * Read lazily from the "IP" extra this activity was started with, and handed on to
     * LoginActivity through toString().
     */
    private val countryCode: String? by lazy {
        intent.getSerializableExtra("IP") as String?
    }

    private lateinit var currentLocale: String
    private lateinit var prefs: SharedPreferences
    private lateinit var mlKitTranslatorSetup: MlKitTranslatorSetup
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // "ND" is the fallback when nothing is stored. It matches none of the cases below, so the
        // spinner then starts at index 0.
        currentLocale = prefs.getString("language", "ND") ?: "ND"

        //==============================Initializing components===========================================//

        val spnLanguages = binding.spnLanguages
        ArrayAdapter.createFromResource(
            this,
            R.array.language_entries,
            R.layout.spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            // Apply the adapter to the spinner
            spnLanguages.adapter = adapter
        }

        // Maps the stored code to a spinner position. Any unknown value falls back to the first
        // entry.
        when (currentLocale) {
            "fa" -> spnLanguages.setSelection(0)
            "en" -> spnLanguages.setSelection(1)
            "ar" -> spnLanguages.setSelection(2)
            else -> spnLanguages.setSelection(0)
        }

        // Indeterminate with the number and percent text cleared, so only the title and message
        // show. Back can cancel it, but a touch outside cannot.
        progressDialog = ProgressDialog(this)
        progressDialog.apply {
            isIndeterminate = true
            setTitle(getString(R.string.language_pack))
            setMessage(getString(R.string.initializing))
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setProgressNumberFormat(null)
            setProgressPercentFormat(null)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        // onStart shows the dialog, and onEventEmitted swaps in a message by string resource id.
        // Completion dismisses it and switches to the language that setup reports. Failure
        // dismisses it and keeps the current language.
        mlKitTranslatorSetup = MlKitTranslatorSetup(object :
            MlKitTranslatorSetup.MlKitTranslatorSetupListener {
            override fun onStart(message: String) {
                progressDialog.show()
            }

            override fun onEventEmitted(messageId: Int) {
                progressDialog.setMessage(getString(messageId))
            }

            override fun onSetupCompleted(language: String, message: String) {
                progressDialog.dismiss()
                Toast.makeText(this@LanguageSelectionActivity, getString(R.string.toast_operation_success), Toast.LENGTH_LONG).show()
                changeLanguage(language)
            }

            override fun onFailure(message: String) {
                progressDialog.dismiss()
                Toast.makeText(this@LanguageSelectionActivity, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
            }
        })

        //================================ Setting listeners ============================================//

        binding.btnSelect.setOnClickListener {
            // The value array is indexed by the spinner position, so language_values must line up
            // entry for entry with language_entries.
            val selectedLang = resources.getStringArray(R.array.language_values)[spnLanguages.selectedItemPosition]

            // "fa" needs no translator pack and switches straight away.
            if (selectedLang == null || selectedLang == "fa") {
                changeLanguage("fa")
            } else {
                // ML Kit translator language pack
                if (checkLanguagePackAlreadyDownloaded(selectedLang)) {
                    mlKitTranslatorSetup.setupLanguagePack(selectedLang)
                } else {
                    // The language code travels as the fragment tag, which the dialog reads back.
                    LanguagePromptUserDialogFragment().show(supportFragmentManager, selectedLang)
                }
            }

        }

    }

    private fun changeLanguage(language: String) {
        // Only a real change is saved, using commit() so the preference is written before the new
        // task starts. The new-task and clear-task flags drop the current stack, and change_locale
        // and target_locale tell LoginActivity what to apply.
        if (currentLocale != language) {
            prefs.edit().also {
                it.putString("language", language)
                it.commit()
            }
            val intent = Intent(this, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("change_locale", true)
                putExtra("target_locale", language)
                putExtra("IP", countryCode.toString())
            }
            startActivity(intent)
            finish()

        } else {
            // Choosing the current language just opens LoginActivity without the locale extras.
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("IP", countryCode.toString())
            startActivity(intent)
            finish()
        }
    }

    /**
     * "en" and "ar" map to a zip name and a minimum size in whole megabytes, and any other code
     * returns false. Integer division rounds the size down, so a 32.9 MB "ar" file counts as 32
     * and fails the 33 check. A null listing or a missing file also returns false.
     */
    private fun checkLanguagePackAlreadyDownloaded(language: String): Boolean {
        val (filename, size) = when (language) {
            "en" -> Pair("language_pack_en.zip", 30L)
            "ar" -> Pair("language_pack_ar.zip", 33L)
            else -> return false
        }

        noBackupFilesDir.listFiles()?.find { it.name == filename }?.let {
            if (it.length() / 1024 / 1024 >= size) {
                return true
            }
        }

        return false
    }

    class LanguagePromptUserDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The tag holds the language code, and "ar" gets 60 while any other code gets 30 for
            // the consent string.
            val size = if (tag == "ar") 60 else 30
            return activity?.let {
                val builder = AlertDialog.Builder(it)
                builder.setMessage(getString(R.string.language_pack_user_consent, size))
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        (activity as LanguageSelectionActivity).apply {
                            // Setup runs on the host activity, and this cast requires that host to
                            // be LanguageSelectionActivity.
                            mlKitTranslatorSetup.setupLanguagePack(tag)
                        }
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()
                    }
                // Create the AlertDialog object and return it
                builder.create()
            } ?: throw IllegalStateException("Activity cannot be null")
        }
    }
}
