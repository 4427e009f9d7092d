/*
 * Holds one person's height records and a chosen date for the UI, and runs the height use cases
 * with the token, mobile and person id given at construction. The height list loads the first time
 * liveHeight is read, and refresh reloads it. Add and delete share liveResult, which gets Wait
 * first and then the use case's response. setDialogResult turns dialog input into a Height and
 * posts it on liveDialogResult. Factory builds the model from the same three values.
 */
package net.miridex.medical.ui.health.height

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
import net.miridex.medical.data.usecase.AddHeightUseCase
import net.miridex.medical.data.usecase.GetHeightUseCase
import net.miridex.medical.data.usecase.RemoveHeightUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.Height
import net.miridex.medical.model.MessageType

class HeightViewModel(val personId: Int,
                      private val token: String,
                      private val mobile: String) : ViewModel() {

    val liveDate by lazy { MutableLiveData<Calendar>() }
    var date : Calendar?
    get() = liveDate.value
    set(value) {
        // postValue takes effect later on the main thread, so reading date right after setting it
        // can still return the old value.
        liveDate.postValue(value)
    }

    val liveHeight by lazy {
        val data = MutableLiveData<ApiResponse<GenericResponse<Height>>>()
        // Reading liveHeight for the first time starts this load. Setting value directly works
        // because viewModelScope runs on the main thread.
        viewModelScope.launch {
            data.value = GetHeightUseCase(token,
                mobile, personId).invoke()
        }
        data
    }

    val liveResult = MutableLiveData<ApiResponse<Action<Height>>>()

    fun add(height: Height) {
        // Observers see Wait until the use case returns. Delete below follows the same path.
        liveResult.postValue(Wait())
        viewModelScope.launch {
            liveResult.postValue(
                AddHeightUseCase(
                    token,
                    mobile, height
                ).invoke()
            )
        }
    }

    fun delete(height: Height) {
        liveResult.postValue(Wait())
        viewModelScope.launch {
            liveResult.postValue(
                RemoveHeightUseCase(
                    token,
                    mobile, height
                ).invoke()
            )
        }
    }

    val liveDialogResult by lazy {MutableLiveData<Height>()}
    /**
     * toLong() throws NumberFormatException for non-integer text such as "170.5".
     */
    fun setDialogResult(height: String, date: JalaliCalendar) {
        // Timestamp with a numeric zone offset such as +03:30
        val result = Height(null, personId, height.toLong(),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(date.time), null, null,
            1, personId, null, null, null)
        liveDialogResult.postValue(result)
    }

    fun refresh() {
        // Refresh shows Wait on the same LiveData that holds the list.
        liveHeight.postValue(Wait())
        viewModelScope.launch {
            val result =

            GetHeightUseCase(token,
                mobile, personId).invoke()

            // Only Success is posted as returned. Any Failure is replaced by a fixed
            // server-connection message, and any other result posts nothing.
            when (result) {
                is Success -> {
                    liveHeight.postValue(result)
                }
                is Failure -> liveHeight.postValue(Failure("server connection failed",MessageType.SERVER_CONNECTION_FAILED))
                else -> {}
            }
        }
    }

    class Factory constructor(
        val personId: Int,
        private val token: String,
        private val mobile: String
    ): ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always returns a
         * HeightViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HeightViewModel(
                personId,
                token,
                mobile
            ) as T
        }
    }
}
