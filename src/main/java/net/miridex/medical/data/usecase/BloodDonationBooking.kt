/*
 * Maps a booking flag to a fixed string, one per value.
 */
package net.miridex.medical.data.usecase

class BloodDonationBooking(val booking: Boolean){
    override fun toString(): String  {
        return if (booking) "Blood;" else "RowFinder;"
    }
}
