/*
 * Plugin ids sent in attach requests and read back from plugindata, each written as its full
 * dotted name.
 */
package me.janus.client.plugin

import com.squareup.moshi.Json

enum class JanusPluginName {
    @Json(name = "janus.plugin.videoroom") VIDEO_ROOM,
    @Json(name = "janus.plugin.echotest") ECHO_TEST,
    @Json(name = "janus.plugin.videocall") VIDEO_CALL,
}
