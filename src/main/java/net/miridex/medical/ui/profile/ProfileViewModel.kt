/*
 * Holds the profile screen's state for one mobile and token pair, with each server call made
 * through a use case inside viewModelScope. Reading liveData fetches the profile, publishes its
 * first person to livePerson, and forwards the country list into liveCountry. The country and
 * state lists load lazily on first access, and filterStates and filterCities act only once those
 * loads have stored a Success. The on…Changed setters edit the cached Person in place and do
 * nothing until the profile has loaded; register sends an edited profile and reports through
 * liveAction.
 */
package net.miridex.medical.ui.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.core.Log
import net.miridex.medical.data.Action
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetCitiesUseCase
import net.miridex.medical.data.usecase.GetCountriesUseCase
import net.miridex.medical.data.usecase.GetProfilePictureUseCase
import net.miridex.medical.data.usecase.GetProfileUseCase
import net.miridex.medical.data.usecase.GetStatesUseCase
import net.miridex.medical.data.usecase.SaveProfileUseCase
import net.miridex.medical.model.City
import net.miridex.medical.model.Countries
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonToBeUpdated
import net.miridex.medical.model.Response
import net.miridex.medical.model.State

class ProfileViewModel(val mobile: String, val token: String) : ViewModel() {
    // Loads the profile, then mirrors successful country lists into liveCountry
    val liveData: MediatorLiveData<ApiResponse<GenericResponse<Person>>> by lazy {
        val data = MediatorLiveData<ApiResponse<GenericResponse<Person>>>()

        viewModelScope.launch {
            val response = GetProfileUseCase(mobile, token).invoke()
            var person: Person? = null
            when (response) {
                is Success -> {
                    // Requires a non-empty items list, since first() throws on an empty one.
                    person = response.result.items.first()
                    livePerson.postValue(person)
                    Log.d("ProfileViewModel", "acquired person : $person")
                    Log.d("ProfileViewModel", "mobile : $mobile")
                }
                else -> {}
            }
            data.postValue(response)
            // Reading liveCountriesApi here starts the lazy country fetch. MediatorLiveData
            // forwards source changes only while data has an active observer, so liveCountry fills
            // only while the profile is being observed.
            data.addSource(liveCountriesApi) {
                when (it) {
                    is Success -> {
                        liveCountry.postValue(it.result.items)
                    }
                    else -> {}
                }
            }
        }

        return@lazy data
    }

    val livePerson = MutableLiveData<Person>()
    val liveAction = MutableLiveData<ApiResponse<Action<Person>>>()
    val liveCountry = MutableLiveData<List<Countries>>()
    /**
     * The fetch starts on first access, not at construction. If filterStates is the first reader,
     * it sees a null value and posts nothing.
     */
    val liveCountriesApi: MutableLiveData<ApiResponse<GenericResponse<Countries>>> by lazy {
        val data = MutableLiveData<ApiResponse<GenericResponse<Countries>>>()

        viewModelScope.launch {
            val response = GetCountriesUseCase(mobile, token).invoke()
            // Setting value directly works here because viewModelScope runs on the main thread.
            data.value = response
        }

        return@lazy data
    }

    val liveState = MutableLiveData<List<State>>()
    /**
     * All states are fetched in one call, and filterStates narrows them to a country locally.
     */
    val liveStateApi: MutableLiveData<ApiResponse<GenericResponse<State>>> by lazy {
        val data = MutableLiveData<ApiResponse<GenericResponse<State>>>()

        viewModelScope.launch {
            val response = GetStatesUseCase(mobile, token).invoke()
            data.value = response
        }

        return@lazy data
    }
    val liveCity = MutableLiveData<List<City>>()
    val liveCityApi = MutableLiveData<ApiResponse<GenericResponse<City>>>()

