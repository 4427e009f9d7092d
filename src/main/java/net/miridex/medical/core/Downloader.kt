/*
 * Starts downloading a URL to a named file with an authorization value and returns a Long.
 */
package net.miridex.medical.core

interface Downloader {
    fun downloadFile(url: String, fileName: String, authorization: String): Long
}
