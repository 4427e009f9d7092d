/*
 * Holds one person's disease history. The disease and expertise-group lists load lazily, and
 * separate LiveData report add, delete, file upload and file lookup calls. Each call posts Wait,
 * then runs a use case in viewModelScope and posts the ApiResponse it returns. setDialogResult
 * turns dialog input into a Disease on liveDialogResult and keeps the attachment in diseaseFile
 * for a later addFile call. Factory passes in personId, token and mobile, which the disease and
 * file use cases receive.
 */
package net.miridex.medical.ui.health.disease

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
import net.miridex.medical.data.usecase.AddDiseaseFileUseCase
import net.miridex.medical.data.usecase.AddDiseaseUseCase
import net.miridex.medical.data.usecase.GetDiseaseFileViewUseCase
import net.miridex.medical.data.usecase.GetDiseaseUseCase
import net.miridex.medical.data.usecase.ExpertiseGroupUseCase
import net.miridex.medical.data.usecase.RemoveDiseaseUseCase
import net.miridex.medical.model.Disease
import net.miridex.medical.model.DiseaseFile
import net.miridex.medical.model.DiseaseFileView
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType

class DiseaseHistoryViewModel(
    private val personId: Int,
    private val token: String,
    private val mobile: String,
) : ViewModel() {
    /**
     * Stays null until setDialogResult builds it from the dialog's file data.
     */
    var diseaseFile: DiseaseFile? = null

    val liveDate: MutableLiveData<Calendar> by lazy { MutableLiveData<Calendar>() }

    /**
     * postValue applies on the main thread later, so date read right after it is set may
     * still return the previous calendar.
     */
    var date: Calendar?
        get() = liveDate.value
        set(value) = liveDate.postValue(value)

    /**
     * The first read of this property starts the fetch. The value is set directly, which
     * viewModelScope allows because its coroutines run on the main thread.
     */
    val liveDisease: MutableLiveData<ApiResponse<GenericResponse<Disease>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Disease>>>().also {
            viewModelScope.launch {
                it.value = GetDiseaseUseCase(token, mobile, personId)()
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

    /**
     * add and delete both report here, so a result alone does not show which of the two produced
     * it.
     */
    val liveAction = MutableLiveData<ApiResponse<Action<Disease>>>()

    val liveFileAction = MutableLiveData<ApiResponse<Action<DiseaseFile>>>()

    val liveFileResponse = MutableLiveData<ApiResponse<GenericResponse<DiseaseFileView>>>()

    val liveDialogResult: MutableLiveData<Disease> by lazy {
        MutableLiveData<Disease>()
    }

    fun add(disease: Disease) {
        // Wait and the result are both posted. If the result is posted before the main thread
        // applies Wait, observers may only see the result.
        liveAction.postValue(Wait())
        viewModelScope.launch {
            liveAction.postValue(AddDiseaseUseCase(token, mobile, disease)())
        }
    }

    fun delete(disease: Disease) {
        liveAction.postValue(Wait())
        viewModelScope.launch {
            liveAction.postValue(RemoveDiseaseUseCase(token, mobile, disease)())
        }
    }

    fun addFile(diseaseFile: DiseaseFile, diseaseId: Int) {
        liveFileAction.postValue(Wait())
        viewModelScope.launch {
            liveFileAction.postValue(AddDiseaseFileUseCase(token, mobile, personId, diseaseId, diseaseFile)())
        }
    }

    fun getFile(diseaseId: Int) {
        liveFileResponse.postValue(Wait())
        viewModelScope.launch {
            // A Success is forwarded unchanged and any Failure becomes a fixed
            // FILE_RETRIEVAL_FAILED message. Other response kinds post nothing, so Wait stays the
            // current value.
            when (val fileViewResponse = GetDiseaseFileViewUseCase(token, mobile, personId, diseaseId)()) {
                is Success -> {
                    liveFileResponse.postValue(fileViewResponse)
                }
                is Failure -> {
                    liveFileResponse.postValue(
                        Failure("file retrieval failed", MessageType.FILE_RETRIEVAL_FAILED)
                    )
                }
                else -> {}
            }
        }
    }

    class Factory(
        private val personId: Int,
        private val token: String,
        private val mobile: String,
    ) : ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so any requested modelClass receives a
            // DiseaseHistoryViewModel.
            @Suppress("UNCHECKED_CAST")
            return DiseaseHistoryViewModel(personId, token, mobile) as T
        }
    }

    fun setDialogResult(
        date: JalaliCalendar,
        expertiseId: Int,
        disease: String,
        description: String,
        base64File: String,
        fileType: Int,
    ) {
        // Visibility is fixed at 1 for every file built from the dialog.
        diseaseFile = DiseaseFile(
            RecordFile = base64File,
            fileType = fileType,
            fileVisibility = 1
        )
        // The formatter uses its own calendar rather than the Jalali one, so the string carries
        // that calendar's fields for the same instant. XXX prints an offset such as +03:30, or Z
        // at UTC.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US)
        // Western digits and a numeric offset of the device's zone, whatever the default locale.
        val iso8601 = formatter.format(date.time)
        // doctorId is filled with the same personId as the patient, and InputTypeId is always 1.
        liveDialogResult.postValue(
            Disease(
                personId = personId,
                ExpertiseId = expertiseId,
                CatchDate = iso8601,
                Disease = disease,
                description = description,
                InputTypeId = 1,
                doctorId = personId,
            )
        )
    }

    /**
     * If liveDisease has never been read, reading it here also starts the lazy load, so two
     * fetches run and whichever finishes last sets the value. Unlike that first load, refresh
     * replaces a Failure with a fixed connection message.
     */
    fun refresh() {
        liveDisease.postValue(Wait())
        viewModelScope.launch {
            val response = GetDiseaseUseCase(token, mobile, personId)()
            if (response is Success) {
                liveDisease.postValue(response)
            } else if (response is Failure) {
                liveDisease.postValue(Failure(
                    "server connection failed",
                    MessageType.SERVER_CONNECTION_FAILED
                ))
            }
        }
    }
}
