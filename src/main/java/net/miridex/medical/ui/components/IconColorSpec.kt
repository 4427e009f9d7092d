/*
 * Gives a Boolean transition segment a 200 ms tween for icon colour, ten times shorter than the
 * container alpha tween.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun Transition.Segment<Boolean>.iconColorSpec(): FiniteAnimationSpec<Color> =
    tween<Color>(durationMillis = 200)
