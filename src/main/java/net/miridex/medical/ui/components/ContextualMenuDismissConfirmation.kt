/*
 * Zero-argument function object that closes the confirmation dialog by passing false for the
 * shared showConfirmationDialog state to setConfirmationDialogShown.
 */
package net.miridex.medical.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuDismissConfirmation(
  private val showConfirmationDialog: MutableState<Boolean>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
      setConfirmationDialogShown(
        showConfirmationDialog,
        false,
      )
    }
  }
