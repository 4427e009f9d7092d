/*
 * Shows and edits the signed-in person's profile. ProfileViewModel loads the person, countries,
 * states and cities, and each LiveData observer here fills form fields or dropdown adapters as it
 * emits. The location pickers cascade: a country pick asks the view model to filter states, a
 * state pick asks it to filter cities, and each pick reports the chosen id through
 * onCountryChanged, onStateChanged or onCityChanged. Saving copies the fields of `user` into a
 * PersonToBeUpdated and passes it to register; liveAction then finishes the activity on success.
 * `user` must be assigned by the liveData observer before the location observers run, because they
 * compare list entries against its home ids.
 */
package net.miridex.medical.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import coil.load
import net.zenlevio.medical.databinding.ActivityProfileBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.core.Tools
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnAttachmentSelectedListener
import net.miridex.medical.model.AttachmentSource
import net.miridex.medical.model.City
import net.miridex.medical.model.Countries
import net.miridex.medical.model.FileType
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonToBeUpdated
import net.miridex.medical.model.State
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.health.experiments.SelectAttachmentDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel

class ProfileActivity : AuthenticationActivity() {
    // created lazily, so getToken() and getMobile() are only read on first use
    val viewModel: ProfileViewModel by viewModels {
        // The `!!` makes creating the view model throw if getToken or getMobile returns null.
        // Creation happens on first access, which is the binding.viewModel assignment in onCreate.
        val token = getToken()!!
        val mobile = getMobile()!!
        return@viewModels ProfileViewModel.Factory(mobile , token)
    }


    //ui element
    val binding: ActivityProfileBinding by lazy {
        // Inflated on first access, which is setContentView in onCreate, and then shared by every
        // listener and observer below.
        ActivityProfileBinding.inflate(layoutInflater)
    }

