/*
 * Adds credentials on top of Network by building a Basic authorization string from the mobile
 * number and token, which subclasses attach to their calls. Its own three calls send only their
 * String body. Each one enqueues asynchronously and reports through the callback wrapped in
 * SimpleCallback.
 */
package net.miridex.medical.data.network

import net.miridex.medical.data.ServiceCallback
import net.miridex.medical.data.SimpleCallback
import net.miridex.medical.model.AuthenticationResponse
import net.miridex.medical.model.VersionResponse
import okio.ByteString.Companion.encodeUtf8

open class BaseNetwork(
    val mobile: String,
    val token: String
) : Network() {

    /**
     * Computed once at construction; since both inputs are vals it never goes stale, e.g. token
     * "abc" and mobile "42" give "Basic YWJjOjQy".
     */
    val basicAuthorization = basicAuthorization(
        mobile = mobile,
        token = token
    )

    // Basic credentials with the token as user name and the mobile number as password
    fun basicAuthorization(mobile: String, token: String) =
        "Basic ${"$token:$mobile".encodeUtf8().base64()}"

    fun checkVersion(callback: ServiceCallback<VersionResponse>) {
        api.checkVersion().enqueue(SimpleCallback(callback))
    }

    fun checkAuthentication(body: String, callback: ServiceCallback<AuthenticationResponse>) {
        api.checkAuthentication(body).enqueue(SimpleCallback(callback))
    }

    fun logoutUser(body: String, callback: ServiceCallback<AuthenticationResponse>) {
        api.logoutUser(body).enqueue(SimpleCallback(callback))
    }
}
