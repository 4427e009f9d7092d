/*
 * Stamps every outgoing request with a language Cookie, "lang=fa" by default, and header()
 * replaces any Cookie already set.
 */
package net.miridex.medical.data.network

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(lang: String = "fa") : Interceptor {

    private val HEADER_NAME = "Cookie"
    private val HEADER_VALUE = "lang=${lang}"

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_NAME, HEADER_VALUE)
                .build()
        )
    }
}
