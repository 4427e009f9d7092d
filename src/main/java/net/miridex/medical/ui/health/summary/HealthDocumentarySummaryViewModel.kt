/*
 * Loads the health summary for one person by fetching the profile and then the weight, height,
 * pressure and glucose readings, one after another in a coroutine, and posting each first item to
 * its own LiveData. A separate liveData carries the overall status: a Wait at the start, a Failure
 * when a step fails, or the profile response once all five calls succeed. Readings posted before a
 * failure stay posted. The Factory supplies the token, mobile and personId that every use case
 * needs.
 */
package net.miridex.medical.ui.health.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetGlucoseUseCase
import net.miridex.medical.data.usecase.GetHeightUseCase
import net.miridex.medical.data.usecase.GetPressureUseCase
import net.miridex.medical.data.usecase.GetProfileUseCase
import net.miridex.medical.data.usecase.GetWeightUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.Height
import net.miridex.medical.model.Person
import net.miridex.medical.model.Pressure
import net.miridex.medical.model.Weight

class HealthDocumentarySummaryViewModel(private val token: String,private val mobile: String,
                                        private val personId: Int) : ViewModel() {

    /**
     * The star projection lets Wait, Failure and the profile Success all be posted to this one
     * stream.
     */
    val liveData = MutableLiveData<ApiResponse<*>>()

    val livePerson = MutableLiveData<Person>()

    val liveWeight = MutableLiveData<Weight>()

    val liveHeight = MutableLiveData<Height>()

    val livePressure = MutableLiveData<Pressure>()

    val liveGlucose = MutableLiveData<Glucose>()

    fun getLayout() {

        // postValue hands the value to the main thread, so if a later value is posted quickly,
        // observers may see only that later value and never this Wait.
        liveData.postValue(Wait<Any>())
        viewModelScope.launch {

            //Profile
            val profile = GetProfileUseCase(mobile,token).invoke()
            // Only a Failure reports an error here; any other non-Success result ends the load
            // without posting anything, so liveData stays at Wait.
            when(profile) {
                is Success -> {

                    // firstOrNull posts null when the items list is empty, so observers of
                    // livePerson must handle a null person.
                    livePerson.postValue(profile.result.items.firstOrNull())
                }
                is Failure -> {
                    liveData.postValue(Failure<Any>("server connection failed",MessageType.SERVER_CONNECTION_FAILED))
                    return@launch
                }
                else -> return@launch
            }

            //Weight
            when(val weight = GetWeightUseCase(
                token = token,
                mobile = mobile,
                personId = personId).invoke()) {
                is Success -> {

                    // Unlike the profile step, every non-Success result counts as a failure here,
                    // and because the steps run in order, a failed weight call means height,
                    // pressure and glucose are never requested.
                    liveWeight.postValue(weight.result.items.firstOrNull())
                } else -> return@launch failed()
            }

            //Height
            when(val height = GetHeightUseCase(
                token = token,
                mobile = mobile,
                personId = personId).invoke()) {
                is Success -> {

                    liveHeight.postValue((height.result.items.firstOrNull()))
                } else -> return@launch failed()
            }

            //Pressure
            when(val pressure = GetPressureUseCase(
                token = token,
                mobile = mobile,
                personId = personId).invoke()) {
                is Success -> {

                    livePressure.postValue(pressure.result.items.firstOrNull())
                } else -> return@launch failed()
            }

            //Glucose
            when(val glucose = GetGlucoseUseCase(
                token = token,
                mobile = mobile,
                personId = personId).invoke()) {
                is Success -> {

                    liveGlucose.postValue(glucose.result.items.firstOrNull())

                } else -> return@launch failed()

            }

            // Reaching this line means all five calls succeeded, and the profile response becomes
            // the final status.
            liveData.postValue(profile)
        }
    }

    // A failed reading stops the loading too.
    private fun failed() = liveData.postValue(Failure<Any>("server connection failed",MessageType.SERVER_CONNECTION_FAILED))

    fun refresh() {

        getLayout()
    }

    class Factory(val token: String, val mobile: String,
                  val personId: Int) : ViewModelProvider.Factory {

        /**
         * This returns a HealthDocumentarySummaryViewModel for any modelClass, so the cast holds
         * only when callers ask for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return HealthDocumentarySummaryViewModel(
                token = token,
                mobile = mobile,
                personId = personId) as T
        }
    }
}