    fun register(personToBeUpdated: PersonToBeUpdated) {
        // Wait is posted before the save is launched, so observers of liveAction can show progress
        // until the SaveProfileUseCase result replaces it.
        liveAction.postValue(Wait())
        viewModelScope.launch {
            liveAction.postValue(SaveProfileUseCase(mobile, token,personToBeUpdated).invoke())
            Log.d("ProfileViewModel", "sent person : $personToBeUpdated")
        }
        Log.d("ProfileViewModel", "fun register is finishing it's job")
    }

    // Returns the LiveData that receives Wait and then the response, for the caller to observe.
    fun getPicture(personId: Int?): MutableLiveData<ApiResponse<Response<String>>> {
        // Each call builds a new LiveData, so separate requests do not share results.
        return MutableLiveData<ApiResponse<Response<String>>>().apply {
            postValue(Wait())
            viewModelScope.launch {
                val response = GetProfilePictureUseCase(mobile, token, personId).invoke()
                when (response) {
                    is Success -> {
                        val pic = response.result.result
                        Log.d("ProfileViewModel", "received picture is : $pic")
                    }
                    else -> {}
                }
                postValue(response)
            }
        }
    }

    /**
     * If countryName is "Kenya" and that country has countryId 5, liveState receives only the
     * states whose countryId is 5. If either list has not loaded as a Success, or no name matches,
     * liveState keeps its previous value.
     */
    fun filterStates(countryName: String?) {
        val countriesApi = liveCountriesApi.value
        if (countriesApi is Success) {
            val country = countriesApi.result.items.firstOrNull { it.countryName == countryName }
            country?.let {
                val stateApi = liveStateApi.value
                if (stateApi is Success) {
                    val items = stateApi.result.items
                    val filter = items.filter { state -> state.countryId == country.countryId }
                    liveState.postValue(filter)
                }
            }
        }
    }

    fun filterCities(stateName: String) {
        val stateApi = liveStateApi.value
        if (stateApi is Success) {
            val state = stateApi.result.items.firstOrNull { it.stateName == stateName }
            state?.let {
                // A state without an id is requested as stateId 0.
                getLiveCityApi(state.stateId ?: 0)
            }
        }
    }

    private fun getLiveCityApi(stateId: Int) {
        // Results other than Success or Failure post nothing, so liveCityApi then stays at Wait.
        liveCityApi.postValue(Wait())
        viewModelScope.launch {
            val response = GetCitiesUseCase(mobile, token, stateId).invoke()
            // On success both liveCity and liveCityApi are updated. On failure the
            // original error is replaced by a fixed message.
            when (response) {
                is Success -> {
                    liveCity.postValue(response.result.items)
                    liveCityApi.postValue(response)
                }
                is Failure -> liveCityApi.postValue(Failure("server connection failed"))
                else -> {}
            }
        }
    }

    fun onNationalityChanged(nationality: Int) {
        // The same Person instance is posted again so that observers fire after the in-place
        // change. The change is silently dropped before the profile has loaded.
        livePerson.value?.let {
            it.nationality = nationality
            livePerson.postValue(it)
        }
    }

    fun onGenderChanged(gender: Int?) {
        livePerson.value?.let {
            it.genderId = gender
            livePerson.postValue(it)
        }
    }

    fun onCountryChanged(countryCode: Int) {
        livePerson.value?.let {
            Log.d("ProfileViewModel", "received country code : $countryCode")
            it.homeCountryId = countryCode
            livePerson.postValue(it)
        }
    }

    fun onStateChanged(stateCode: Int) {
        livePerson.value?.let {
            it.homeStateId = stateCode
            livePerson.postValue(it)
        }
    }

    fun onCityChanged(cityCode: Int) {
        livePerson.value?.let {
            it.homeCityId = cityCode
            livePerson.postValue(it)
        }
    }

    fun onEmailChanged(email: String) {
        livePerson.value?.let {
            it.email = email
            livePerson.postValue(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(val mobile: String, val token: String) :
        ViewModelProvider.Factory {

        /**
         * modelClass is ignored, so this factory yields a ProfileViewModel for any requested
         * class, and the unchecked cast is what the suppression covers.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(mobile, token) as T
        }
    }

}
