/*
 * Opens a tapped banner's link through the home activity's launchUrl and does nothing else.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Banner

class BannerClickListener(
    private val activity: HomeActivity
) : OnClickListener<Banner> {
    override fun onClick(data: Banner) {
        activity.launchUrl(data.link)
    }
}
