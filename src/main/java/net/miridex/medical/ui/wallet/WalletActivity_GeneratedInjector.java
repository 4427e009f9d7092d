/*
 * Declares one method that takes a WalletActivity whose fields are to be injected.
 */
package net.miridex.medical.ui.wallet;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
