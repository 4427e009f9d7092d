/*
 * Loads a doctor's comments through GetDoctorCommentsUseCase and exposes the result as LiveData
 * for a screen. The first read of liveComment starts a fetch in viewModelScope, and refresh posts
 * Wait and then a new result. Factory builds the model, and its token, mobile, doctor and limit
 * are passed unchanged into every request.
 */
package net.miridex.medical.ui.select.doctor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GetDoctorCommentsUseCase
import net.miridex.medical.model.Comment
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType

class ShowDoctorDetailViewModel(
    private val token: String,
    private val mobile: String,
    private val doctor: Doctor,
    private val limit: Int,
) : ViewModel() {
    /**
     * Lazy, so nothing is fetched until liveComment is first read. The first result is stored as
     * returned, so a Failure keeps its own message.
     */
    val liveComment: MutableLiveData<ApiResponse<GenericResponse<Comment>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Comment>>>().also { data ->
            viewModelScope.launch {
                // The query joins both ids; for example, doctorId 12 and medicalCenterId 3 give
                // "doctorFinder;did=12,mid=3".
                data.value = GetDoctorCommentsUseCase(
                    token, mobile, limit, "doctorFinder;did=${doctor.doctorId},mid=${doctor.medicalCenterId}"
                ).invoke()
            }
        }
    }

    fun refresh() {
        // If liveComment has not been read yet, this access also starts the initial fetch, so two
        // requests run.
        liveComment.postValue(Wait())
        viewModelScope.launch {
            val responseData: ApiResponse<GenericResponse<Comment>> =
                GetDoctorCommentsUseCase(token, mobile, limit, "doctorFinder;did=${doctor.doctorId},mid=${doctor.medicalCenterId}").invoke()

            // Only Success and Failure replace Wait, and a Failure is swapped for a fixed
            // server-connection message.
            if (responseData is Success<GenericResponse<Comment>>)
                liveComment.postValue(responseData)
            else if (responseData is Failure<GenericResponse<Comment>>)
                liveComment.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        val token: String,
        val mobile: String,
        val doctor: Doctor,
        val limit: Int
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not consulted, so this factory always builds a ShowDoctorDetailViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShowDoctorDetailViewModel(token, mobile, doctor, limit) as T
        }
    }
}
