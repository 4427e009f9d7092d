/*
 * View model for the wallet screen that adds a transaction list to the user data from
 * UserViewModel. liveTransactions starts its first load only when it is first accessed. refresh
 * reruns the parent refresh, posts Wait, then fetches again and replaces any failure with a fixed
 * server-connection Failure. Factory passes its five values through to the constructor unchanged.
 */
package net.miridex.medical.ui.wallet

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
import net.miridex.medical.data.usecase.GetTransactionsUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.PersonGeneralRequest
import net.miridex.medical.model.Transaction
import net.miridex.medical.ui.home.UserViewModel

class WalletViewModel(
    token: String,
    mobile: String,
    personId: Int,
    request: PersonGeneralRequest,
    dataStore: DataStore<Int>
) :
    UserViewModel(token, mobile, personId, request, dataStore) {

    /**
     * The first access launches the fetch, and observers see no value until it posts; this first
     * result is posted as is, failures included, unlike in refresh.
     */
    val liveTransactions: MutableLiveData<ApiResponse<GenericResponse<Transaction>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<Transaction>>>().also { data ->
            viewModelScope.launch {
                data.postValue(GetTransactionsUseCase(token, mobile, personId).invoke())
            }
        }
    }

    override fun refresh() {
        super.refresh()

        // If nothing has read liveTransactions yet, this access also triggers the lazy initial
        // fetch, so two requests run.
        liveTransactions.postValue(Wait())

        viewModelScope.launch {

            val transactionResponse = GetTransactionsUseCase(token, mobile, personId).invoke()

            // A response that is neither Success nor Failure is not posted, so Wait stays visible.
            if (transactionResponse is Success)
                liveTransactions.postValue(transactionResponse)
            else if (transactionResponse is Failure)
                liveTransactions.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )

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
         * This returns a WalletViewModel for any modelClass, and the unchecked cast holds only
         * when the request is for WalletViewModel or one of its supertypes.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletViewModel(
            token, mobile, personId, request, dataStore
        ) as T

    }

}
