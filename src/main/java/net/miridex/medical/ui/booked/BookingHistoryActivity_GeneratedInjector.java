/*
 * A Dagger component implements this to fill a BookingHistoryActivity's injected fields.
 */
package net.miridex.medical.ui.booked;

public interface BookingHistoryActivity_GeneratedInjector {
  void injectBookingHistoryActivity(BookingHistoryActivity bookingHistoryActivity);
}
