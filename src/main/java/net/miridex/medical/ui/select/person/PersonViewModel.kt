/*
 * Loads the user's profile, a filtered list of states and the cities of a chosen state through use
 * cases built from mobile and token, and publishes each result through its own LiveData. The first
 * read of liveData starts the profile fetch, and refresh repeats it and reloads the states.
 * getLiveCity looks up the state ID in liveState, so the states must have loaded before cities can
 * be requested.
 */
package net.miridex.medical.ui.select.person

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetCitiesUseCase
import net.miridex.medical.data.usecase.GetProfileUseCase
import net.miridex.medical.data.usecase.GetStatesUseCase
import net.miridex.medical.model.City
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Person
import net.miridex.medical.model.State

class PersonViewModel(val mobile: String, val token: String) : ViewModel() {
	
	val liveMe = MutableLiveData<Person>()
	
	val other = MutableLiveData<Person>()
	
	/**
	 * The fetch runs when liveData is first read. On Success the first item also goes to liveMe,
	 * and first() throws if items is empty.
	 */
	val liveData: MutableLiveData<ApiResponse<GenericResponse<Person>>> by lazy {
		val liveData = MutableLiveData<ApiResponse<GenericResponse<Person>>>()
		viewModelScope.launch {
			val personResponse = GetProfileUseCase(mobile, token)()
			if(personResponse is Success) {
				val person = personResponse.result.items.first()
				liveMe.postValue(person)
				Log.d("PersonViewModel", "acquired person : $person")
			}
			liveData.postValue(personResponse)
		}
		liveData
	}
	
	val liveState = MutableLiveData<List<State>>()
	
	// JVM name differs so it does not clash with the liveState getter
	@JvmName("getLiveState_2")
	fun getLiveState() {
		viewModelScope.launch {
			val statesResponse = GetStatesUseCase(mobile, token)()
			if(statesResponse is Success) {
				// Only states whose countryId is 1 are kept.
				val filteredStates = statesResponse.result.items.filter { it.countryId == 1 }
				liveState.postValue(filteredStates)
			}
		}
	}
	
	val liveCity = MutableLiveData<List<City>>()
	
	fun getLiveCity(stateName: String) {
		// If the name is unknown or the states have not loaded, this gives 0, so no request is
		// made and liveCity keeps its old value.
		val stateId = liveState.value?.find { it.stateName == stateName }?.stateId ?: 0
		if(stateId != 0) {
			viewModelScope.launch {
				val citiesResponse = GetCitiesUseCase(mobile, token, stateId)()
				if(citiesResponse is Success) {
					liveCity.postValue(citiesResponse.result.items)
				}
			}
		}
	}
	
	fun refresh() {
		// Wait is posted first so observers can show loading until the new response arrives.
		liveData.postValue(Wait())
		viewModelScope.launch {
			val personResponse = GetProfileUseCase(mobile, token)()
			if(personResponse is Success) {
				liveData.postValue(personResponse)
				val person = personResponse.result.items.first()
				liveMe.postValue(person)
				Log.d("PersonViewModel", "acquired person : $person")
			} else if(personResponse is Failure) {
				// Any Failure is replaced by a generic connection-failure message. Results that
				// are neither Success nor Failure post nothing.
				liveData.postValue(
					Failure(
						"server connection failed",
						MessageType.SERVER_CONNECTION_FAILED
					)
				)
			}
		}
		getLiveState()
	}
	
	class Factory(val mobile: String, val token: String) :
		ViewModelProvider.Factory {
			
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// This returns a PersonViewModel whatever modelClass asks for.
				return PersonViewModel(mobile, token) as T
			}
		}
}
