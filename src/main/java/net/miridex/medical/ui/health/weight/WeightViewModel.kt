/*
 * Holds one person's weight records and the results of adding or removing one, running each use
 * case in viewModelScope so that work is cancelled when the ViewModel is cleared. liveWeight loads
 * the list the first time it is read, and refresh reloads it. add and delete share liveResult,
 * which gets Wait and then the use case result. setDialogResult turns a dialog's typed weight and
 * Jalali date into a Weight, and Factory passes in the constructor arguments.
 */
package net.miridex.medical.ui.health.weight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.wdullaer.materialdatetimepicker.JalaliCalendar

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.launch

import net.miridex.medical.data.Action
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.AddWeightUseCase
import net.miridex.medical.data.usecase.GetWeightUseCase
import net.miridex.medical.data.usecase.RemoveWeightUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Weight

class WeightViewModel(val personId: Int, private val token: String, private val mobile: String) : ViewModel() {
    val liveDate: MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>()
    }

    /**
     * The getter reads the value at once, but the setter posts it, so reading right after a set
     * can still return the old calendar.
     */
    var date: Calendar?
        get() = liveDate.value
        set(value) {
            liveDate.postValue(value)
        }

    val liveWeight: MutableLiveData<ApiResponse<GenericResponse<Weight>>> by lazy {
        val data: MutableLiveData<ApiResponse<GenericResponse<Weight>>> = MutableLiveData()
        // Reading liveWeight starts the load and returns the empty LiveData at once; the result is
        // stored when the coroutine finishes.
        viewModelScope.launch {
            data.value = GetWeightUseCase(token, mobile, personId).invoke()
        }
        data
    }

    val liveResult: MutableLiveData<ApiResponse<Action<Weight>>> = MutableLiveData()

    fun add(weight: Weight) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            liveResult.postValue(AddWeightUseCase(token, mobile, weight).invoke())
        }
    }

    fun delete(weight: Weight) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            liveResult.postValue(RemoveWeightUseCase(token, mobile, weight).invoke())
        }
    }

    val liveDialogResult: MutableLiveData<Weight> by lazy {
        MutableLiveData<Weight>()
    }

    /**
     * The weight text must be a whole number: "72.5" or "" makes toLong throw
     * NumberFormatException.
     */
    fun setDialogResult(weight: String, date: JalaliCalendar) {
        liveDialogResult.postValue(
            Weight(
                weight = weight.toLong(),
                personId = this.personId,
                // Western digits and a numeric zone offset such as +03:30, whatever the default locale
                date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(date.time),
                inputType = 1,
                registererId = this.personId
            )
        )
    }

    fun refresh() {
        // Observers first see Wait; a Failure is then swapped for a fixed connection-failed
        // message, whatever the server sent.
        liveWeight.postValue(Wait())
        viewModelScope.launch {
            val weightResponse = GetWeightUseCase(token, mobile, personId).invoke()
            when (weightResponse) {
                is Success -> {
                    liveWeight.postValue(weightResponse)
                }
                is Failure -> {
                    liveWeight.postValue(
                        Failure(
                            "server connection failed",
                            MessageType.SERVER_CONNECTION_FAILED
                        )
                    )
                }
                else -> {}
            }
        }
    }

    class Factory(val personId: Int, private val token: String, private val mobile: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A WeightViewModel is returned whatever modelClass asks for, so the cast is not
            // checked.
            @Suppress("UNCHECKED_CAST")
            return WeightViewModel(personId, token, mobile) as T
        }
    }
}
