/*
 * Zero-argument function object that forwards each call unchanged to the onDismissRequest callback
 * it was built with.
 */
package net.miridex.medical.ui.components

import kotlin.jvm.internal.Lambda

@Suppress("kotlin:S117")
internal class ContextualMenuDismissAction(
  private val onDismissRequest: () -> Unit,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
      onDismissRequest()
    }
  }
