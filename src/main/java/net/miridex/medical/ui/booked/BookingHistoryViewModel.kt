/*
 * Holds the booking-history screen's state as LiveData and fills it from booking and credit use
 * cases run in viewModelScope. History, next-booking detail and credit load lazily on first read;
 * the next booking loads as the object is built, and a screening booking is fetched only for one
 * fixed doctor id. refresh() reloads history and credit, and cancel or credit payment re-reads
 * credit before posting its result. The Factory passes its constructor values straight through to
 * the view model.
 */
package net.miridex.medical.ui.booked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.DataStore
import net.miridex.medical.data.usecase.CancelBookingUseCase
import net.miridex.medical.data.usecase.GetBookingHistory
import net.miridex.medical.data.usecase.GetCreditUseCase
import net.miridex.medical.data.usecase.GetEachBookingDetailsUseCase
import net.miridex.medical.data.usecase.GetNextBookingUseCase
import net.miridex.medical.data.usecase.GetScreeningBookingUseCase
import net.miridex.medical.data.usecase.PayFromCreditUseCase
import net.miridex.medical.model.Booking
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.NextBookingResponse
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response
import net.miridex.medical.model.ScreeningBooking

/**
 * token and mobile go to every use case; personId must be non-null for history, credit, refresh
 * and detail.
 */
