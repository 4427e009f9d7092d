/*
 * Lists the actions that a contextual menu entry can trigger.
 */
package net.miridex.medical.ui.components

enum class ContextualMenuAction{
    DELETE,EDIT, COPY_TEXT, REPLY, SAVE_IN_INTERNAL_STORAGE
}
