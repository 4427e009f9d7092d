/*
 * Names the four states a file can be in.
 */
package net.miridex.medical.model

enum class FileStatus {
    PENDING,
    CLOUD,
    DOWNLOADING,
    CACHED
}
