/*
 * Builds the Retrofit MedicalApi that every network class calls through. Each instance constructs
 * its own OkHttpClient and Retrofit in init, reading the saved language from shared preferences.
 * Because of this, language and encryption are fixed for the object's lifetime.
 */
package net.miridex.medical.data.network

import net.miridex.medical.data.MedicalApi
import net.miridex.medical.di.SharedPrefsProvider
import net.miridex.medical.retrofit.DecryptionInterceptor
import net.miridex.medical.retrofit.EncryptionInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class Network(encrypted: Boolean = false) {

    var api: MedicalApi

    init {
        // Falls back to "fa" both when the key is absent and when the stored value is null.
        val lang = SharedPrefsProvider.getDefaultSharedPreferences().getString("language", "fa") ?: "fa"
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(HeaderInterceptor(lang))

        // Encrypted requests and responses are handled at the network layer
        if (encrypted) {
            // Added only when encrypted is true. As network interceptors, they act after
            // application interceptors such as the language header.
            client.addNetworkInterceptor(EncryptionInterceptor())
                .addNetworkInterceptor(DecryptionInterceptor())
        }
        // Scalars is registered before Gson, so String bodies and responses are handled as plain
        // text rather than JSON, while other types fall through to Gson.
        api = Retrofit.Builder()
            .baseUrl("https://clinic.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
            .create(MedicalApi::class.java)
    }
}
