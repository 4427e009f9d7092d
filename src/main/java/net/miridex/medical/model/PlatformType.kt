/*
 * Lists two platform types; name() returns each constant's exact declared spelling.
 */
package net.miridex.medical.model

enum class PlatformType() {
    janus,
    jitsiMyco
}
