/*
 * Gives a Boolean transition segment a spring for scale: damping ratio 0.5 lets it overshoot, and
 * stiffness 200 makes it settle slowly.
 */
package net.miridex.medical.ui.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

@Composable
private fun Transition.Segment<Boolean>.scaleSpec(): FiniteAnimationSpec<Float> =
    spring<Float>(
        dampingRatio = 0.5f,
        stiffness = 200f
    )
