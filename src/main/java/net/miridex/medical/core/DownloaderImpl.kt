/*
 * Implements Downloader by handing the request to the Android system DownloadManager and returning
 * the id that enqueue gives back.
 */
package net.miridex.medical.core

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class DownloaderImpl(private val context: Context) : Downloader {
    private val downloadManager =
        context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(url: String, fileName: String, authorization: String): Long {
        Log.i("DownloadManager", "download information: url -> $url, fileName -> $fileName")

        // The authorization value is sent as a header, and the file is saved under the public
        // Downloads directory with fileName as its name and notification title.
        val request = DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("Authorization", authorization)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        return downloadManager!!.enqueue(request)
    }
}
