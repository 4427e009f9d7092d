/*
 * Turns home-screen clicks into activity launches by calling the view's dispatchAction with the
 * target activity class. Booking and expertise-item clicks also pass a Bundle. The dispatcher
 * keeps no state of its own, and each callback maps one click to one destination. Where a Bundle
 * is passed, its "filters" key holds an ArrayList with exactly one filter, so the destination
 * opens already narrowed.
 */
package net.miridex.medical.ui.home

import android.os.Bundle

import net.miridex.medical.model.ExpertiseFilter
import net.miridex.medical.model.ExpertiseGroup
import net.miridex.medical.model.ServiceType
import net.miridex.medical.model.ServiceTypeFilter
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.health.summary.HealthDocumentarySummaryActivity
import net.miridex.medical.ui.profile.ProfileActivity
import net.miridex.medical.ui.select.booking.SelectDoctorActivity
import net.miridex.medical.ui.select.expertise.SelectExpertiseActivity
import net.miridex.medical.ui.select.medical.center.SelectMedicalCenterActivity
import net.miridex.medical.ui.wallet.WalletActivity

class HomeActivityDispatcher(val view: ActivityDispatcherView) : ActivityDispatcherUserActions {

    override fun onBookingHistoryClicked() {
        view.dispatchAction(BookingHistoryActivity::class.java)
    }

    /**
     * Opens expertise selection pre-filtered to the chosen service type, whereas
     * onAllExpertiseClicked opens the same screen with no Bundle and so no filter.
     */
    override fun onBookingClicked(type: ServiceType) {
        view.dispatchAction(SelectExpertiseActivity::class.java, Bundle().apply {
            // arrayListOf returns a java.util.ArrayList, which implements Serializable, so the
            // one-item list can go through putSerializable.
            putSerializable("filters", arrayListOf(
                ServiceTypeFilter(type)
            ))
        })
    }

    override fun onMedicalCenterClicked() {
        view.dispatchAction(SelectMedicalCenterActivity::class.java)
    }

    override fun onHealthInfoClicked() {
        view.dispatchAction(HealthDocumentarySummaryActivity::class.java)
    }

    override fun onAllExpertiseClicked() {
        view.dispatchAction(SelectExpertiseActivity::class.java)
    }

    override fun onWalletClicked() {
        view.dispatchAction(WalletActivity::class.java)
    }

    override fun onProfileClicked() {
        view.dispatchAction(ProfileActivity::class.java)
    }

    /**
     * A chosen expertise group skips expertise selection and opens doctor selection directly,
     * filtered by that group.
     */
    override fun onExpertiseItemClicked(data: ExpertiseGroup) {
        view.dispatchAction(SelectDoctorActivity::class.java, Bundle().apply {
            putSerializable("filters", arrayListOf(
                ExpertiseFilter(data)
            ))
        })

    }
}
