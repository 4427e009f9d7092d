/*
 * Stands for a failed response, with an optional reason and message type.
 */
package net.miridex.medical.data

import net.miridex.medical.model.MessageType

data class Failure<T>(val reason: String?, val messageType: MessageType? = null) :
    ApiResponse<T>()
