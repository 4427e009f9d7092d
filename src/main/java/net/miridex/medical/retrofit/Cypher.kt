/*
 * Groups the payload cryptography: RSA-OAEP with SHA-256 for key material, AES-CBC with a fixed IV
 * for bodies, and URL and Base64 encoders. The interceptors call AES.encrypt on request bodies,
 * RSA.encrypt for the Session-Id header and AES.decrypt on response bodies. All methods live in
 * companion objects and hold no state beyond constant strings.
 */
package net.miridex.medical.retrofit

import android.util.Base64
import net.miridex.medical.core.Log
import java.io.IOException
import java.net.URLEncoder
import java.security.Key
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

class Cypher private constructor() {
    class RSA private constructor() {
        companion object {
            fun encrypt(plaintext: String, publicKey: String): String {
                // The plaintext must be Base64 text, and its decoded bytes are what gets
                // encrypted.
                val input = Base64.decode(plaintext, Base64.DEFAULT)
                val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    getKey(publicKey),
                    OAEPParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            PSource.PSpecified.DEFAULT
                    )
                )

                // NO_WRAP keeps the output on one line because it is used as a header value, where
                // a line break is not allowed.
                return Base64.encodeToString(cipher.doFinal(input), Base64.NO_WRAP)
            }

            private fun getKey(publicKey: String): Key {
                // The key is Base64 of a DER X.509 SubjectPublicKeyInfo, which X509EncodedKeySpec
                // parses.
                val keyBytes: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)
                val keySpec = X509EncodedKeySpec(keyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")

                return keyFactory.generatePublic(keySpec)
            }
        }
    }

    class AES private constructor() {
        companion object {
            private const val defaultIVS = "exampleiv0000000"
            fun encrypt(body: String, key: String): String {
                val result =  encrypt(body.toByteArray(), key, defaultIVS.toByteArray())
                // Example: a 20-byte body is padded by PKCS7 to 32 bytes and becomes 44 Base64
                // characters plus the newline DEFAULT appends.
                return result?.encodeBase64() ?: ""

            }

            // The raw body is decrypted first; the decrypted bytes are Base64 text.
            fun decrypt(body: String, key: String): String {
                val result =  decrypt(body.toByteArray(), key, defaultIVS.toByteArray())
                return result?.decodeBase64() ?: ""
            }

            private fun encrypt(plaintext: ByteArray, key: String, iv: ByteArray): ByteArray {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // The key string's byte length picks the variant: 16 bytes gives AES-128 and 32
                // gives AES-256. Any other length makes init fail.
                val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                return cipher.doFinal(plaintext)
            }

            private fun decrypt(cipherText: ByteArray, key: String, iv: ByteArray): ByteArray? {
                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                    val ivSpec = IvParameterSpec(iv)
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                    return cipher.doFinal(cipherText)
                } catch (ex: Exception) {
                    // Failures such as a wrong key length or bad padding are logged and rethrown
                    // as IOException, which the interceptors pass on to OkHttp.
                    Log.printStackTrace(ex)
                    throw IOException("AES decryption failed", ex)
                }

                return null
            }
        }
    }

    companion object {
        /**
         * Form encoding, for example "a b&c" becomes "a+b%26c".
         */
        fun encodeURI(plaintext: String): String =
                URLEncoder.encode(plaintext, "UTF-8");

        fun encodeBase64(input: ByteArray): String =
                Base64.encodeToString(input, Base64.DEFAULT);
    }
}
