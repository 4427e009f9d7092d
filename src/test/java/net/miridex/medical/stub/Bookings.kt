package net.miridex.medical.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import net.miridex.medical.model.Booking
import net.miridex.medical.stub.Booking as Register

/** Test access to the stand-in's bookings and credit: rows as its register call stores them, and what only a bank could do. */
object Bookings {
    /** Stores a booking of [mobile] (the data file's row with [fields] over it) and returns its BookingId. */
    fun add(mobile: String, vararg fields: Pair<String, Any>): Int {
        val row = Server.data.getAsJsonObject("booking").deepCopy()
        row.add("PersonId", Server.persons[mobile]!!["PersonId"])
        row.add("PatientId", row["PersonId"])
        for ((key, value) in fields) if (value is Number) row.addProperty(key, value) else row.addProperty(key, "$value")
        return History.add(row)["BookingId"].asInt
    }

    /** Books [clock] of shift [shift] for [mobile] as the app's reserve and register calls do; returns its BookingId. */
    fun register(mobile: String, shift: Int, clock: String, insurance: Int = -1, coupon: String = ""): Int {
        val s = Register.shift("$shift")
        check(Register.hold(mobile, s, clock))
        val p = JsonObject().apply {
            addProperty("clock", clock); addProperty("Coupon", coupon); addProperty("Insurance", insurance)
            addProperty("Fname", "Sara"); addProperty("Lname", "Ahmadi"); addProperty("nationalCode", "0013542419")
        }
        return Register.register(mobile, s, p)["Code"].asInt
    }

    fun row(id: Int): JsonObject = Server.bookings[id]!!

    fun booking(id: Int): Booking = Gson().fromJson(row(id), Booking::class.java)

    /** What the bank's gateway would report back: the booking paid. */
    fun paidByBank(id: Int) = History.paid(row(id))

    fun credit(mobile: String) = Server.credit(mobile)

    fun setCredit(mobile: String, amount: Int) = Server.credits.put(mobile, amount)
}
