/*
 * Declares the click callbacks for the home screen: profile, all expertise, one expertise group,
 * medical center, booking by service type, health info, wallet and booking history.
 */
package net.miridex.medical.ui.home

import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.ServiceType

interface ActivityDispatcherUserActions {

    fun onProfileClicked()
    fun onAllExpertiseClicked()
    fun onExpertiseItemClicked(data: ExpertiseGroup)
    fun onMedicalCenterClicked()
    fun onBookingClicked(type: ServiceType)

    fun onHealthInfoClicked()
    fun onWalletClicked()
    fun onBookingHistoryClicked()

}
