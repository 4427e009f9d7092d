/*
 * Error logging passed straight to Android's Log under the given tag.
 */
package me.janus.client.utils

object Log {
    fun e(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
