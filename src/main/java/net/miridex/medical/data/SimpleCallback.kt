package net.miridex.medical.data

import net.miridex.medical.data.usecase.ContinuationCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a Retrofit reply to a ContinuationCallback: a 2xx reply with a body goes to success,
 * anything else to fail.
 */
class SimpleCallback<T>(private val callback: ContinuationCallback<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) callback.success(body)
        else callback.fail("${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback.fail(t.message)
    }
}
