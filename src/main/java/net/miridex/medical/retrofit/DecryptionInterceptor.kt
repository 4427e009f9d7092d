/*
 * Replaces each successful response body with its AES-decrypted text before converters read it.
 * string() reads and consumes the whole body, so a new body is built from the plaintext. Non-2xx
 * responses and responses without a body pass through untouched.
 */
package net.miridex.medical.retrofit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class DecryptionInterceptor() : Interceptor {
    // Responses are encrypted with the IV followed by the request AES key.
    private val aesKey = "exampleiv0000000examplekey000000"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response = chain.proceed(chain.request())

        if (response.isSuccessful) {
            val resBody = response.body
            if (resBody != null) {
                val bodyString = resBody.string()
                val contentType = response.header("Content-Type") ?: "application/json"
                // The 32-character key gives AES-256, while requests use a 16-byte AES-128 key.
                val myResBody = Cypher.AES.decrypt(bodyString, aesKey)
                val newResBuilder = response.newBuilder()
                        .body(myResBody.toResponseBody(contentType.toMediaTypeOrNull()))
                response = newResBuilder.build()
            }
        }

        return response
    }
}
