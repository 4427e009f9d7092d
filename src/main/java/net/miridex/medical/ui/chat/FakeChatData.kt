/*
 * Mock chat data built from MockMessage. mockMessages holds three doctor IMAGE messages with ids 0
 * to 2 and the same content. getRandomMockMessages repeats one of them, and getMockMessagesList
 * builds a fixed 30-message list that alternates senders by index.
 */
package net.miridex.medical.ui.chat

import net.miridex.medical.model.ChatMessageType
import net.miridex.medical.model.MessageSender
import net.miridex.medical.model.MockMessage
import net.miridex.medical.ui.chat.EMOJIS.EMOJI_CLOUDS
import net.miridex.medical.ui.chat.EMOJIS.EMOJI_FLAMINGO

/** Mock data */

val mockMessages = listOf(
    MockMessage(id = 0,
        content = "سلام من پزشک تست بیدم، پول زور وده تا دوای دردت رو وگویم.",
        sender = MessageSender.DOCTOR, type = ChatMessageType.IMAGE),

    MockMessage(
        id = 1,
        content = "سلام من پزشک تست بیدم، پول زور وده تا دوای دردت رو وگویم.",
        sender = MessageSender.DOCTOR, type = ChatMessageType.IMAGE),

    MockMessage(
        id = 2,
        content = "سلام من پزشک تست بیدم، پول زور وده تا دوای دردت رو وگویم.",
        sender = MessageSender.DOCTOR, type = ChatMessageType.IMAGE),
)

/**
 * The index is picked once, when these top-level values are initialized. Every call to
 * getRandomMockMessages therefore repeats that same element count times, and a count of 0 gives an
 * empty list.
 */
val randomSelection = mockMessages.indices.random()

fun getRandomMockMessages(count: Int): List<MockMessage> {
    val result = ArrayList<MockMessage>(count)
    for (i in 0 until count) result.add(mockMessages[randomSelection])
    return result
}

fun getMockMessagesList(): List<MockMessage> {
    val result = ArrayList<MockMessage>(30)
    for (i in 0 until 30) {
        // Every third index, starting at 0, is a doctor IMAGE message, 10 in all; the other 20 are
        // patient TEXT. Example: i = 4 gives 4 % 3 = 1, a patient message whose content contains
        // 4.
        val message = if (i % 3 == 0)
            MockMessage(id = i,
                content = " سلام من پزشک تست بیدم، پول زور وده تا دوای دردت رو وگویم.\n" + "$i \n$EMOJI_CLOUDS",
            sender = MessageSender.DOCTOR, type = ChatMessageType.IMAGE)
        else
            MockMessage(id = i,
                content = " سلام دکتر حالت چطور بید ؟\n" + "$i \n$EMOJI_FLAMINGO",
                sender = MessageSender.PATIENT, type = ChatMessageType.TEXT)
        result.add(message)
    }
    return result
}
