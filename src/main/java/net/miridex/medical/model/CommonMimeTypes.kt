package net.miridex.medical.model

/**
 * IMAGE and AUDIO are wildcard types that match any subtype, for example "image/png".
 */
enum class CommonMimeTypes(
    val value: String
) {

    IMAGE("image/*"),
    PDF("application/pdf"),
    WORD("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    AUDIO("audio/*")
}
