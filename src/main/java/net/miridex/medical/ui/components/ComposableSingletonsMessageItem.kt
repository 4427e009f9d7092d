/*
 * Holds top-level composable lambdas. Kotlin initialises each one once, when the file's properties
 * load, so every caller shares the same instance instead of building a new lambda each time. Two
 * of them, lambda4 and lambda5, build a full MessageItem from hard-coded sample values. Each of
 * the others takes whatever its messageItemLambda function returns at initialisation. Their
 * numbers do not line up with the functions they come from.
 */
package net.miridex.medical.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.miridex.medical.model.CommonMimeTypes
import net.miridex.medical.model.MessageSender

/**
 * lambda1 and lambda2 have a RowScope receiver, so they can only be run inside a row scope, for
 * example as the content of a Row. The rest take no receiver.
 */
internal val lambda1: @Composable RowScope.() -> Unit = messageItemLambda1()

internal val lambda2: @Composable RowScope.() -> Unit = messageItemLambda6()

internal val lambda3: @Composable () -> Unit = messageItemLambda7()

internal val lambda4: @Composable () -> Unit = @Composable {
    // A doctor-sent sample marked deleted but not edited, with an empty editedAt. It carries an
    // image attachment and replies to a patient parent that also has an image. Both long-click
    // handlers come from messageItem8 functions instead of inline lambdas.
    MessageItem(
        content = "سلام، لطفا پیغام خود را بگذارید.",
        sender = MessageSender.DOCTOR,
        isSeen = true,
        createdAt = "1403/3/20 | 12:40:39",
        editedAt = "",
        isDeleted = true,
        isEdited = false,
        isEgd = true,
        isOwnedByCurrentUser = true,
        fileFingerprint = "some%fake%file%id",
        fileTitle = "تصویر منظره",
        fileMimeType = CommonMimeTypes.IMAGE.value,
        userImageUrl = "https://clinic.example/MedicalService/resources/images/Profile/214563/400/400",
        onImageLongClick = messageItem8Lambda1(),
        hasDocuments = true,
        parent = "سلام دکتر جنون اسلیم منو گرفته !",
        parentSender = MessageSender.PATIENT,
        parentIsEgd = true,
        parentFileFingerprint = "some%fake%file%id",
        parentFileMimeType = CommonMimeTypes.IMAGE.value,
        onParentImageLongClick = messageItem8Lambda2(),
    )
}

internal val lambda5: @Composable () -> Unit = @Composable {
    // A patient-sent sample whose content contains a line break, so the body spans two lines. It
    // has a Word attachment and replies to a doctor parent with a PDF. Both long-click handlers
    // are empty lambdas, so long presses do nothing here.
    MessageItem(
        content = "سلام، دکتر حالت چطور بید ؟\nخدمت شما.",
        sender = MessageSender.PATIENT,
        isSeen = true,
        createdAt = "1403/3/21 | 12:40:39",
        editedAt = "1403/3/21 | 13:05:49",
        isDeleted = false,
        isEdited = false,
        isEgd = false,
        isOwnedByCurrentUser = true,
        fileFingerprint = "some%horror%full%fake%file%id",
        fileTitle = "دریافت فایل نسخه",
        fileMimeType = CommonMimeTypes.WORD.value,
        userImageUrl = "https://clinic.example/MedicalService/resources/images/Profile/214563/400/400",
        onImageLongClick = { _, _ -> },
        hasDocuments = true,
        parent = "لطفا پرونده گذشته خود را شرح دهید.",
        parentSender = MessageSender.DOCTOR,
        parentIsEgd = true,
        parentFileFingerprint = "some%fake%file%id",
        parentFileMimeType = CommonMimeTypes.PDF.value,
        onParentImageLongClick = { }
    )
}

internal val lambda6: @Composable () -> Unit = messageItemLambda10()

internal val lambda7: @Composable () -> Unit = messageItemLambda11()

internal val lambda8: @Composable () -> Unit = messageItemLambda12()

internal val lambda9: @Composable () -> Unit = messageItemLambda13()

/**
 * lambda10 through lambda13 take messageItemLambda2 through messageItemLambda5 in that order. Any
 * renaming must keep this pairing.
 */
internal val lambda10: @Composable () -> Unit = messageItemLambda2()

internal val lambda11: @Composable () -> Unit = messageItemLambda3()

internal val lambda12: @Composable () -> Unit = messageItemLambda4()

internal val lambda13: @Composable () -> Unit = messageItemLambda5()
