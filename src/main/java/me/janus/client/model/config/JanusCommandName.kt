/*
 * Request kinds written as the "janus" key of outgoing messages. Each @Json gives the lowercase
 * string sent.
 */
package me.janus.client.model.config

import com.squareup.moshi.Json

enum class JanusCommandName {
    @Json(name = "create") CREATE,
    @Json(name = "attach") ATTACH,
    @Json(name = "claim") CLAIM,
    @Json(name = "message") MESSAGE,
    @Json(name = "trickle") TRICKLE,
    @Json(name = "keepalive") KEEPALIVE,
}
