/*
 * Function object that forwards each clicked contextual menu item, unchanged, to the wrapped
 * callback.
 */
package net.miridex.medical.ui.components

class DoctorContextualMenuClickSecond(
    private val onContextualMenuItemClick: (ContextualMenuItem) -> Unit
) : (ContextualMenuItem) -> Unit {
    override fun invoke(item: ContextualMenuItem) {
        onContextualMenuItemClick(item)
    }
}
