/*
 * Emoji text constants; FakeChatData appends EMOJI_CLOUDS and EMOJI_FLAMINGO to mock content.
 */
package net.miridex.medical.ui.chat

object EMOJIS {
    const val EMOJI_CLOUDS = "\uD83D\uDE36\u200D\uD83C\uDF2B\uFE0F"
    const val EMOJI_FLAMINGO = "\uD83E\uDDA9"

    const val EMOJI_MELTING = "\uD83E\uDEE0"
    const val EMOJI_PINK_HEART = "\uD83E\uDE77"
    const val EMOJI_POINTS = " \uD83D\uDC49"
}
