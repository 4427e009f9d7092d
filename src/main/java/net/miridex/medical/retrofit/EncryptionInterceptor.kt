/*
 * Encrypts every outgoing request body with AES and sends what is needed to decrypt it in a
 * Session-Id header. The body is copied into a buffer, encrypted and Base64-encoded, and then sent
 * as form-encoded content. The header holds the IV and key, wrapped by RSA.encrypt.
 */
package net.miridex.medical.retrofit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException

class EncryptionInterceptor() : Interceptor {
    private val rsaKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDO8/eBNunZwjH9WzfuLMc9vf19HMwY+G38i6K3lZggGgtdZgGATVZVGwC5DM8WFcTFyMOBLmBjr7UJ040nbZMjT+xlmpSX9227d/GcADWYIRajEetaPhT0Zfv6nVOTO2GnLaB9MditLZFHtb67kAAqEjA5K3PuFtfrk9Mbb6pBPQIDAQAB"
    /**
     * 16 characters give AES-128. RSA.encrypt Base64-decodes the IV plus this key, so those 32
     * characters become 24 bytes.
     */
    private val aesKey = "examplekey000000"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val body = originalRequest.body
        val buffer = Buffer()
        // With a null body the buffer stays empty, and PKCS7 pads the empty string to one 16-byte
        // block.
        body?.writeTo(buffer)
        val plainText = buffer.readUtf8();
        val contentType = "application/x-www-form-urlencoded; charset=utf-8";
        val newBody = Cypher.AES.encrypt(plainText, aesKey).toRequestBody(contentType.toMediaTypeOrNull());
        // Session-Id carries the IV and AES key, encrypted with the server's RSA public key.
        val encryptedRequest = originalRequest.newBuilder()
                .header("Session-Id", Cypher.RSA.encrypt("exampleiv0000000" + aesKey, rsaKey))
                .header("cache-control", "no-cache")
                .header("Content-Type", newBody.contentType().toString())
                .header("Content-Length", newBody.contentLength().toString())
                .method(originalRequest.method, newBody)
                .build()

        return chain.proceed(encryptedRequest);
    }
}
