/*
 * Requests a one-time password for a phone number and reports progress and outcome through one
 * LiveData stream. login validates the input, posts Wait and fetches the Firebase messaging token,
 * then send builds device and app descriptions and runs GenerateOtpUseCase in viewModelScope,
 * posting its response. The nested data classes build JSON by hand: Metrix sits inside DeviceInfo,
 * which sits inside DeviceDetails. ScreenSizeCompat measures the screen in a way that depends on
 * the SDK level, and Factory passes a Size in because the view model takes a constructor argument.
 */
package net.miridex.medical.ui.login

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Wait
import net.miridex.medical.data.usecase.GenerateOtpUseCase
import net.miridex.medical.model.GenerateOtpResponse

class LoginViewModel(private val size: Size) : ViewModel() {

    /**
     * Observers get either a single Failure for missing input, or Wait followed by the use case's
     * ApiResponse; postValue lets the Firebase callback and the coroutine publish from any thread.
     */
    val liveResponse = MutableLiveData<ApiResponse<GenerateOtpResponse>>()
    /**
     * Keeps its last value across calls, so a failed token fetch sends whatever an earlier call
     * stored, or the initial value.
     */
    var fcmToken = ""

    fun login(phone: String?, checkInputPhoneNumber: String?, countryId: Int, otpType: Int) {
        try {
            // Null or empty input posts a Failure carrying the exception message and returns
            // before Wait is posted or any request starts.
            if (checkInputPhoneNumber.isNullOrEmpty())
                throw IllegalArgumentException("شماره تلفن وارد نشده است")
        }catch (e:Exception){
            liveResponse.postValue(Failure(e.message))
            return
        }
        liveResponse.postValue(Wait())

        // The request waits for the token, so the first one sends it too.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("login fcm", "Fetching FCM registration token failed", task.exception ?: Throwable("fcm token retrieval failed"))
            } else {
                fcmToken = task.result
                Log.d("login fcm","fcm token received")
            }
            // Runs in both branches, so a failed token fetch still sends the request.
            send(phone, countryId, otpType)
        })
    }

    private fun send(phone: String?, countryId: Int, otpType: Int) {
        // A Size of 1080 by 2400 yields "1080*2400".
        val screen = "${size.width}*${size.height}"
        val cpuArchitecture: String = System.getProperty("os.arch")
        val machineHostName = android.os.Build.MODEL
        val uuid = "{cbc58bd8-bf0c-44ec-b515-bf56b83c084c}"
        val metric = Metrix()
        val deviceInfo = DeviceInfo(screen,cpuArchitecture,machineHostName,uuid,fcmToken,metric)
        val os = "android"
        val version = android.os.Build.VERSION.SDK_INT.toString()
        val deviceDetails = DeviceDetails(os,version,deviceInfo)
        val appData = AppData("6.5.1-GP","net.miridex.medical")

        // The launch is tied to viewModelScope, so clearing the view model cancels the request and
        // its result is never posted.
        viewModelScope.launch {
            val gouc: GenerateOtpUseCase = GenerateOtpUseCase(phone!!,countryId,deviceDetails,appData,otpType)

            val response = gouc.invoke()

            liveResponse.postValue(response)
        }

    }

    /**
     * toJson always yields an empty object, so DeviceInfo's JSON ends with "Metrix":{}.
     */
    class Metrix{
        fun toJson():String{
            return ("{}")
        }
    }

    data class DeviceInfo(val resolation:String,
                          val CpuArchitecture:String,
                          val MachineHostName:String,
                          val UIID:String,
                          val fcmID:String,
                          val Metrix: Metrix){
        /**
         * Values go between quotes without escaping, and keys match the property names exactly,
         * e.g. {"resolation":"1080*2400",...,"Metrix":{}}.
         */
        fun toJson():String{
            return "{\"resolation\":\"$resolation\",\"CpuArchitecture\":\"$CpuArchitecture\",\"MachineHostName\":\"$MachineHostName\",\"UIID\":\"$UIID\",\"fcmID\":\"$fcmID\",\"Metrix\":${Metrix.toJson()}}"
        }
    }

    data class DeviceDetails(val Os:String,
                             val OsVersion:String,
                             val DeviceInfo: DeviceInfo){
        /**
         * Embeds DeviceInfo's JSON unquoted as a nested object under "DeviceInfo".
         */
        fun toJson():String{
            return "{\"Os\":\"$Os\",\"OsVersion\":\"$OsVersion\",\"DeviceInfo\":${DeviceInfo.toJson()}}"
        }
    }

    data class AppData(val Version:String,
                       val ID:String) {
        fun toJson(): String {
            // Example: {"ID":"net.miridex.medical","Version":"6.5.1-GP"}.
            return "{\"ID\":\"$ID\",\"Version\":\"$Version\"}"
        }
    }

    object ScreenSizeCompat {
        /**
         * Evaluated once, on first access to the object, so the strategy is fixed for the process.
         */
        private val impl: Api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevel30()
        } else {
            Api()
        }

        fun getScreenSize(context: Context): Size {
            return impl.getScreenSize(context)
        }

        private open class Api {
            open fun getScreenSize(context: Context): Size {
                val wm =
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                val display =
                    wm.defaultDisplay // deprecated in 30, the API 30 implementation is used there
                return if (display != null) {
                    val dm = DisplayMetrics()
                    // Real metrics give the full display size without subtracting system bars.
                    display.getRealMetrics(dm)
                    Size(dm.widthPixels, dm.heightPixels)
                } else {
                    // Used when no default display is available, falling back to the system
                    // resources' metrics.
                    val dm = Resources.getSystem().displayMetrics
                    Size(dm.widthPixels, dm.heightPixels)
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        private class ApiLevel30 : Api() {
            override fun getScreenSize(context: Context): Size {
                // Throws if the context returns no WindowManager.
                val wm = context.getSystemService(WindowManager::class.java)!!
                val m = wm.currentWindowMetrics
                // Bounds of the current window, taken from currentWindowMetrics.
                return Size(m.bounds.width(), m.bounds.height())
            }
        }
    }

    class Factory(private val size: Size) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a LoginViewModel, so the cast only holds when
            // that class is requested.
            return LoginViewModel(size) as T
        }
    }
}
