/*
 * Renders a chat composer row with an attachment button, a hold-to-record microphone, a middle
 * area that switches between a text field and a recording indicator, and a send button. State
 * comes in through MessageComposerUiState and AudioRecorderUiState, and user actions go out as
 * callbacks and as START, FINISH and CANCEL AudioRecorderEvent values. ChatMessageComposer holds a
 * single swipe offset and shares it as lambdas. RecordButton's gesture writes the offset, and
 * RecordingIndicator reads it to slide and fade its hint. A long press starts recording, release
 * finishes it, a sideways swipe past a threshold cancels it, and the indicator sends FINISH on its
 * own after five minutes.
 */
package net.miridex.medical.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import net.miridex.medical.R
import net.miridex.medical.ui.chat.AudioRecorderUiState
import net.miridex.medical.ui.chat.MessageComposerUiState
import net.miridex.medical.ui.theme.DrMyCoTheme
import net.miridex.medical.ui.theme.myFont

/**
 * Builds the composer row from the two UI states. The caller owns those states; this composable
 * only reads their flags and writes messageText back from the text field.
 */
@Composable
fun ChatMessageComposer(
    messageComposerUiState: MessageComposerUiState,
    onSendClick: () -> Unit,
    onAttachmentClick: (attachmentType: AttachmentType) -> Unit,
    audioRecorderUiState: AudioRecorderUiState,
    onAudioRecorderEvent: (audioRecorderEvent: AudioRecorderEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured once per composition so the start and finish callbacks below can give a long-press
    // vibration.
    val haptics: HapticFeedback = LocalHapticFeedback.current
    // Local flag for the attachment sheet. It goes back to false on dismiss and after a selection,
    // so the sheet closes once onAttachmentClick has received the chosen type.
    var showCustomBottomSheet by remember { mutableStateOf(value = false) }
    // Kept as a raw MutableState and handed out as getter and setter lambdas. The gesture updates
    // it on every drag event, and the indicator reads it inside graphicsLayer blocks.
    val swipeOffset = remember { mutableStateOf(value = 0f) }
    // Animates the row to stroke_less_lighten while recording and back to white when recording
    // stops.
    val rowBackgroundColor by animateColorAsState(
        targetValue = if (audioRecorderUiState.isRecording) colorResource(id = R.color.stroke_less_lighten) else Color.White,
        label = "row background color"
    )
    // The sheet is composed only while the flag is true, so it is removed entirely when closed.
    if (showCustomBottomSheet)
        CustomBottomSheet(
            onDismissRequest = {
                showCustomBottomSheet = false
            },
            onSelection = {
                onAttachmentClick(it)
                showCustomBottomSheet = false
            }
        )
    // Fixed to toolbar_height with children aligned to the bottom, so taller middle content cannot
    // push the buttons out of place.
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.toolbar_height))
            .background(color = rowBackgroundColor)
            .padding(8.dp)
    ) {
        // Disabled while an operation is pending, so no attachment sheet can open during that
        // time.
        IconButton(
            onClick = {
                showCustomBottomSheet = true
            },
            enabled = !messageComposerUiState.isOperationPending,
            modifier = modifier.size(52.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.attach),
                contentDescription = null,
                modifier = modifier.fillMaxSize()
            )
        }
        // The gesture keeps onStartRecording's return value. It is true only when the recorder
        // was not already recording before this press, so a press during a recording neither
        // swipes it away nor finishes it on release.
        RecordButton(
            modifier = modifier.size(52.dp),
            recording = audioRecorderUiState.isRecording,
            swipeOffset = { swipeOffset.value },
            onSwipeOffsetChange = {
                swipeOffset.value = it
            },
            onStartRecording = {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                val wasRecording = audioRecorderUiState.isRecording
                onAudioRecorderEvent(AudioRecorderEvent.START)
                !wasRecording
            },
            onFinishRecording = {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onAudioRecorderEvent(AudioRecorderEvent.FINISH)
            },
            onCancelRecording = {
                onAudioRecorderEvent(AudioRecorderEvent.CANCEL)
            }
        )
        // Swaps the middle area whenever isRecording flips. Weight 1f gives it all the width left
        // after the two 52dp buttons on each side.
        AnimatedContent(
            targetState = audioRecorderUiState.isRecording,
            modifier = Modifier
                .weight(weight = 1f)
                .heightIn(min = 53.dp)
        ) { isRecording ->
            Box {
                when (isRecording) {
                    // Receives the shared offset getter and the raw event callback, so it can both
                    // follow the swipe and finish the recording itself at the time limit.
                    true -> RecordingIndicator(
                        swipeOffset = { swipeOffset.value },
                        onAudioRecorderEvent = onAudioRecorderEvent,
                        modifier = modifier.heightIn(min = 53.dp),
                    )

                    // Writes every edit straight into messageComposerUiState.messageText and shows
                    // at most four lines with right-to-left text direction.
                    false -> TextField(
                        value = messageComposerUiState.messageText,
                        onValueChange = {
                            messageComposerUiState.messageText = it
                        },
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.Black,
                            fontFamily = myFont,
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl
                        ),
                        placeholder = {
                            Text(text = "", modifier = modifier)
                        },
                        maxLines = 4,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color.Black, unfocusedTextColor = Color.Black,
                            focusedContainerColor = colorResource(id = R.color.stroke_less_lighten),
                            unfocusedContainerColor = colorResource(id = R.color.stroke_less_lighten),
                            cursorColor = Color.DarkGray,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        shape = RoundedCornerShape(12.dp),
                        modifier = modifier.heightIn(min = 53.dp)
                    )
                }
            }

        }
        // Disabled while an operation is pending. The click is forwarded unchanged, and this
        // composable does not read or clear the text.
        IconButton(
            onClick = onSendClick,
            enabled = !messageComposerUiState.isOperationPending,
            modifier = modifier.size(52.dp)
        ) {
            // The image receives isOperationPending as its enabled flag, so its state follows the
            // pending operation rather than the button's enabled state.
            AlphaAnimatedImage(
                enabled = messageComposerUiState.isOperationPending,
                animatingDrawableResId = R.drawable.send,
                modifier = modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Shows a swipe-to-cancel hint that follows the finger, plus a running mm:ss timer with a pulsing
 * red dot. It is composed fresh each time AnimatedContent switches to the recording branch, so the
 * timer starts from zero for every recording.
 */
@Composable
private fun RecordingIndicator(
    swipeOffset: () -> Float,
    onAudioRecorderEvent: (audioRecorderEvent: AudioRecorderEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val haptics: HapticFeedback = LocalHapticFeedback.current
    // Held in remember, so leaving the recording branch discards it and the next recording starts
    // again at Duration.ZERO.
    var duration by remember { mutableStateOf(value = Duration.ZERO) }
    // Runs once per entry into composition and is cancelled when the indicator leaves, which stops
    // the loop when a recording ends by release or swipe.
    LaunchedEffect(Unit) {
        while (true) {
            // Counts ticks rather than reading a clock, so the shown time is the number of
            // completed one-second delays. After 300 ticks the duration is 5 minutes.
            delay(timeMillis = 1000)
            duration += 1.seconds
            // Recording is finished automatically once it reaches five minutes.
            if (duration.inWholeMinutes == 5L) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onAudioRecorderEvent(AudioRecorderEvent.FINISH)
                // Leaving the loop means FINISH is sent only once, even if the indicator stays on
                // screen until the state changes.
                break
            }
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.fillMaxWidth()
    ) {
        // Drives the dot's scale from 1.2 down to 0.5 over two seconds and back again, repeating
        // for as long as the indicator is shown.
        val infiniteTransition = rememberInfiniteTransition()
        val animatedPulse = infiniteTransition.animateFloat(
            initialValue = 1.2f,
            targetValue = 0.5f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000),
                repeatMode = RepeatMode.Reverse,
            ),
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .weight(weight = .6f)
                .padding(end = 12.dp)
        ) {
            // The same 200dp distance the gesture uses by default for cancelling, converted to
            // pixels so the hint is fully faded exactly when the swipe cancels.
            val swipeThreshold = with(LocalDensity.current) { 200.dp.toPx() }
            Text(
                text = stringResource(id = R.string.swipe_to_cancel_recording),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Color.DarkGray,
                    fontFamily = myFont,
                    fontWeight = FontWeight.Normal,
                    textDirection = TextDirection.Rtl
                ),
                textAlign = TextAlign.Start,
                modifier = modifier
                    .wrapContentHeight()
                    .graphicsLayer {
                        // The hint moves half as far as the finger. For example, an offset of
                        // -120px shifts it by -60px.
                        translationX = swipeOffset() / 2
                        // Fades in proportion to the swipe distance. With a threshold of 400px
                        // (200dp at density 2), an offset of -200px gives alpha 0.5, and -400px
                        // gives 0.
                        alpha = 1 - abs(swipeOffset()) / swipeThreshold
                    }
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = modifier
                .weight(weight = .4f)
                .padding(end = 4.dp)
        ) {
            // Splits the duration into zero-padded minutes and seconds, so 65 seconds shows as
            // "01:05". The style forces left-to-right direction so the digits keep their order
            // inside the right-to-left layout.
            Text(
                text = duration.toComponents { minutes, seconds, _ ->
                    "${
                        minutes.toString().padStart(2, '0')
                    }:${
                        seconds.toString().padStart(2, '0')
                    }"
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.Black,
                    fontFamily = myFont,
                    fontWeight = FontWeight.SemiBold,
                    textDirection = TextDirection.Ltr
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 4.dp),
                letterSpacing = 2.sp
            )
            // Adds an 8dp gap between the timer and the dot.
            Spacer(modifier = modifier.padding(start = 8.dp))
            // The red dot is 12dp with 2dp padding. Its scale comes from the pulse animation,
            // applied before clipping to a circle.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .padding(2.dp)
                    .graphicsLayer {
                        scaleX = animatedPulse.value
                        scaleY = animatedPulse.value
                    }
                    .clip(CircleShape)
                    .background(Color.Red)
            )
        }
    }
}

