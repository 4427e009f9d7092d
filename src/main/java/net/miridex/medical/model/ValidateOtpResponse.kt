package net.miridex.medical.model

/**
 * Adds GUID and PersonId on top of the result passed up to Response.
 */
class ValidateOtpResponse(val GUID: String, val PersonId: Int, result: Result):
   Response<Result>(result) {
}
