/*
 * Holds the state for a blood pressure screen: the pressure list, which loads on first access, one
 * result stream shared by add and delete, a selected date, and a reading built from dialog input.
 * Each network call runs in viewModelScope through a use case built from the token, mobile and
 * person id. It posts Wait first and the response after. Factory passes those three values in,
 * since the view model has no no-argument constructor.
 */
package net.miridex.medical.ui.health.blood.pressure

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
import net.miridex.medical.data.usecase.AddPressureUseCase
import net.miridex.medical.data.usecase.GetPressureUseCase
import net.miridex.medical.data.usecase.RemovePressureUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Pressure

class PressureViewModel(val personId: Int, private val token: String, private val mobile: String) : ViewModel() {
    val liveDate: MutableLiveData<Calendar?> by lazy { MutableLiveData() }

    // The first access starts loading the pressure list.
    val livePressure: MutableLiveData<ApiResponse<GenericResponse<Pressure>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Pressure>>>().also {
            // Setting value directly works here because viewModelScope launches on the main
            // dispatcher.
            viewModelScope.launch { it.value = GetPressureUseCase(token, mobile, personId)() }
        }
    }
    /**
     * Both add and delete post here. A second call's Wait can replace the first call's result
     * before an observer reads it.
     */
    val liveResult = MutableLiveData<ApiResponse<Action<Pressure>>>()
    val liveDialogResult: MutableLiveData<Pressure> by lazy { MutableLiveData() }

    /**
     * Reads return the current value, but writes use postValue. A read right after a set may still
     * return the old date until the main thread applies it.
     */
    var date: Calendar? get() = liveDate.value; set(date) = liveDate.postValue(date)

    fun add(pressure: Pressure) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            val response = AddPressureUseCase(token, mobile, pressure)()
            liveResult.postValue(response)
        }
    }

    fun delete(pressure: Pressure) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            val response = RemovePressureUseCase(token, mobile, pressure)()
            liveResult.postValue(response)
        }
    }

    /**
     * Formats the calendar's time with milliseconds and an offset such as +03:30, then posts the
     * reading without sending it anywhere.
     */
    fun setDialogResult(high: String, low: String, date: JalaliCalendar) {
        // toLong() throws NumberFormatException on empty or non-numeric input.
        val pressure = Pressure(
            high.toLong(),
            low.toLong(),
            null,
            personId,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(date.getTime()),
            null,
            null,
            1,
            personId,
            null,
            null,
            null
        )
        liveDialogResult.postValue(pressure)
    }

    fun refresh() {
        livePressure.postValue(Wait())
        viewModelScope.launch {
            val response = GetPressureUseCase(token, mobile, personId)()
            // A Success is posted as it is, and any Failure becomes a fixed connection message.
            // Any other response leaves Wait posted.
            if (response is Success) livePressure.postValue(response)
            else if (response is Failure)
                livePressure.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )

        }
    }

    class Factory(val personId: Int, private val token: String, private val mobile: String) : ViewModelProvider.Factory {
        /**
         * Returns a PressureViewModel whatever class modelClass names.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PressureViewModel(personId, token, mobile) as T
    }
}
