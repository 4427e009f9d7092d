/*
 * Holds one composable lambda that draws a MessageList from four fixed messages, giving a static
 * sample of the list. Every callback it passes is an empty lambda, so replies, paging, image
 * clicks, sending and resending have no effect.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import net.miridex.medical.model.CommonMimeTypes
import net.miridex.medical.model.File
import net.miridex.medical.model.Message

internal val messageListLambda1: @Composable () -> Unit = @Composable {
    // Messages are listed with the newest createdAt first, running from 12:43:39 down to 12:40:39.
    // toMutableStateList turns the list into a snapshot state list that Compose can observe for
    // changes.
    MessageList(
        messages = listOf(
            Message(
                myReferralId = 214563,
                createdAt = "1403/3/20 | 12:43:39",
                editedAt = "1403/3/20 | 13:5:49",
                content = "یک مقدار متن دیگر !",
                isOwnerOnCurrentUser = false,
                isSeen = true,
                isRemoved = false,
            ),
            Message(
                myReferralId = 214563,
                createdAt = "1403/3/20 | 12:42:39",
                editedAt = "1403/3/20 | 13:5:49",
                content = "فایل صوت جان دو هستم خدمت شما.",
                isOwnerOnCurrentUser = true,
                isSeen = true,
                isRemoved = false,
                documents = arrayListOf(
                    File(
                        fingerPrint = "mask%faced%attacker%file%id",
                        title = "فایل صوت",
                        mimeType = CommonMimeTypes.AUDIO.value
                    )
                )
            ),
            Message(
                myReferralId = 214563,
                createdAt = "1403/3/20 | 12:41:39",
                editedAt = "1403/3/20 | 13:5:49",
                content = "با سلام، بنده جان دو هستم.",
                isOwnerOnCurrentUser = true,
                isSeen = true,
                isRemoved = false,
            ),
            Message(
                myReferralId = 82,
                createdAt = "1403/3/20 | 12:40:39",
                editedAt = "1403/3/20 | 13:5:49",
                content = "با سلام، پزشک تست هستم. لطفا مدارک خود را آپلود نمایید.",
                isOwnerOnCurrentUser = true,
                isSeen = true,
                isRemoved = false,
            )
        ).toMutableStateList(),
        requesterUserId = 214563,
        onReplyClick = { _, _ -> },
        onLoadNextPage = { },
        onImageClick = { _ -> },
        showMoreButton = { },
        onSendBtnClick = { _ -> },
        onResendClick = { _, _, _ -> }
    )
}
