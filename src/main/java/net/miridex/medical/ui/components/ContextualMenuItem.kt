/*
 * Pairs a contextual menu action with its display label and icon.
 */
package net.miridex.medical.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

data class ContextualMenuItem(val action:ContextualMenuAction,val text:String, val icon:ImageVector)
