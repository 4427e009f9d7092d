/*
 * Holds the blood glucose screen state for one person. The list is fetched when liveGlucose is
 * first read and fetched again by refresh. add and delete report through the shared liveResult,
 * and dialog input is turned into a Glucose on liveDialogResult. All server calls run in
 * viewModelScope using the personId, token and mobile supplied through Factory.
 */
package net.miridex.medical.ui.health.blood.glucose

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
import net.miridex.medical.data.usecase.AddGlucoseUseCase
import net.miridex.medical.data.usecase.GetGlucoseUseCase
import net.miridex.medical.data.usecase.RemoveGlucoseUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.MessageType

class GlucoseViewModel(val personId: Int, internal val token: String, internal val mobile: String) : ViewModel() {

    val liveDate: MutableLiveData<Calendar> by lazy { MutableLiveData<Calendar>() }

    /**
     * The setter uses postValue, so reading date right after setting it can still return the old
     * Calendar until the main thread applies the post.
     */
    var date: Calendar?
        get() = liveDate.value
        set(value) {
            liveDate.postValue(value)
        }

    /**
     * The first read starts the fetch, so calling refresh before anything has read liveGlucose
     * starts this fetch as well as its own.
     */
    val liveGlucose: MutableLiveData<ApiResponse<GenericResponse<Glucose>>> by lazy {
        val data = MutableLiveData<ApiResponse<GenericResponse<Glucose>>>()
        viewModelScope.launch {
            val response = GetGlucoseUseCase(token, mobile, personId).invoke()

            data.value = response
        }

        data
    }

    val liveResult = MutableLiveData<ApiResponse<Action<Glucose>>>()

    fun add(glucose: Glucose) {
        // Wait is posted before the launch so observers show a pending state. add and delete share
        // liveResult, so overlapping calls can be observed in either order.
        liveResult.postValue(Wait())
        viewModelScope.launch {
            val response = AddGlucoseUseCase(token, mobile, glucose).invoke()

            liveResult.postValue(response)
        }
    }

    fun delete(glucose: Glucose) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            val response = RemoveGlucoseUseCase(token, mobile, glucose).invoke()

            liveResult.postValue(response)
        }
    }

    val liveDialogResult: MutableLiveData<Glucose> by lazy { MutableLiveData<Glucose>() }

    /**
     * The date is formatted as ISO-8601 with milliseconds and a zone offset, using Locale.US.
     * registererId is set to personId, and inputType is always 1.
     */
    fun setDialogResult(rate: String, measurementType: Int, date: JalaliCalendar) {
        // rate must parse as a Long, or toLong throws NumberFormatException.
        liveDialogResult.postValue(
            Glucose(
                rate = rate.toLong(), measurment = measurementType, personId = personId, date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(date.time), inputType = 1, registererId = personId
            )
        )
    }

    fun refresh() {
        liveGlucose.postValue(Wait())
        lateinit var glucoseResponse: ApiResponse<GenericResponse<Glucose>>
        viewModelScope.launch {
            glucoseResponse = GetGlucoseUseCase(token, mobile, personId).invoke()
            // Any Failure is replaced by a fixed server-connection message, and other states post
            // nothing.
            when(glucoseResponse){
                is Success ->
                    liveGlucose.postValue(glucoseResponse)
                is Failure ->
                    liveGlucose.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
                else -> {}
            }
        }
    }

    class Factory(
        val personId: Int, private val token: String, private val mobile: String
    ) : ViewModelProvider.Factory {
        /**
         * Returns a GlucoseViewModel for any modelClass requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GlucoseViewModel(personId, token, mobile) as T
        }
    }
}
