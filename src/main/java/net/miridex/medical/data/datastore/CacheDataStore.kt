/*
 * Holds one value in memory only, with no persistence. Each save replaces it, and read returns
 * SuccessState, or FailureState while the value is null.
 */
package net.miridex.medical.data.datastore

import net.miridex.medical.data.repository.FailureState
import net.miridex.medical.data.repository.ResponseState
import net.miridex.medical.data.repository.SuccessState

class CacheDataStore<T> : DataStore<T> {

    var data:T? = null

    override fun save(data: T) {
        this.data = data
    }

    override fun read(): ResponseState<T> {
        data?.let {
            return SuccessState(it)
        } ?: kotlin.run {
            return FailureState("value is empty")
        }
    }
}
