/*
 * Wraps a menu item callback as a function object; invoking it forwards the item unchanged.
 */
package net.miridex.medical.ui.components

class PatientContextualMenuClick(
    private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit
) : (ContextualMenuItem) -> Unit {
    override fun invoke(item: ContextualMenuItem) {
        onContextualMenuItemClick(item)
    }
}
