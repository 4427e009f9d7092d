package net.miridex.medical.ui.components

// Intentionally empty.
val ContextualMenuDismissRequest = { }
