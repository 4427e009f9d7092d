/*
 * SingletonC implements this, letting the root component inject BaseApplication's members.
 */
package net.miridex.medical.di;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication myApplication);
}
