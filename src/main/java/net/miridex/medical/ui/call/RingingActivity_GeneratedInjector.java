/*
 * Declares a single method, injectRingingActivity; implementing classes decide how a given
 * RingingActivity is handled.
 */
package net.miridex.medical.ui.call;

public interface RingingActivity_GeneratedInjector {
  void injectRingingActivity(RingingActivity ringingActivity);
}
