/*
 * Holds the home screen's LiveData, each filled by a use case run in viewModelScope, so pending
 * requests end when the ViewModel is cleared. The banner and expertise streams fetch once, on
 * first read of their lazy property, while the token and rating streams refetch on every call to
 * their method.
 */
package net.miridex.medical.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.usecase.ExpertiseGroupUseCase
import net.miridex.medical.data.usecase.FCMTokenUseCase
import net.miridex.medical.data.usecase.GetSliderBannerUseCase
import net.miridex.medical.data.usecase.HasRatingUseCase
import net.miridex.medical.model.Banner
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.FCMTokenResponse
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.RatingResponse

class HomeViewModel : ViewModel() {
    val liveResponse = MutableLiveData<ApiResponse<FCMTokenResponse>>()
    /**
     * The request starts only when this property is first read; later reads reuse the same
     * LiveData without refetching.
     */
    val liveSliderBanner : MutableLiveData<ApiResponse<GenericResponse<Banner>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Banner>>>().also {
            viewModelScope.launch {
                it.value = GetSliderBannerUseCase().invoke()
            }
        }
    }
    val liveRating = MutableLiveData<ApiResponse<RatingResponse>>()
    /**
     * Each call launches a separate request; when calls overlap, whichever finishes last leaves
     * its result in liveResponse.
     */
    fun updateFCMToken(mobile: String, authToken:String,FCMToken: String) {
        viewModelScope.launch {
            liveResponse.postValue(
                FCMTokenUseCase(mobile, authToken, FCMToken).invoke()
            )
        }
    }
    val liveExpertise : MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<ExpertiseGroup>>>().also {
            viewModelScope.launch {
                it.value = ExpertiseGroupUseCase(50).invoke()
            }
        }
    }
    fun hasRating(personId: Int,token: String,mobile: String){
        viewModelScope.launch {
            liveRating.postValue(
                HasRatingUseCase(personId,token,mobile).invoke()
            )
        }
    }
    class Factory(): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a HomeViewModel whatever modelClass asks for, so the cast holds only when
            // HomeViewModel is requested.
            return HomeViewModel() as T
        }
    }
}
