/*
 * Declares one method that takes a HomeActivity whose fields are to be injected.
 */
package net.miridex.medical.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
