/*
 * Renders RepliedMessage as a doctor reply to an edited patient message with empty content,
 * linking a fixed file id with the IMAGE MIME type.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.miridex.medical.model.CommonMimeTypes
import net.miridex.medical.model.MessageSender

internal object ComposableSingletonsMessageItemKt12 : Function2<Composer, Int, Unit> {
  public override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0xb == 0x2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
        -1837311123,
        changed,
        -1,
        "net.miridex.medical.ui.components.ComposableSingletons${'$'}MessageItemKt.lambda-8.<anonymous> (MessageItem.kt:1760)",
      )
    }
    // The content type is passed as the value property of CommonMimeTypes.IMAGE rather than the
    // entry itself, and the doctor and patient roles are the reverse of those in
    // ComposableSingletonsMessageItemKt10.
    RepliedMessage(
      repliedTo = MessageSender.PATIENT,
      content = "",
      sender = MessageSender.DOCTOR,
      edited = true,
      repliedToFileId = "some%fake%file%id",
      repliedToReplyContentType = CommonMimeTypes.IMAGE.value,
      modifier = null,
      composer = composer,
      changed = 224694,
      changed1 = 64,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
