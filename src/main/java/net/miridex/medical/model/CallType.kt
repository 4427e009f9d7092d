/*
 * Call signalling message kinds. Gson writes these lowercase constant names as the type value.
 */
package net.miridex.medical.model

enum class CallType {
    callreq,
    callreject,
    callack,
    callaccept,
    busy
}
