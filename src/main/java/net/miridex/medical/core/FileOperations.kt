package net.miridex.medical.core

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This function is a suspend function that downloads a file from a URL, caches it locally, and stores it
 * in a specific directory and filename. It accepts the following parameters:
 *
 * @param context used to reach the application's cache directory
 * @param fileUrl - The URL of the file to be downloaded and cached.
 * @param fileName - The name of the file to be saved.
 * @param fileDirectory - The directory where the file should be saved or is saved in.
 * @param authToken - Value sent in the Authorization header of the download request.
 * @return This function gives a Result that represents whether the file was successfully download and
 * cached or not. If the file is already cached, the function returns a message indicating that the file
 * is already cached. If the file is downloaded and cached successfully, the function returns a message
 * indicating that the file has been downloaded and cached successfully. If there is any error during the
 * download or caching process, the function returns a failure Result object containing the exception
 * that caused the failure.
 */
suspend fun downloadAndCacheFile(
    context: Context,
    fileUrl: String,
    fileName: String,
    fileDirectory: String,
    authToken: String
) =
    withContext(Dispatchers.IO) {
        try {
            // All cached files live under cacheDir/chat_cache, which is created on first use.
            val appCacheDir = File(context.cacheDir, "chat_cache")
            if (!appCacheDir.exists()) {
                appCacheDir.mkdir()
            }

            val filePath = File(appCacheDir, fileDirectory)
            val file = File(filePath, fileName)
            // Both checks run before any directory is made or any file is opened. A fileDirectory
            // or fileName such as "../x" throws and is returned as a failure.
            requireInsideDirectory(filePath, appCacheDir)
            requireInsideDirectory(file, appCacheDir)

            // mkdir creates a single level. For a nested fileDirectory such as "a/b", "a" must
            // already exist, or FileOutputStream throws and a failure Result is returned.
            if (!filePath.exists()) {
                filePath.mkdir()
            }

            val fileExists = file.exists()

            // Any existing file counts as cached, whatever its size or content, so nothing is
            // downloaded again.
            if (fileExists) {
                return@withContext Result.success("File is already cached at: ${file.absolutePath}")
            }

            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("Authorization", authToken)
                connection.connect()

                connection.inputStream.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        val buffer = ByteArray(1024)
                        var bytesRead: Int

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
            } catch (e: Exception) {
                // A partially written file is removed so a later call downloads it again.
                file.delete()
                throw e
            } finally {
                connection.disconnect()
            }
            Result.success("File downloaded and cached successfully at: ${file.absolutePath}")
        } catch (e: Exception) {
            // Every exception, including the path checks, becomes a failure Result instead of
            // propagating.
            Result.failure(e)
        }
    }

/**
 * This function checks if a file exists in a cache directory and returns a success or failure
 * message accordingly.
 *
 * @param context context is the context of the application or activity. It is used to access
 * the application's cache directory.
 * @param fileName The name of the file to be checked for existence in the cache.
 * @param fileDirectory fileDirectory is the directory where the file is stored in the cache. It is a
 * string that represents the path of the directory relative to the "chat_cache" folder of the cache directory.
 * @return a `Result<String>` object, which can either be a success or a failure. If the file already
 * exists, it returns a success result with the message "file exists". Otherwise, it returns a failure
 * result with the message "file doesn't exists".
 */
suspend fun isFileAlreadyCached(
    context: Context,
    fileName: String,
    fileDirectory: String
): Result<String> {
    return withContext(Dispatchers.IO) {
        try {
            val appCacheDir = context.cacheDir
            // Same path layout as downloadAndCacheFile:
            // cacheDir/chat_cache/fileDirectory/fileName.
            val filePath = File("${appCacheDir.path}/chat_cache/$fileDirectory/$fileName")
            requireInsideDirectory(filePath, File(appCacheDir, "chat_cache"))
            val fileExists = filePath.exists()

            if (fileExists) {
                Result.success("file exists")
            } else {
                // A missing file is reported as a failure, so callers should test isSuccess rather
                // than read the message.
                Result.failure(Exception("file doesn't exists"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

/**
 * Throws unless target resolves, after "..", to baseDirectory or to a path beneath it. With base
 * /c/chat_cache, the target /c/chat_cache/../x resolves to /c/x and throws. File.startsWith
 * compares whole path components, so /c/chat_cache2 is not treated as inside.
 */
private fun requireInsideDirectory(target: File, baseDirectory: File) {
    val base = baseDirectory.canonicalFile
    val resolved = target.canonicalFile
    if (resolved != base && !resolved.startsWith(base)) {
        throw IllegalArgumentException("Path is outside the cache directory: ${target.path}")
    }
}
