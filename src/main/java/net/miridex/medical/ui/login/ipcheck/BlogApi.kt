/*
 * Suspend Retrofit GET on /blogapi returning the raw Response of BlogResponse.
 */
package net.miridex.medical.ui.login.ipcheck

import net.miridex.medical.model.BlogResponse
import retrofit2.Response
import retrofit2.http.GET

interface BlogApi {
    @GET("/blogapi")
    suspend fun getBlogContent():Response<BlogResponse>
}
