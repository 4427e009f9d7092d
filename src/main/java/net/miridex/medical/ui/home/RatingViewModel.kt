/*
 * Runs a rating submission off the main thread and publishes its progress and outcome through one
 * LiveData that the screen observes. A call to postRating first posts Wait, then launches
 * PostRatingUseCase in viewModelScope and posts either its Success or a fixed connection-failure
 * Failure. The nested Factory builds the model from three constructor values.
 */
package net.miridex.medical.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.PostRatingUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Result

class RatingViewModel(
    private val personId: Int,
    private val token: String,
    private val mobile: String
) : ViewModel() {

    val liveRatingResult = MutableLiveData<ApiResponse<Result>>()

    /**
     * The use case is built from the arguments passed to this method, so the constructor's
     * personId, token and mobile are not read by this call.
     */
    fun postRating(
        personId: Int,
        token: String,
        mobile: String,
        bookingId: Int,
        rating: Int,
        suggest: String,
        text: String
    ) {
        liveRatingResult.postValue(Wait())

        viewModelScope.launch {
            val ratingResponse = PostRatingUseCase(
                personId = personId,
                token = token,
                mobile = mobile,
                bookingId = bookingId,
                rating = rating,
                suggest = suggest,
                text = text
            ).invoke()
            // A result that is neither Success nor Failure posts nothing, which leaves observers
            // on Wait. Every Failure is replaced by the same message and type, whatever its cause.
            if (ratingResponse is Success) liveRatingResult.postValue(ratingResponse)
            else if (ratingResponse is Failure)
                liveRatingResult.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
        }
    }

    class Factory(
        private val personId: Int,
        private val token: String,
        private val mobile: String
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored, so asking this factory for any other ViewModel type fails only
         * where the caller uses the cast result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RatingViewModel(personId = personId, token = token, mobile = mobile) as T
        }
    }

}
