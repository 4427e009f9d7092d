/*
 * A Result response plus a mutable flag marking a new user.
 */
package net.miridex.medical.model

class GenerateOtpResponse(var isNewUser: Boolean, result: Result) : Response<Result>(result)
