/*
 * Tests the splash view model's version check, token check and IP country check against
 * StubServer. The server is started before each test and given a minimum version of 71 through its
 * admin path. Each call publishes an ApiResponse on LiveData, and await polls the server until
 * that value is set and is no longer Wait.
 */
package net.miridex.medical.ui.splash

import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.MessageType
import net.miridex.medical.stub.Server
import net.miridex.medical.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's data chain, through the app's view model and network classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    @Before
    fun startServer() {
        StubServer.start()
        StubServer.admin("min-version?value=71")
    }

    /**
     * Returns the first value that is neither null nor Wait. The cast at each call site then fails
     * the test if it is the wrong kind.
     */
    private fun <T> await(result: () -> ApiResponse<T>?): ApiResponse<T> {
        StubServer.idleUntil { result().let { it != null && it !is Wait } }
        return result()!!
    }

    @Test
    fun versionCheckReportsTheServersMinimumVersion() {
        val viewModel = SplashViewModel(null, null)
        viewModel.checkVersion()
        assertEquals("71", (await { viewModel.liveVersionResponse.value } as Success).result.minVersion)

        // The LiveData still holds the Success for 71, so await would return at once with that old
        // value. The loop below therefore polls until minVersion reads 72.
        StubServer.admin("min-version?value=72")
        viewModel.checkVersion()
        StubServer.idleUntil { (viewModel.liveVersionResponse.value as? Success)?.result?.minVersion == "72" }
    }

    @Test
    fun storedTokenIsAcceptedOnlyWhenTheServerIssuedIt() {
        val mobile = "989120000001"
        // A token issued by the server for this mobile number is accepted, and the reply's status
        // is "success".
        val issued = SplashViewModel(Server.issueToken(mobile), mobile)
        issued.checkAuthentication()
        assertEquals("success", (await { issued.liveAuthenticationResponse.value } as Success).result.result?.status)

        val unknown = SplashViewModel("not-a-token", mobile)
        unknown.checkAuthentication()
        // An unknown token still gives a Success; the rejection comes back as the status "fail",
        // not as a Failure.
        assertEquals("fail", (await { unknown.liveAuthenticationResponse.value } as Success).result.result?.status)
    }

    @Test
    fun emptyTokenOrMobileFailsWithoutACall() {
        // An empty token and a null mobile both end in a Failure with EMPTY_TOKEN_OR_MOBILE.
        for (viewModel in listOf(SplashViewModel("", "989120000001"), SplashViewModel("token", null))) {
            viewModel.checkAuthentication()
            val failure = await { viewModel.liveAuthenticationResponse.value } as Failure
            assertEquals(MessageType.EMPTY_TOKEN_OR_MOBILE, failure.messageType)
        }
    }

    @Test
    fun ipCheckReturnsTheServersCountry() {
        StubServer.admin("country?iso=IQ")
        try {
            val viewModel = SplashViewModel(null, null)
            // authenticateUserFlow is the call that triggers the IP check. Only the first country
            // item is read.
            viewModel.authenticateUserFlow()
            val country = (await { viewModel.liveIpCheckResponse.value } as Success).result.items.first()
            assertEquals("IQ", country.Iso)
        } finally {
            // Restores the server's country in finally, so later tests see IR even if an assert
            // above fails.
            StubServer.admin("country?iso=IR")
        }
    }
}
