package net.miridex.medical.ui.booked.details;

/**
 * Hook that performs member injection on a SelectCreditOrBankDialogFragment.
 */
public interface SelectCreditOrBankDialogFragment_GeneratedInjector {
  void injectSelectCreditOrBankDialogFragment(
      SelectCreditOrBankDialogFragment selectCreditOrBankDialogFragment);
}
