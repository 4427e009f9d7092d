/*
 * Submits a DiseaseFile for one person and disease, then suspends until the network callback
 * answers. invoke creates a new MedicalNetwork from mobile and token on every call. It maps the
 * callback's success to Success(Add(file)) and its failure to Failure(cause).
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
import net.miridex.medical.data.network.MedicalNetwork
import net.miridex.medical.model.DiseaseFile

class AddDiseaseFileUseCase(private val token: String,
                            private val mobile: String,
                            private val personId: Int,
                            private val diseaseId: Int,
                            private val diseaseFile: DiseaseFile
) : UseCase<Action<DiseaseFile>> {
    /**
     * If neither callback method runs, the caller stays suspended; resuming the same continuation
     * twice throws IllegalStateException.
     */
    override suspend fun invoke(): ApiResponse<Action<DiseaseFile>> = suspendCoroutine { continuation ->
        MedicalNetwork(mobile, token).addDiseaseFile(personId, diseaseId, diseaseFile, object : ContinuationCallback<DiseaseFile> {
            override fun success(response: DiseaseFile) {
                continuation.resume(Success(Add(response)))
            }

            override fun fail(cause: String?) {
                continuation.resume(Failure(cause))
            }
        })
    }
}
