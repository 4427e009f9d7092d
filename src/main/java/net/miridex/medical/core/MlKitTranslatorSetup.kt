/*
 * Installs a translation language pack: it finds or downloads a zip into the app's no-backup
 * directory, then replaces the matching language folder under the model package directory by
 * extracting that zip into it. setupLanguagePack checks the input and reuses an existing zip only
 * if it passes a size floor; otherwise DownloadFileTask fetches it on a background thread. Both
 * paths lead to overWriteLanguageModelPackage, which deletes the old folder, unzips, and reports
 * through the listener. _languageToSetup and _targetLanguage are set before any download starts,
 * because the later steps read them; an "ar" install then chains a second setup for "en".
 */
package net.miridex.medical.core

import android.content.Context
import android.os.AsyncTask

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

import net.miridex.medical.R
import net.miridex.medical.di.AppContextProvider

/**
 * The context defaults to the app-wide one, so callers normally pass only the listener.
 */
class MlKitTranslatorSetup(private val mlKitTranslatorSetupListener: MlKitTranslatorSetupListener, private val context: Context = AppContextProvider.context) {
    private val TAG = "MlKitTranslatorSetup"
    private val enFileUrl = "https://files.example/translate/language_pack_en.zip"
    private val enFileName = "language_pack_en.zip"
    private val arFileUrl = "https://files.example/translate/language_pack_ar.zip"
    private val arFileName = "language_pack_ar.zip"
    private val packageName = "com.google.mlkit.translate.models"
    private val enDirectoryName = "en_fa"
    private val arDirectoryName = "ar_en"
    /**
     * Each setupLanguagePack call overwrites this, so after the chained "en" setup it holds "en"
     * and the chain stops.
     */
    private lateinit var _languageToSetup: String
    private lateinit var _targetLanguage: String

    /**
     * targetLanguage is never checked against the two languages; it is only passed on to
     * onSetupCompleted.
     */
    fun setupLanguagePack(languageToSetup: String?, targetLanguage: String? = languageToSetup) {
        if (languageToSetup == null || targetLanguage == null) {
            mlKitTranslatorSetupListener.onFailure("language must be 'en' or 'ar'")
            return
        }
        if (languageToSetup != "en" && languageToSetup != "ar") {
            mlKitTranslatorSetupListener.onFailure("language must be 'en' or 'ar'")
            return
        }
        _languageToSetup = languageToSetup
        _targetLanguage = targetLanguage
        mlKitTranslatorSetupListener.onStart("initializing ...")
        val fileName = if (languageToSetup == "en") enFileName else if (languageToSetup == "ar") arFileName else ""
        val fileUrl = if (languageToSetup == "en") enFileUrl else if (languageToSetup == "ar") arFileUrl else ""
        // Only the top level of noBackupFilesDir is searched, by exact file name.
        val result = context.noBackupFilesDir.listFiles()?.find { it.name == fileName }
        // check if language file is already downloaded
        if (result != null) {
            Log.i(TAG, "Specified language pack already downloaded")
            val oneMegabyte = 1024 * 1024
            // get file size in Mb
            val fileSizeInMb: Long = (result.length() / oneMegabyte)
            Log.i(TAG, "${result.name} file size is $fileSizeInMb")
            // if file size is below the minimum size of the pack, the file is not valid, then delete
            if (fileSizeInMb < (if (languageToSetup == "en") 30 else if (languageToSetup == "ar") 33 else 30)) {
                result.deleteRecursively()
                DownloadFileTask().execute(fileUrl, fileName)
            } else overWriteLanguageModelPackage(fileName)
        } else DownloadFileTask().execute(fileUrl, fileName)
    }

    /**
     * It is an inner class so it can reach the outer context, listener and
     * overWriteLanguageModelPackage.
     */
    private inner class DownloadFileTask : AsyncTask<String, Void, Boolean>() {
        /**
         * This is set in doInBackground and read later in onPostExecute.
         */
        private var fileName = ""

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            mlKitTranslatorSetupListener.onEventEmitted(R.string.downloading)
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): Boolean {
            var result = false
            val fileUrl = params[0]
            fileName = params[1].toString()
            try {
                val url = URL(fileUrl)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.connect()
                    // Check for success response code
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        connection.inputStream.use { inputStream ->
                            val outputFile = File(context.noBackupFilesDir, fileName)
                            FileOutputStream(outputFile).use { outputStream ->
                                // Write the output to the file
                                val buffer = ByteArray(1024)
                                var bytesRead: Int
                                // read returns -1 at end of stream; the loop also stops on a
                                // zero-byte read.
                                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                        // This is reached only after both streams have closed normally.
                        result = true
                    }
                } finally {
                    // Disconnect the connection
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Any exception, such as a bad URL or an I/O error, is only logged, and the task
                // reports false.
                Log.printStackTrace(e)
            }
            return result
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            if (result) {
                // File downloaded successfully
                Log.i(TAG, "File downloaded successfully")
                overWriteLanguageModelPackage(fileName)
            } else {
                // File download failed
                Log.i(TAG, "File download failed !")
                mlKitTranslatorSetupListener.onFailure("download failed !")
            }
        }
    }

