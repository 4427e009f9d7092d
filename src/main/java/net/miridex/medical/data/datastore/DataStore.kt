/*
 * save stores a value, and read returns it wrapped in a ResponseState.
 */
package net.miridex.medical.data.datastore

import net.miridex.medical.data.repository.ResponseState

interface DataStore<T> {
    fun save(data:T)

    fun read():ResponseState<T>

}
