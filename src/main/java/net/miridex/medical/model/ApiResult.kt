/*
 * Lists four outcome states for an API call: waiting, success, failure or no result.
 */
package net.miridex.medical.model

enum class ApiResult{
    WAIT,
    SUCCESS,
    FAILURE,
    NO_RESULT;
}
