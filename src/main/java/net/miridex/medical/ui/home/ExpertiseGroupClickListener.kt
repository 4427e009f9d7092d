/*
 * Forwards a tapped expertise group to the home activity's presenter, which decides what happens.
 * This listener keeps no state of its own.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.ExpertiseGroup

class ExpertiseGroupClickListener(
    private val activity: HomeActivity
) : OnClickListener<ExpertiseGroup> {
    override fun onClick(data: ExpertiseGroup) {
        activity.presenter.onExpertiseItemClicked(data)
    }
}
