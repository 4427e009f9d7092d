/*
 * Specializes Response to carry a Result and passes it straight to Response's constructor.
 */
package net.miridex.medical.model

class AuthenticationResponse(result: Result) : Response<Result>(result)
