/*
 * Enumerates plain message kinds, covering connection, login and verification failures, comment
 * recommendations, sender tags and unknown errors.
 */
package net.miridex.medical.model

enum class MessageType {
    SERVER_CONNECTION_FAILED,
    FILE_RETRIEVAL_FAILED,
    LOGIN_FAILED_TRY_AGAIN,
    VERIFICATION_CODE_SENT,
    VERIFICATION_CODE_FAILED,
    COMMENT_RECOMMEND,
    COMMENT_NOT_SURE,
    COMMENT_N_RECOMMEND,
    BY_PATIENT,
    BY_DOCTOR,
    UNKNOWN_ERROR_OCCURRED,
    EMPTY_TOKEN_OR_MOBILE
}
