/*
 * Keeps one parameterless composable lambda that just renders CallWaveform with its default
 * arguments.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$WaveformAnimationKt` {

    /**
     * Lambda-1: renders [CallWaveform]
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            CallWaveform()
        }
}
