/*
 * Holds the prescription screen's state for one person in LiveData and runs the get, add, remove
 * and expertise-list use cases on viewModelScope. The prescription list and the expertise list
 * each load once, when their lazy properties are first read. refresh reloads the list and posts
 * Wait first. setDialogResult turns the dialog's picked values into an unsaved Prescription that a
 * caller can pass to add. add and delete share liveAction and post Wait before the use case
 * result. Factory supplies the personId, token and mobile that the get, add and remove calls
 * reuse.
 */
package net.miridex.medical.ui.health.prescription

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
import net.miridex.medical.data.usecase.AddPrescriptionUseCase
import net.miridex.medical.data.usecase.ExpertiseGroupUseCase
import net.miridex.medical.data.usecase.GetPrescriptionUseCase
import net.miridex.medical.data.usecase.RemovePrescriptionUseCase
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Prescription

class PrescriptionViewModel(private val personId: Int, private val token: String, private val mobile: String) : ViewModel() {
    /**
     * The first read creates the LiveData and starts the fetch. No Wait is posted here, so
     * observers see no value until the use case returns.
     */
    val livePrescriptionApi: MutableLiveData<ApiResponse<GenericResponse<Prescription>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Prescription>>>().also {
            viewModelScope.launch {
                it.value = GetPrescriptionUseCase(token, mobile, personId)()
            }
        }
    }
    val liveExpertise: MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>>().also {
            viewModelScope.launch {
                it.value = ExpertiseGroupUseCase(50)()
            }
        }
    }
    val liveDate: MutableLiveData<Calendar> by lazy { MutableLiveData<Calendar>() }
    /**
     * Reads return the last value that reached the main thread. A value just assigned may not show
     * yet, because postValue delivers it later.
     */
    var date
        get() = liveDate.value
        set(value) {
            liveDate.postValue(value)
        }
    val liveDialogResult: MutableLiveData<Prescription> by lazy { MutableLiveData<Prescription>() }
    val liveAction = MutableLiveData<ApiResponse<Action<Prescription>>>()

    /**
     * Only builds the prescription and does not save it. InputTypeId is fixed at 1, and the same
     * personId is written as both subject and registrar. The date string has the form
     * yyyy-MM-ddTHH:mm:ss.SSS followed by an offset such as +03:30.
     */
    fun setDialogResult(date: JalaliCalendar, expertiseId: Int, base64File: String, fileType: Int) {
        // Western digits and a numeric zone offset, whatever the default locale
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(date.time)
        liveDialogResult.postValue(Prescription(
            ExpertiseId = expertiseId,
            InputTypeId = 1,
            PrescribeDate = dateString,
            personId = personId,
            RegistrerPersonId = personId,
            PrescriptionFile = base64File,
            fileType = fileType
        ))
    }

    fun add(prescription: Prescription) {
        // Wait is posted before the coroutine starts, so the UI can show progress. Both posts use
        // postValue, so Wait arrives first.
        liveAction.postValue(Wait())
        viewModelScope.launch {
            liveAction.postValue(
                AddPrescriptionUseCase(
                token = token,
                mobile = mobile,
                prescription = prescription)())
        }
    }

    fun delete(prescription: Prescription) {
        liveAction.postValue(Wait())
        viewModelScope.launch{
            liveAction.postValue(RemovePrescriptionUseCase(token, mobile, prescription)())
        }
    }

    /**
     * Unlike the lazy load, this replaces any Failure with a fixed server-connection message. A
     * result that is neither Success nor Failure posts nothing, which leaves Wait in place.
     */
    fun refresh() {
        livePrescriptionApi.postValue(Wait())
        viewModelScope.launch {
            val prescriptionResponse = GetPrescriptionUseCase(token, mobile, personId)()
            if (prescriptionResponse is Success)
                livePrescriptionApi.postValue(prescriptionResponse)
            else if (prescriptionResponse is Failure)
                livePrescriptionApi.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
        }
    }

    class Factory(private val personId: Int, private val token: String, private val mobile: String)
        : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PrescriptionViewModel(personId, token, mobile) as T
        }
    }
}
