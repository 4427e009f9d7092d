/*
 * Declares one method that takes a RegisterBookingActivity whose fields are to be injected.
 */
package net.miridex.medical.ui.select.register;

public interface RegisterBookingActivity_GeneratedInjector {
  void injectRegisterBookingActivity(RegisterBookingActivity registerBookingActivity);
}
