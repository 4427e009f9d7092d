/*
 * A Dagger component implements this to fill a ShowBookingHistoryDetailActivity's injected fields.
 */
package net.miridex.medical.ui.booked.details;

public interface ShowBookingHistoryDetailActivity_GeneratedInjector {
  void injectShowBookingHistoryDetailActivity(
      ShowBookingHistoryDetailActivity showBookingHistoryDetailActivity);
}
