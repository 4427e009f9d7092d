/*
 * Specialises Response for a Result payload, passing the result straight up.
 */
package net.miridex.medical.model

class FCMTokenResponse(result: Result) : Response<Result>(result)