    private fun overWriteLanguageModelPackage(fileName: String) {
        val modelPackage = context.noBackupFilesDir.listFiles()?.find { it.name == packageName }
        // Only the package directory is searched, for en_fa when given the en zip or ar_en when
        // given the ar zip.
        val languagePackToDelete = if (modelPackage != null) modelPackage.listFiles()?.find {
            (if (fileName == enFileName) it.name == enDirectoryName // en_fa folder
            else if (fileName == arFileName) it.name == arDirectoryName // ar_en folder
            else false)
        } else null
        // This is null when no old folder exists, true if the delete succeeded, and false if it
        // failed.
        val folderIsDeleted = languagePackToDelete?.deleteRecursively() // if the folder it's deleted returns true
        Log.i(TAG, "language folder deletion result : $folderIsDeleted")
        // Null counts as success, so a first install with no old folder still goes on to extract.
        if (folderIsDeleted != false) {
            // the old folder (if any) which should be replaced with the newly downloaded language pack is gone, hence write the new language pack
            val zipFile = File(context.noBackupFilesDir, fileName)
            val targetDirectory = File(context.noBackupFilesDir, packageName)
            // The zip is kept afterwards, so the next setup finds it and skips the download if it
            // passes the size check.
            if (unzip(zipFile, targetDirectory)) {
                // For ar, the listener gets onSetupCompleted only once, at the end of the chained
                // en install, with the original target language.
                if (_languageToSetup == "ar") {
                    /*
                    * recursive call to install en_fa pack on target phones
                    * to fix the problem that ml kit doesn't provide ar_en/en_ar translator.
                    * the ar_en pack is a customized compilation of en_fa & fa_ar language pack
                    */
                    setupLanguagePack("en", _targetLanguage)
                } else mlKitTranslatorSetupListener.onSetupCompleted(_targetLanguage, "operation was successful")
            } else mlKitTranslatorSetupListener.onFailure("operation failed !")
        } else {
            Log.i(TAG, "error occurred during deleting the folder")
            mlKitTranslatorSetupListener.onFailure("operation failed !")
        }
    }

    private fun unzip(zipFile: File, targetDirectory: File): Boolean {
        mlKitTranslatorSetupListener.onEventEmitted(R.string.extracting)
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        try {
            val buffer = ByteArray(8192)
            // The canonical path resolves ".." segments and symlinks, so entry paths are compared
            // in resolved form.
            val canonicalTarget = targetDirectory.canonicalPath
            var entry = zipInputStream.nextEntry
            while (entry != null) {
                val file = File(targetDirectory, entry.name)
                // reject entries that would be written outside the target directory
                val canonicalFile = file.canonicalPath
                // For example, entry "../x" under /d/pkg resolves to /d/x and is rejected. The
                // appended separator keeps a sibling such as /d/pkgX from passing the prefix test.
                if (canonicalFile != canonicalTarget && !canonicalFile.startsWith(canonicalTarget + File.separator)) throw IOException("zip entry is outside of the target directory")
                // A file entry needs its parent directory to exist before it can be written.
                val directory = if (entry.isDirectory) file else file.parentFile
                if (!directory.isDirectory && !directory.mkdirs()) throw FileNotFoundException("Failed to ensure directory: ${directory.absolutePath}")
                if (!entry.isDirectory) {
                    val fos = FileOutputStream(file)
                    try {
                        // On a ZipInputStream, read returns -1 at the end of the current entry,
                        // not of the whole archive.
                        var count = zipInputStream.read(buffer)
                        while (count != -1) {
                            fos.write(buffer, 0, count)
                            count = zipInputStream.read(buffer)
                        }
                    } finally {
                        fos.close()
                    }
                }
                entry = zipInputStream.nextEntry
            }
            Log.i(TAG, "file extracted successfully")
        } catch (e: Exception) {
            Log.i(TAG, "file extraction failed, reason : $e")
            return false
        } finally {
            zipInputStream.close()
        }
        return true;
    }

    /**
     * Callbacks made from onPostExecute run on the main thread; onEventEmitted passes string
     * resource ids, not text.
     */
    interface MlKitTranslatorSetupListener {
        fun onStart(message: String)
        fun onSetupCompleted(language: String, message: String)
        fun onFailure(message: String)
        fun onEventEmitted(messageId: Int)
    }
}
