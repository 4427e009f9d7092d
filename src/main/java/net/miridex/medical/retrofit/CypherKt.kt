/*
 * Base64 helpers for byte arrays; decodeBase64 returns the decoded bytes as UTF-8 text.
 */
package net.miridex.medical.retrofit

import android.util.Base64

fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

internal fun ByteArray.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT))
