/*
 * Runs the phone-number login screen. It applies a requested app locale, then fills a country
 * spinner from a bundled JSON asset and preselects an entry from an "IP" intent extra. A valid
 * ten-digit number is sent through LoginViewModel. The activity observes the model's response: on
 * success it opens ValidateActivity with the full phone number and the new-user flag, and on
 * failure it shows a banner.
 */
package net.miridex.medical.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.text.isDigitsOnly
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import net.zenlevio.medical.databinding.ActivityLoginBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.GenerateOtpResponse
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.rule.PrivacyPolicyActivity
import net.miridex.medical.ui.verify.ValidateActivity
import java.util.Locale

class LoginActivity : BaseActivity() {
    private val TAG = "LoginActivity"

    /**
     * Read lazily from the launching intent. Only an explicit true triggers the locale switch.
     */
    private val shouldChangeLocale by lazy {
        intent.getSerializableExtra("change_locale") as Boolean?
    }
    private val targetLocale by lazy {
        intent.getSerializableExtra("target_locale") as String?
    }
    /**
     * Holds this initial value until a button click replaces it with the selected country's ID.
     * That ID is forwarded to ValidateActivity.
     */
    private var countryId = 98
    private lateinit var binding: ActivityLoginBinding
    private lateinit var modelList: List<CountryCodesAndFlags>
    private var selectedItemPosition = 0
    /**
     * Set only in the click listener. getPhone relies on a click having happened first, which
     * holds because Success follows a login call.
     */
    private lateinit var countryCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // The locale switch runs before currentLocale is read below. That value then picks the
        // span offsets for the policy text.
        if (shouldChangeLocale == true) {
            val selectedLanguageTags = LocaleListCompat.forLanguageTags(targetLocale)
            AppCompatDelegate.setApplicationLocales(
                selectedLanguageTags
            )
            Log.i(TAG, "selected language tag is : ${selectedLanguageTags[0]?.displayLanguage}")
        }
        val currentLocale: Locale =
            resources.configuration.locales[0]
        Log.i(
            TAG,
            "locale language is : ${currentLocale.displayLanguage}, country is : ${currentLocale.country}"
        )

        modelList = readFromAsset()
        val cDAdapter = CustomDropDownAdapter(this, modelList)
        binding.spnCountries.adapter = cDAdapter


        // The factory passes the screen size into the view model's constructor.
        val loginViewModel: LoginViewModel by viewModels {
            val screenSize = LoginViewModel.ScreenSizeCompat.getScreenSize(applicationContext)
            LoginViewModel.Factory(screenSize)
        }

        loginViewModel.liveResponse.observe(this, { response ->
            when (response) {
                is Wait -> {
                }
                is Success -> {
                    val intent = Intent(this, ValidateActivity::class.java)
                    intent.putExtra("phone", getPhone())
                    intent.putExtra("countryId", countryId)
                    // The response result is cast to GenerateOtpResponse. Success is therefore
                    // assumed to carry that type.
                    intent.putExtra("is new user",(response.result as GenerateOtpResponse).isNewUser)
                    startActivity(intent)
                    // The activity finishes, so going back from verification does not return here.
                    finish()
                }
                is Failure -> {
                    response.reason?.let {
                        Banner.show(
                            binding.root,
                            it,
                            Banner.Type.Failure
                        )
                    }
                }
            }
        })

        binding.btnResendCode.setOnClickListener {
            selectedItemPosition = binding.spnCountries.selectedItemPosition
            countryId = modelList[selectedItemPosition].countryID
            // Codes are stored with a leading "+". For example, "+44" becomes "44", and a phone of
            // 9123456789 is sent as 449123456789.
            countryCode = modelList[selectedItemPosition].code.drop(1)
            val phoneInput = binding.edtPhone.text.toString()
            // Checks run in order: empty, then non-digit, then length. Only the first failing
            // check shows a banner.
            if (phoneInput.isEmpty())
                Banner.show(
                    binding.root,
                    getString(R.string.banner_phone_number_empty),
                    Banner.Type.Failure
                )
            else if (!phoneInput.isDigitsOnly())
                Banner.show(
                    binding.root,
                    getString(R.string.banner_phone_number_wrong_format),
                    Banner.Type.Failure
                )
            else if (phoneInput.length != 10)
                Banner.show(
                    binding.root,
                    getString(R.string.banner_phone_number_short),
                    Banner.Type.Failure
                )
            else {
                // Starts the SMS user-consent listener before the login request.
                SmsRetriever.getClient(this)
                    .startSmsUserConsent("15550100123")
                loginViewModel.login(
                    countryCode + binding.edtPhone.text,
                    phoneInput,
                    countryId,
                    1
                )
            }
        }

        binding.edtPhone.onTextChanged {
            // setText fires this listener again, so each leading zero is stripped on its own pass.
            // For example, "00912" becomes "0912" and then "912".
            if (it.startsWith("0")) binding.edtPhone.setText(it.removePrefix("0"))
        }

        //To achieve the effect of changing some part of the text to color
        val string = getString(R.string.privacy_policy)
        val spannableString = SpannableString(string)
        // The colored range is a fixed character span chosen per language. Any language other than
        // the three listed uses the "fa" offsets.
        val start: Int = when (currentLocale.language) {
            "fa" -> 38
            "ar" -> 44
            "en" -> 51
            else -> 38
        }
        val end: Int = when (currentLocale.language) {
            "fa" -> 53
            "ar" -> 61
            "en" -> 72
            else -> 53
        }

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.holo_blue_dark
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtPolicy.text = spannableString



        binding.txtPolicy.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        // Must run after modelList is loaded above, because it searches that list.
        checkIp()

    }


    private fun checkIp() {
        // The extra is prefixed with "+" so it can match the stored code format. For example, "44"
        // matches the entry "+44".
        val ipInput = intent.getStringExtra("IP")!!.toString()
        val index = modelList.indexOfFirst {  "+$ipInput" == it.code}

        binding.spnCountries.setSelection(index)

    }




    private fun readFromAsset() : List<CountryCodesAndFlags>{
        // The use block closes the reader after the whole asset is read into one string.
        val countryJson : String = application.assets.open("countries.json").bufferedReader().use { it.readText() }

        val gson = Gson()
        // Gson parses the top-level JSON array into the array type, which is then wrapped as a
        // List.
        return gson.fromJson(countryJson, Array<CountryCodesAndFlags>::class.java).toList()
    }

    private fun getPhone() = "${countryCode}${binding.edtPhone.text}"

    /**
     * Forwards only onTextChanged, passing the full current text as a String. The before and after
     * hooks do nothing.
     */
    private fun EditText.onTextChanged(callback: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }




}