/**
 * Draws the microphone icon over a red circle that grows and fades in while recording. The icon
 * carries the gesture, which turns a long press into start, a release into finish and a swipe into
 * cancel.
 */
@Composable
fun RecordButton(
    recording: Boolean,
    swipeOffset: () -> Float,
    onSwipeOffsetChange: (Float) -> Unit,
    onStartRecording: () -> Boolean,
    onFinishRecording: () -> Unit,
    onCancelRecording: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    // A single transition keyed on recording drives the circle's scale and alpha, so both move
    // together with spring motion.
    val transition = updateTransition(targetState = recording, label = "record")
    val scale = transition.animateFloat(
        transitionSpec = { spring() },
        label = "record-scale"
    ) {
        // While recording, the circle is drawn at twice the button size.
        if (it) 2f else 1f
    }
    val containerAlpha = transition.animateFloat(
        transitionSpec = { spring() },
        label = "record-scale"
    ) {
        // When idle the circle is fully transparent, so only the icon is visible.
        if (it) 1f else 0f
    }
    val iconColor by transition.animateColor(
        transitionSpec = { spring() },
        label = "record-scale"
    ) {
        if (it) contentColorFor(LocalContentColor.current) else LocalContentColor.current
    }

    Box(
        modifier = Modifier
    ) {
        // Fills the outer Box, which is sized by the icon, so the circle starts out the same size
        // as the button before scaling.
        Box(
            modifier = modifier
                .matchParentSize()
                .aspectRatio(1f)
                .graphicsLayer {
                    alpha = containerAlpha.value
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .clip(CircleShape)
                .background(Color.Red)
        )
        // A quick tap only shows a toast, and holding and dragging is the only way to record.
        // onStartRecording's Boolean result is passed through so the gesture knows whether it owns
        // the recording.
        Image(
            painter = painterResource(id = R.drawable.mic),
            contentDescription = null,
            modifier = modifier
                .clickable {}
                .voiceRecordingGesture(
                    horizontalSwipeProgress = swipeOffset,
                    onSwipeProgressChanged = onSwipeOffsetChange,
                    onStartRecording = {
                        onStartRecording()
                    },
                    onFinishRecording = onFinishRecording,
                    onCancelRecording = onCancelRecording,
                    onClick = {
                        Toast.makeText(
                            context,
                            "برای ضبط صدا دکمه را نگه دارید !",
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                ),
        )
    }
}

/**
 * Stacks two pointerInput handlers: one for taps and one for long-press drags. The drag handler
 * keeps its own recording flag and vertical offset, and shares the horizontal offset through the
 * given getter and setter. After a long press it calls onSwipeProgressChanged(0f), resets the
 * vertical offset and stores onStartRecording's result. Drags then move the offset, release
 * finishes the recording only if the flag is still set, and a cancelled gesture calls
 * onCancelRecording.
 */
private fun Modifier.voiceRecordingGesture(
    horizontalSwipeProgress: () -> Float,
    onSwipeProgressChanged: (Float) -> Unit,
    onClick: () -> Unit = {},
    onStartRecording: () -> Boolean = { false },
    onFinishRecording: () -> Unit = {},
    onCancelRecording: () -> Unit = {},
    swipeToCancelThreshold: Dp = 200.dp,
    verticalThreshold: Dp = 80.dp
): Modifier = this
    .pointerInput(Unit) {
        // Reports quick taps. A long press is left to the drag detector in the next handler.
        detectTapGestures(onTap = { onClick() })
    }
    .pointerInput(Unit) {
        // The flag is true only while this gesture owns an active recording. Drag, release and
        // swipe logic all check it.
        var recording = false
        var verticalOffsetPx = 0f
        // Thresholds are converted to pixels once, when the handler starts, using the current
        // density.
        val swipeToCancelPx = swipeToCancelThreshold.toPx()
        val verticalPx = verticalThreshold.toPx()
        // The drag callbacks fire only after the long-press delay. A press released before then
        // produces neither a start nor a finish.
        detectDragGesturesAfterLongPress(
            onDrag = { change, dragAmount ->
                change.consume()
                if (recording) {
                    // Vertical movement is summed locally only to limit when the sideways swipe
                    // may cancel.
                    verticalOffsetPx += dragAmount.y
                    // Adds the drag step to the shared offset. For example, an offset of -150px
                    // plus a step of -60px becomes -210px.
                    onSwipeProgressChanged(horizontalSwipeProgress() + dragAmount.x)
                    // A long enough sideways swipe that stays near the button cancels the recording.
                    if (abs(horizontalSwipeProgress()) >= swipeToCancelPx && abs(verticalOffsetPx) <= verticalPx) {
                        onCancelRecording()
                        // Clearing the flag makes later drag events and the final release do
                        // nothing, so a cancelled recording is not also finished.
                        recording = false
                    }
                }
            },
            onDragStart = {
                onSwipeProgressChanged(0f)
                verticalOffsetPx = 0f
                recording = onStartRecording()
            },
            onDragEnd = {
                if (recording) onFinishRecording()
                recording = false
            },
            onDragCancel = {
                onCancelRecording()
                recording = false
            }
        )
    }

/**
 * Design-time preview of an idle composer with the text "Hi" and no pending operation.
 */
@Preview(showBackground = true)
@Composable
fun ChatMessageComposerPreview() {
    DrMyCoTheme {
        ChatMessageComposer(
            messageComposerUiState = MessageComposerUiState().apply {
                isOperationPending = false
                messageText = "Hi"
            },
            onSendClick = {},
            onAttachmentClick = {},
            audioRecorderUiState = AudioRecorderUiState().apply {
                // Keeps the preview in text mode, so it shows the TextField rather than the
                // recording indicator.
                isRecording = false
            },
            onAudioRecorderEvent = {},
        )
    }
}
