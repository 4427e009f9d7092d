/*
 * Gives a Boolean transition segment a fixed 2000 ms tween for animating a float alpha value.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
private fun Transition.Segment<Boolean>.containerAlphaSpec(): FiniteAnimationSpec<Float> =
    tween<Float>(durationMillis = 2000)
