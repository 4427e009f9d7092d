/*
 * A ViewModel for a booking registration screen: for each call it builds a use case from
 * constructor values and arguments, runs it in viewModelScope and posts the result to that
 * operation's LiveData. Registration and coupon checks post Wait first, so observers can show
 * progress before the result arrives. Credit loads lazily the first time liveCredit is read, and
 * refresh reloads it with fresh = true after each credit payment. The nested Factory passes the
 * same five values into the constructor.
 */
package net.miridex.medical.ui.select.register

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
import net.miridex.medical.data.usecase.GetCreditUseCase
import net.miridex.medical.data.usecase.PayFromCreditUseCase
import net.miridex.medical.data.usecase.RegisterUseCase
import net.miridex.medical.data.usecase.ValidateCouponUseCase
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.OuterRegisterResponse
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Response

class RegisterViewModel(
    val token: String,
    val mobile: String,
    val personId: Int,
    val request: PersonGeneralRequest,
    val dataStore: DataStore<Int>
) : ViewModel() {

    val liveResult = MutableLiveData<ApiResponse<OuterRegisterResponse>>()

    //live credit(money) data
    val liveCredit: MutableLiveData<ApiResponse<Response<Int>>> by lazy {
        // The lazy block starts the first, unforced credit fetch only when this property is first
        // read, and it posts no Wait before that fetch.
        MutableLiveData<ApiResponse<Response<Int>>>().also { data ->
            viewModelScope.launch {
                val gcuc = GetCreditUseCase(token, mobile, request, personId, dataStore)
                data.postValue(gcuc())
            }
        }
    }

    val liveCreditPaymentResult = MutableLiveData<ApiResponse<Response<String>>>()
    val liveValidateCouponResult = MutableLiveData<ApiResponse<Response<String>>>()

    fun tempRegister(
        shiftId: Int, clock: String,
        personId: Int,
        bookingType: Int,
        firstName: String,
        lastName: String,
        fatherName: String,
        nationalCode: String,
        insurance: Int,
        mobile: Number,
        forMe: Boolean,
        serviceId: Int,
        nationality: Int,
        stateId: Int,
        cityId: Int,
        coupon: String,
    ) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            val ruc = RegisterUseCase(
                token,
                this@RegisterViewModel.mobile,
                shiftId, clock, personId, bookingType, firstName, lastName, fatherName, nationalCode, insurance, mobile, forMe, serviceId,
                nationality.toString(), stateId, cityId, coupon, 2
            )
            liveResult.postValue(ruc())
        }
    }

    /**
     * The payment uses the personId and request passed in here, while the refresh that follows
     * uses the constructor's values.
     */
    fun payFromCredit(personId: Int, bookingId: Int, request: PersonGeneralRequest) {
        viewModelScope.launch {
            val pfcuc = PayFromCreditUseCase(token, mobile, request, personId, bookingId)
            // The payment result is posted first, and refresh runs whatever that result was.
            liveCreditPaymentResult.postValue(pfcuc())
            // What was paid changes the credit: read it anew, which also refreshes the cache.
            refresh()
        }
    }

    /**
     * Unlike payFromCredit, this uses the constructor's personId, not an argument.
     */
    fun validateCoupon(shiftId: Int, serviceId: Int, coupon: String, insurance: Int) {
        liveValidateCouponResult.postValue(Wait())
        viewModelScope.launch {
            val vcuc = ValidateCouponUseCase(
                token,
                mobile,
                personId,
                shiftId,
                serviceId,
                coupon,
                insurance
            )
            liveValidateCouponResult.postValue(vcuc())
        }
    }

    fun refresh() {
        // Reading liveCredit here first runs its lazy initializer if nothing has read it yet,
        // which also starts the unforced fetch.
        liveCredit.postValue(Wait())
        viewModelScope.launch {
            val creditResponse = GetCreditUseCase(token, mobile, request, personId, dataStore, fresh = true)()
            when (creditResponse) {
                is Success -> {
                    liveCredit.postValue(creditResponse)
                }
                is Failure -> {
                    // The use case's own failure details are replaced by a fixed message; any
                    // other result posts nothing, so liveCredit keeps the Wait posted above.
                    liveCredit.postValue(Failure("server connection failed", MessageType.SERVER_CONNECTION_FAILED))
                }
                else -> {}
            }
        }
    }

    class Factory(
        val token: String,
        val mobile: String,
        val personId: Int,
        val request: PersonGeneralRequest,
        val dataStore: DataStore<Int>
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and always builds a RegisterViewModel; because of type erasure
         * the cast to T is not checked here.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(token, mobile, personId, request, dataStore) as T
        }
    }
}
