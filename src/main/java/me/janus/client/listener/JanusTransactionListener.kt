package me.janus.client.listener

import me.janus.client.model.response.JanusEventResponse

/**
 * Waits for the success or error that answers one transaction.
 */
interface JanusTransactionListener {
    fun onSuccess(event: JanusEventResponse)

    fun onError(event: JanusEventResponse)
}
