/*
 * Helpers that turn a content Uri into Base64 text or a Bitmap, and write a string into the app's
 * no-backup directory. Each method reports I/O problems by throwing IOException.
 */
package net.miridex.medical.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object UriTools {

    @Throws(IOException::class)
    private fun getBytes(inputStream: InputStream?): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        // a missing stream yields no bytes
        while (inputStream != null && inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    @Throws(IOException::class)
    fun uriToBase64(context: Context, uri: Uri): String {
        val stream = context.contentResolver.openInputStream(uri)
        // use closes the stream even if reading fails; a null stream gives an empty array and so
        // an empty result.
        val bytes = stream.use { getBytes(it) }
        // Base64.DEFAULT breaks lines every 76 characters.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    @Throws(IOException::class)
    fun writeStringToFile(context: Context, fileName: String, content: String) {
        // Any existing file with this name is overwritten.
        val outputFile = File(context.noBackupFilesDir, fileName)
        val outputStream = FileOutputStream(outputFile)
        // Kotlin's toByteArray encodes the string as UTF-8.
        outputStream.use { it.write(content.toByteArray()) }
    }

    @Throws(IOException::class)
    fun uriToBitmap(context: Context, uri: Uri): Bitmap {
        // ImageDecoder exists only from API 28 (P), so older devices use the MediaStore call.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
    }
}