    // toolbar
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        // The toolbar title comes from R.string.profile. Its click events are observed near the
        // end of onCreate.
        ToolbarViewModel.Factory(getString(R.string.profile))
    }

    /**
     * Assigned only when liveData delivers Success, and must be set before any save click, picture
     * pick or location observer reads it.
     */
    lateinit var user: Person

    /**
     * This one-entry seed with id 1 is replaced by the API list in the liveCountriesApi observer.
     * Country lookups by name search this list, not the dropdown adapter.
     */
    private var countryList : List<Countries> = listOf(Countries(1 , "ایران"))
    lateinit var countryAdapter: ArrayAdapter<String>
    /**
     * Replaced by the liveStateApi result. State lookups by name and the home-state restore both
     * search this list.
     */
    private var stateList : List<State> = listOf(State(1 , "خراسان رضوی"))
    lateinit var stateAdapter: ArrayAdapter<String>
    /**
     * Replaced each time liveCity emits, so lookups by city name match the entries currently shown
     * in the dropdown.
     */
    private var cityList : List<City> = listOf(City(1 , "مشهد"))

    lateinit var cityAdapter: ArrayAdapter<String>

    private var newProfilePictureBitmap: Bitmap? = null

    private var userSelectedNewPicture = false

    /**
     * Starts at 1, the id that enables the state and city pickers. It falls back to 1 when the
     * picked country has a null id.
     */
    private var selectedCountryId = 1
    /**
     * Holds the position in stateList found by indexOfFirst, not a stateId from the list entries.
     */
    private var selectedStateId = 0
    private var selectedCityId = 0


    companion object {
        // this value should be accessible anywhere throughout the app to load profile photo
        var person: Person? = null
        /**
         * Typed Any because it holds either a String URL or an Int drawable resource, and coil's
         * load accepts both.
         */
        var personPhotoUrl: Any? = null
        /**
         * With no picture, the avatar follows genderId: 2 or 0 gives the male avatar, and 1 or any
         * other value gives the female one. A null userHasPicture counts as no picture.
         */
        fun setActivityItems(item: Person){
            person = item
            personPhotoUrl = if (item.userHasPicture == true) "https://clinic.example/MedicalService/resources/images/Profile/${item.personId}/400/400"
            else {
                when (item.genderId) {
                    2 -> R.drawable.avatar_maledoctor_profile
                    1 -> R.drawable.avatar_femaledoctor_profile
                    0 -> R.drawable.avatar_maledoctor_profile
                    else -> R.drawable.avatar_femaledoctor_profile
                }
            }
        }
    }

    //////nationality dropDown
    private val nationalityArrayAdapter: ArrayAdapter<String> by lazy {
        // The three labels are matched back to nationality codes 1, 2 and 0 by their text in the
        // edtNationality listener.
        ArrayAdapter(
            applicationContext,
            android.R.layout.simple_dropdown_item_1line,
            arrayOf(
                getString(R.string.iranian),
                getString(R.string.citizens),
                getString(R.string.foreigner)
            )
        )
    }


    //////SexuallyIdentity dropDown
    private val sexualityArrayAdapter: ArrayAdapter<String> by lazy {
        // The two labels are matched back to gender ids 2 and 1 by their text in the edtSexuality
        // listener.
        ArrayAdapter(
            applicationContext,
            android.R.layout.simple_dropdown_item_1line,
            arrayOf(
                getString(R.string.male),
                getString(R.string.female)
            )
        )
    }


    // activity's onCreate function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the soft keyboard closed when the screen opens, even if a text field takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // binding
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates the views while this activity is active.
        binding.lifecycleOwner = this@ProfileActivity

        //new Start Refresh function****************************************************************************************************************************************
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)

        // Refreshing starts a new instance of this activity and finishes the current one. Unsaved
        // edits are therefore dropped, and a new view model loads everything again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            startActivity(Intent(this, ProfileActivity::class.java))
            finish()
        }
        //new end Refresh function****************************************************************************************************************************************


        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Replaces whatever is in sideMenuContainer. Because the transaction is added to the
            // back stack, Back closes the menu before leaving the screen.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null)
                )
                .addToBackStack(null)
                .commit()
        }

        binding.btnAccept.setOnClickListener {

            // An invalid national code stops the save before any view model call, and the error is
            // shown on the field itself.
            if (!Tools.NationalCode.isValid(binding.edtNationalCode.text.toString())) {
                binding.edtNationalCode.error = getString(R.string.invalid_national_code_error)
                binding.edtNationalCode.requestFocus()
                return@setOnClickListener
            }

            binding.btnAccept.text = getString(R.string.updating_profile)
            // Only the email is pushed from its text field at save time. Gender, nationality and
            // location reach the view model through the dropdown listeners.
            viewModel.onEmailChanged(binding.edtEmail.text.toString())
            Log.d("ProfileActivity", "live person value : " + viewModel.livePerson.value.toString())
            Log.d("ProfileActivity", "existing user info : " + user)
            // Every field is copied from `user`. The home state and city are set only when they
            // are non-zero; otherwise they keep PersonToBeUpdated's defaults.
            val updatedPerson = PersonToBeUpdated().apply {
                this.personId = user.personId
                this.firstname = user.firstname
                this.lastname = user.lastname
                this.genderId = user.genderId
                this.nationalCode = user.nationalCode
                this.email = user.email
                this.homeCountryId = user.homeCountryId
                if (user.homeStateId != 0)
                    this.homeStateId = user.homeStateId
                if (user.homeCityId != 0)
                    this.homeCityId = user.homeCityId
                this.nationality = user.nationality
                this.birthdate = user.birthdate
                this.picture = user.picture
            }
            // The outcome arrives through the liveAction observer below.
            viewModel.register(updatedPerson)
        }

        binding.edtNationality.setAdapter(nationalityArrayAdapter)
        // The choice is matched by its displayed text, and any unmatched text falls back to code
        // 1.
        binding.edtNationality.setOnItemClickListener { _, _, _, _ ->
            viewModel.onNationalityChanged(
                when (binding.edtNationality.text.toString()) {
                    getString(R.string.iranian) -> 1
                    getString(R.string.citizens) -> 2
                    getString(R.string.foreigner) -> 0
                    else -> 1
                }
            )
        }

        binding.edtSexuality.setAdapter(sexualityArrayAdapter)
        binding.edtSexuality.setOnItemClickListener { _, _, _, _ ->
            viewModel.onGenderChanged(
                when (binding.edtSexuality.text.toString()) {
                    // Unmatched text passes null to onGenderChanged.
                    getString(R.string.male) -> 2
                    getString(R.string.female) -> 1
                    else -> null
                }
            )
        }
        binding.imgUserProfile.setOnClickListener {
            SelectAttachmentDialogFragment.getInstance(
                object : OnAttachmentSelectedListener {
                    override fun onAttachmentSelected(
                        bitmap: Bitmap,
                        base64File: String?,
                        fileType: FileType?,
                        attachmentSource: AttachmentSource
                    ) {
                        // The base64 picture is stored on `user` so the next save sends it. The
                        // bitmap is shown at once, without waiting for a save.
                        user.picture = base64File
                        binding.imgUserProfile.setImageBitmap(bitmap)
                    }
                },
                listOf(
                    AttachmentSource.GALLERY,
                    AttachmentSource.CAMERA
                )
            ).show(supportFragmentManager, "")
        }

        // Maps the picked name to its entry in countryList. For example, an entry with id 5 sets
        // selectedCountryId to 5, disables the state and city pickers and calls
        // onCountryChanged(5). An entry with id 1 instead enables both pickers and filters states
        // by the country name.
        binding.edtCountries.setOnItemClickListener { adapterView, view, i, l ->
            Log.d("ProfileActivity", "country drop down clicked")
            val index = countryList.indexOfFirst {
                it.countryName == binding.edtCountries.text.toString()
            }
            val countryID = countryList[index].countryId
            selectedCountryId = if(countryID != null) countryID else 1
            Log.i("profile" , "selected country id is $selectedCountryId")
            // Clears the state and city fields so that choices made under the previous country are
            // not kept.
            binding.edtState.setText("")
            binding.edtCity.setText("")
            if(selectedCountryId == 1){
                // enabling the things below if the user selects Iran as the country
                Log.i("profile" , "state & city selection enabled")
                binding.state.isEnabled = true
                binding.city.isEnabled = true
                viewModel.filterStates(binding.edtCountries.text.toString())
            } else{
                Log.i("profile" , "state & city selection disabled")
                binding.state.isEnabled = false
                binding.city.isEnabled = false
            }
            // Unlike selectedCountryId, which falls back to 1, onCountryChanged is called only for
            // a non-null id.
            val id = countryList[index].countryId
            if (id != null) {
                viewModel.onCountryChanged(id)
                Log.d("ProfileActivity", "actual country id : " + id)
            }
            Log.d("ProfileActivity", "selected country id : " + selectedCountryId)
        }

        // Cities are filtered by the state's name, and the city field is cleared because a city
        // chosen under the old state no longer applies.
        binding.edtState.setOnItemClickListener { adapterView, view, i, l ->
            viewModel.filterCities(binding.edtState.text.toString())
            binding.edtCity.setText("")
            selectedStateId = stateList.indexOfFirst {
                it.stateName == binding.edtState.text.toString()
            }
            // A state entry with a null stateId reports no change to the view model.
            stateList[selectedStateId].stateId?.let { it1 -> viewModel.onStateChanged(it1) }
        }

        binding.edtCity.setOnItemClickListener { adapterView, view, i, l ->
            selectedCityId = cityList.indexOfFirst {
                it.cityName == binding.edtCity.text.toString()
            }
            cityList[selectedCityId].cityId?.let { it1 -> viewModel.onCityChanged(it1) }
        }

        // Handles the result of register. Success restores the button label, hides the keyboard,
        // shows a toast and closes the screen. Failure restores the label and shows a toast but
        // keeps the form open for another try.
        viewModel.liveAction.observe(this) {
            if (it is Wait) {
                // nothing to do while waiting
            } else if (it is Success) {
                binding.btnAccept.text = getString(R.string.save)
                hideKeyboard()
                Toast.makeText(this, getString(R.string.toast_profile_updated), Toast.LENGTH_LONG)
                    .show()

                Log.d("ProfileActivity", "fun finish is going to be called")
                finish()

            } else if (it is Failure) {
                // show error
                binding.btnAccept.text = getString(R.string.save)
                Toast.makeText(this, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG)
                    .show()
            }
        }

        viewModel.liveData.observe(this) {
            if (it is Wait) {
                // nothing to do while waiting
            } else if (it is Success) {

                Log.d("ProfileActivity", "live data gets called")
                // The first item of the result is taken as the profile, so the result must contain
                // at least one item.
                user = it.result.items.first()
                Log.d("ProfileActivity", "user received : " + user)
                // Refreshes the companion's person and photo source so that other screens read the
                // current values.
                setActivityItems(user)

                // Loads either the remote URL or the gender avatar chosen by setActivityItems.
                binding.imgUserProfile.load(personPhotoUrl)
                binding.edtNationalCode.setText(it.result.items.first().nationalCode.toString())
                // For example, genderId 2 shows the male label, 1 the female label, and any other
                // value the undefined label.
                val gender = when (it.result.items.first().genderId) {
                    2 -> getString(R.string.male)
                    1 -> getString(R.string.female)
                    else -> getString(R.string.undefined)
                }
                // An unknown nationality is shown as the first option, which matches the
                // listener's fallback to code 1.
                val nationality = when (it.result.items.first().nationality) {
                    1 -> getString(R.string.iranian)
                    2 -> getString(R.string.citizens)
                    0 -> getString(R.string.foreigner)
                    else -> getString(R.string.iranian)
                }
                // Passing false sets the text without filtering, so the dropdown does not pop open
                // while the form is filled.
                binding.edtSexuality.setText(gender, false)
                binding.edtNationality.setText(nationality, false)
                binding.edtDate.setText(it.result.items.first().persianBirthdate.toString())

                binding.edtEmail.setText(it.result.items.first().email.toString())
                binding.edtPhone.setText(it.result.items.first().mobileNumber.toString())
            } else if (it is Failure) {
                // show error
                binding.layoutFailedToRetrieve.root.isVisible = true
                // On failure the form and save button are hidden and only the retrieval-failed
                // layout is shown.
                binding.profileScrollView.isGone = true
                binding.btnAccept.isGone = true
            }
        }

        // Rebuilds the country dropdown from the emitted names. It then restores the user's home
        // country by looking up its id in countryList rather than in the emitted list.
        viewModel.liveCountry.observe(this) { countries ->
            val countryListForUI = countries.map {
                it.countryName
            }
            val adapter = ArrayAdapter(
                applicationContext,
                android.R.layout.simple_dropdown_item_1line,
                countryListForUI
            )
            binding.edtCountries.setAdapter(adapter)
            countryAdapter = adapter
            Log.d("ProfileActivity", "countries list : " + countryListForUI)
            Log.d("ProfileActivity", "iran country id : " + countries.last().countryId)
            Log.d(
                "ProfileActivity",
                "country list before populate : " + countryList.toString()
            )
            // A homeCountryId of 0 means no home country, so the field is left empty.
            if (user.homeCountryId != 0) {
                val userHomeCountryIndex = countryList.indexOfFirst { countries ->
                    countries.countryId == user.homeCountryId
                }
                binding.edtCountries.setText(countryList[userHomeCountryIndex].countryName, false)
                binding.edtState.setText("")
                binding.edtCity.setText("")
                // Uses the same rule as the country listener: only id 1 enables the state and city
                // pickers and triggers state filtering.
                if(user.homeCountryId != 1){
                    Log.i("profile" , "state & city selection disabled")
                    binding.state.isEnabled = false
                    binding.city.isEnabled = false
                } else{
                    Log.i("profile" , "state & city selection enabled")
                    binding.state.isEnabled = true
                    binding.city.isEnabled = true
                    viewModel.filterStates(binding.edtCountries.text.toString())
                }
            }
        }

        // Stores the fetched countries for the lookups by name and id, then filters states by
        // whatever country text is currently shown.
        viewModel.liveCountriesApi.observe(this) {
            if (it is Wait) {
                // nothing to do while waiting
            } else if (it is Success) {
                Log.d("ProfileActivity", "live country api gets called")
                countryList = it.result.items
                viewModel.filterStates(binding.edtCountries.text.toString())

            } else if (it is Failure) {
                // nothing to do on failure
            }
        }

        // Only the adapter changes here. stateList comes from liveStateApi, so the restore lookup
        // below searches the API list.
        viewModel.liveState.observe(this) { states ->
            val stateListForUI = states.map {
                it.stateName
            }

            val adapter = ArrayAdapter(
                applicationContext,
                android.R.layout.simple_dropdown_item_1line,
                stateListForUI
            )
            binding.edtState.setAdapter(adapter)
            stateAdapter = adapter
            if (user.homeStateId != 0) {
                val userHomeStateIndex = stateList.indexOfFirst { states ->
                    states.stateId == user.homeStateId
                }
                // A home state missing from the list leaves the field as it is.
                if (userHomeStateIndex >= 0) {
                    binding.edtState.setText(stateList[userHomeStateIndex].stateName, false)
                    // Restoring the home state also filters cities, which leads to the liveCity
                    // observer restoring the home city.
                    viewModel.filterCities(binding.edtState.text.toString())
                    binding.edtCity.setText("")
                }
            }
        }

        viewModel.liveStateApi.observe(this) {
            if (it is Wait) {
                // nothing to do while waiting
            } else if (it is Success) {
                Log.d("ProfileActivity", "live state api gets called")
                stateList = it.result.items
                // Filters again once states have arrived, so liveState emits against the newly
                // loaded states.
                viewModel.filterStates(binding.edtCountries.text.toString())
            } else if (it is Failure) {
                // nothing to do on failure
            }
        }

        viewModel.liveCity.observe(this) { cities ->
            cityList = cities
            val cityListForUI = cities.map {
                it.cityName
            }

            val adapter = ArrayAdapter(
                applicationContext,
                android.R.layout.simple_dropdown_item_1line,
                cityListForUI
            )
            binding.edtCity.setAdapter(adapter)
            cityAdapter = adapter
            if (user.homeCityId != 0) {
                val userHomeCityIndex = cityList.indexOfFirst { cities ->
                    cities.cityId == user.homeCityId
                }
                // A home city missing from the list leaves the field unchanged.
                if (userHomeCityIndex >= 0) {
                    binding.edtCity.setText(cityList[userHomeCityIndex].cityName, false)
                }
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                // Only Event.Finish is handled; every other toolbar event is ignored.
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }

        // Hands the toolbar view model to the layout so the toolbar views can bind to it.
        binding.toolbarViewModel = toolbarViewModel


    }


    private fun hideKeyboard() {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a new unattached View is used so the call still has a view to
        // pass.
        val focusedView = this.currentFocus ?: View(this)
        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        // Clearing focus stops the last edited field from keeping its cursor after the keyboard is
        // hidden.
        focusedView.clearFocus()
    }
}
