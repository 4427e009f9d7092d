/*
 * Builds one BlogApi on first access of getBlog, with a fixed base URL and Gson parsing, and
 * reuses it afterwards.
 */
package net.miridex.medical.ui.login.ipcheck

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BlogRetrofitInstance {
    // Lazy property for BlogApi instance
    val getBlog: BlogApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://clinic-blog.example/")
            .addConverterFactory(GsonConverterFactory.create()) // Using GSON converter
            .build()
            .create(BlogApi::class.java)
    }
}