class BookingHistoryViewModel(
    private val token: String,
    private val mobile: String,
    private val personId: Int?,
    val request: PersonGeneralRequest,
    val dataStore: DataStore<Int>
) : ViewModel() {

    /**
     * The fetch starts on first read of this property, so an observer attaching is what triggers
     * the load.
     */
    val liveHistory: MutableLiveData<ApiResponse<GenericResponse<Booking>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Booking>>>().also {
                liveData ->
            viewModelScope.launch {
                try {
                    // A null personId becomes a Failure carrying this message rather than a crash.
                    if (personId == null) throw IllegalArgumentException("personId not valid")
                    liveData.postValue(GetBookingHistory(token, mobile, personId).invoke())
                } catch (e: IllegalArgumentException) {
                    liveData.postValue(Failure(e.message))
                }
            }

        }
    }

    /**
     * Runs during construction, so the next-booking request is in flight before any observer
     * attaches.
     */
    init {
        getNextBooking()
    }

    val liveNextBooking: MutableLiveData<Booking> = MutableLiveData<Booking>()
    val liveNextScreeningBooking: MutableLiveData<ScreeningBooking?> = MutableLiveData()
    val liveScreeningBooking: MutableLiveData<ScreeningBooking?> = MutableLiveData()



    /**
     * Reads liveNextBooking's current value when first accessed, so it must not be read before a
     * next booking has been posted.
     */
    val liveNextBookingDetail: MutableLiveData<ApiResponse<GenericResponse<Booking>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Booking>>>().also {
                liveData ->
            viewModelScope.launch {
                try {
                    if (personId == null) throw IllegalArgumentException("personId not valid")
                    liveData.postValue(
                        GetEachBookingDetailsUseCase(
                            liveNextBooking.value!!.bookingId,
                            token,
                            mobile,
                            personId
                        ).invoke()
                    )
                } catch (e: IllegalArgumentException) {
                    liveData.postValue(Failure(e.message))
                }
            }

        }
    }



    val liveResult = MutableLiveData<ApiResponse<Response<String>>>()

    val liveCreditPaymentResult = MutableLiveData<ApiResponse<Response<String>>>()

    /**
     * Unlike liveHistory there is no null guard: reading this with a null personId throws inside
     * the coroutine.
     */
    val liveCredit: MutableLiveData<ApiResponse<Response<Int>>> by lazy {
        val result = MutableLiveData<ApiResponse<Response<Int>>>()
        viewModelScope.launch {
            result.postValue(GetCreditUseCase(token, mobile, request, personId!!, dataStore).invoke())
        }
        return@lazy result
    }

    /**
     * Posting Wait first lets observers show loading; the history and credit requests then run as
     * two separate coroutines and may finish in either order.
     */
    fun refresh() {
        liveHistory.postValue(Wait())
        viewModelScope.launch {
            val response = GetBookingHistory(token, mobile, personId!!).invoke()
            if (response is Success) liveHistory.postValue(response)
            else if (response is Failure<GenericResponse<Booking>>)
                // Any failure is replaced by one generic connection-failed message, so the
                // server's own failure text is dropped.
                liveHistory.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
        }


        // Reading liveCredit here also starts its lazy initial load if it has not been read yet.
        liveCredit.postValue(Wait())
        viewModelScope.launch {
            val response = freshCredit()
            if (response is Success) liveCredit.postValue(response)
            else if (response is Failure<Response<Int>>)
                liveCredit.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
        }
    }

    /** Reads the credit from the server into the app's cache (after a payment, a refund or a pull). */
    private suspend fun freshCredit() = GetCreditUseCase(token, mobile, request, personId!!, dataStore, fresh = true).invoke()

    fun getNextBooking() {
        viewModelScope.launch {
            // Failures are ignored: nothing is posted, so observers keep their previous value.
            val response = GetNextBookingUseCase(token, mobile).invoke()
            if (response is Success) {
                liveNextBooking.postValue((response.result as NextBookingResponse).items as Booking?)
                //----------------Get Screening Data----------------
                val nextBooking = (response.result as NextBookingResponse).items as Booking?
                if(nextBooking?.doctorId == 445300) {
                    // A missing serviceID is sent as 0, e.g. a booking with serviceID null queries
                    // service 0.
                    val serviceID = nextBooking.serviceID ?: 0
                    val screening = GetScreeningBookingUseCase(token, mobile,serviceID).invoke()
                    if(screening is Success) {
                        // Only the first screening item is kept; an empty list posts null.
                        liveNextScreeningBooking.postValue(
                            (screening.result as GenericResponse<ScreeningBooking>).items.firstOrNull()
                        )
                    }
                }



            }
        }

    }

    /**
     * Same lookup as in getNextBooking, but for a caller-chosen service id and posted to
     * liveScreeningBooking.
     */
    fun getScreeningBooking(serviceId:Int) {
        viewModelScope.launch {
            val screening = GetScreeningBookingUseCase(token, mobile,serviceId).invoke()
            if(screening is Success) {
                liveScreeningBooking.postValue(
                    (screening.result as GenericResponse<ScreeningBooking>).items.firstOrNull()
                )
            }

        }
    }

    /**
     * The personId and request parameters shadow the constructor's, so the cancel uses the
     * caller's values.
     */
    fun delete(personId: Int, bookingId: Int, request: PersonGeneralRequest) {
        viewModelScope.launch {
            // also runs freshCredit after the cancel returns but before posting, so the credit
            // cache is updated before observers see the result; liveCredit itself is not reposted.
            liveResult.postValue(
                CancelBookingUseCase(
                    token,
                    mobile,
                    request,
                    personId,
                    bookingId
                ).invoke().also { freshCredit() }
            )
        }
    }
    /**
     * Mirrors delete: the payment result is posted only after credit has been re-read into the
     * cache.
     */
    fun payFromCredit(personId: Int, bookingId: Int, request: PersonGeneralRequest) {
        viewModelScope.launch {
            liveCreditPaymentResult.postValue(
                PayFromCreditUseCase(
                    token,
                    mobile,
                    request,
                    personId,
                    bookingId
                ).invoke().also { freshCredit() }
            )
        }
    }

    /**
     * personId defaults to null, which only the history and detail loads turn into a Failure.
     */
    class Factory(
        private val token: String,
        private val mobile: String,
        private val personId: Int? = null,
        val request: PersonGeneralRequest,
        val dataStore: DataStore<Int>
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always builds a
         * BookingHistoryViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BookingHistoryViewModel(
                token,
                mobile,
                personId,
                request = request,
                dataStore
            ) as T
        }
    }
}
