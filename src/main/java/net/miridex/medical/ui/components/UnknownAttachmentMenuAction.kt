/*
 * No-op contextual menu item handler for attachments of unknown type.
 */
package net.miridex.medical.ui.components

val UnknownAttachmentMenuAction: (ContextualMenuItem) -> Unit = {}
