package net.miridex.medical.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import net.miridex.medical.model.Booking

/** Puts a paid, chat-enabled booking of [mobile]'s person in the stand-in's store, as the booking history serves it. */
object ChatBookings {
    fun add(mobile: String, bookingId: Int): Booking {
        val person = Server.persons[mobile]!!["PersonId"].asInt
        val row = JsonObject().apply {
            addProperty("BookingId", bookingId)
            addProperty("BookingState", 6)
            addProperty("DoctorId", 2001)
            addProperty("DoctorsFullname", "Reza Karimi")
            addProperty("PersonId", person)
            addProperty("PatientId", person)
            addProperty("ServiceTypeId", 3)
            addProperty("PaymentStateId", 1)
        }
        Server.bookings[bookingId] = row
        return Gson().fromJson(row, Booking::class.java)
    }
}
