/*
 * Holds the state for a person's test records as LiveData that the screen observes. Each request
 * posts Wait, then posts the use case result from a coroutine in viewModelScope. The test group
 * list loads on first access to liveTest and reloads through refresh. add and delete share
 * liveAction, while detail and refreshDetails share liveTestDetail. setDialogResult turns dialog
 * input into a TestDetail on liveDialogResult, and Factory supplies the constructor values.
 */
package net.miridex.medical.ui.health.experiments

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
import net.miridex.medical.data.usecase.AddTestDetailUseCase
import net.miridex.medical.data.usecase.GetTestGroupUseCase
import net.miridex.medical.data.usecase.GetTestLinkUseCase
import net.miridex.medical.data.usecase.RemoveTestUseCase
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.TestDetail

class TestViewModel(
    internal val personId: Int,
    internal val token: String,
    internal val mobile: String
) : ViewModel() {

    val liveDate: MutableLiveData<Calendar> by lazy {
        MutableLiveData<Calendar>()
    }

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
     * The first access to this property starts the group load. Observers see no value, not Wait,
     * until the result is assigned.
     */
    val liveTest: MutableLiveData<ApiResponse<GenericResponse<TestDetail>>> by lazy {
        MutableLiveData<ApiResponse<GenericResponse<TestDetail>>>().apply {
            viewModelScope.launch() {
                value = GetTestGroupUseCase(token, mobile, personId)()
            }
        }
    }

    /**
     * add and delete both post here, and each posts Wait first. Overlapping calls interleave their
     * results on this one stream.
     */
    val liveAction = MutableLiveData<ApiResponse<Action<TestDetail>>>()

    val liveTestDetail = MutableLiveData<ApiResponse<GenericResponse<TestDetail>>>()

    val liveDialogResult: MutableLiveData<TestDetail> by lazy {
        MutableLiveData<TestDetail>()
    }

    fun add(testDetail: TestDetail) {
        liveAction.postValue(Wait())
        viewModelScope.launch() {
            liveAction.postValue(AddTestDetailUseCase(token, mobile, testDetail)())
        }
    }

    fun delete(testDetail: TestDetail) {
        liveAction.postValue(Wait())
        viewModelScope.launch() {
            liveAction.postValue(RemoveTestUseCase(token, mobile, testDetail)())
        }
    }

    fun setDialogResult(
        date: JalaliCalendar,
        type: String,
        testType: Int,
        base64File: String,
        description: String,
        fileType: Int
    ) {
        // Gives text like 2000-01-31T14:05:09.000+03:30. Under Locale.US the formatter uses a
        // Gregorian calendar, so the Jalali input comes out as a Gregorian date.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US)
        // Western digits and a numeric zone offset, whatever the default locale
        val formatedDate = dateFormat.format(date.time)

        // inputType is always 1, and the registerer is the same person the record belongs to.
        val dialogResult = TestDetail(
            testTypeId = testType,
            testTypeName = type,
            date = formatedDate,
            file = base64File,
            description = description,
            fileType = fileType,
            personId = personId,
            inputType = 1,
            registererId = personId
        )
        liveDialogResult.postValue(dialogResult)
    }

    fun detail(testDetail: TestDetail) {
        liveTestDetail.postValue(Wait())

        viewModelScope.launch() {
            liveTestDetail.postValue(GetTestLinkUseCase(token, mobile, testDetail)())
        }
    }

    fun refresh() {
        // If liveTest has not been read yet, this access also starts its lazy load. Two requests
        // can then run, and whichever finishes last sets the value.
        liveTest.postValue(Wait())
        viewModelScope.launch {
            val response = GetTestGroupUseCase(token, mobile, personId)
            // A Failure is replaced by a fixed connection-failure message. Any other result is
            // dropped, which leaves Wait showing.
            when (val testResponse = response()) {
                is Success -> liveTest.postValue(testResponse)
                is Failure -> liveTest.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }

        }
    }

    /**
     * Unlike detail, which posts the result unchanged, this rewrites any Failure to the fixed
     * connection message.
     */
    fun refreshDetails(testDetail: TestDetail) {
        liveTestDetail.postValue(Wait())
        viewModelScope.launch {
            val response = GetTestLinkUseCase(token, mobile, testDetail)
            when (val testDetailResponse = response()) {
                is Success -> liveTestDetail.postValue(testDetailResponse)
                is Failure -> liveTestDetail.postValue(
                    Failure(
                        "server connection failed",
                        MessageType.SERVER_CONNECTION_FAILED
                    )
                )
                else -> {}
            }
        }
    }

    class Factory(
        private val personId: Int,
        private val token: String,
        private val mobile: String
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so asking for any other class gives a ClassCastException where
         * the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TestViewModel(personId, token, mobile) as T
        }
    }
}
