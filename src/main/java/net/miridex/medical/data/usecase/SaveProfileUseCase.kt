/*
 * Sends edited profile data to ProfileNetwork.saveProfile and suspends until its callback answers,
 * turning success into Success(Add(person)) and failure into a Failure with the given cause.
 */
package net.miridex.medical.data.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.miridex.medical.data.Action
import net.miridex.medical.data.Add
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.UseCase
import net.miridex.medical.data.network.ProfileNetwork
import net.miridex.medical.model.Person
import net.miridex.medical.model.PersonToBeUpdated

class SaveProfileUseCase(val mobile: String, val token: String,
                         val personToBeUpdated: PersonToBeUpdated) : UseCase<Action<Person>> {

    override suspend fun invoke(): ApiResponse<Action<Person>> {
        return suspendCoroutine { continuation ->
            ProfileNetwork(mobile, token).saveProfile(personToBeUpdated, object : ContinuationCallback<Person> {
                override fun success(response: Person) {
                    // Unlike the remove use cases, the result wraps the Person returned by the
                    // server rather than the PersonToBeUpdated that was sent.
                    continuation.resume(Success(Add(response)))
                }

                override fun fail(cause: String?) {
                    // cause may be null; it is passed on unchanged.
                    continuation.resume(Failure(cause))
                }
            })
        }
    }
}
