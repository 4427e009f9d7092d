package net.miridex.medical.stub

/** Test access to the stand-in's time holds: runs out the holds of [mobile], as five minutes would. */
object Holds {
    fun expire(mobile: String) = Booking.holds.replaceAll { _, h -> if (h.mobile() == mobile) Booking.Hold(mobile, 0) else h }
}
