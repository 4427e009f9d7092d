/*
 * Assigns int ids to data binding variables and bindable properties. Bindings compare against
 * these in setVariable and pass them to notifyPropertyChanged and onFieldChange.
 */
package net.zenlevio.medical;

public class BR {
  /**
   * _all, zero, signals that an observed object changed as a whole; ActivityBookedBindingImpl
   * counts only this id as a change of its included layouts.
   */
  public static final int _all = 0;

  public static final int article = 1;

  public static final int booking = 2;

  public static final int bookingViewModel = 3;

  public static final int citySelectionFieldVisibility = 4;

  public static final int credit = 5;

  /**
   * data is the variable that ShowTransactionDialog fills through binding.data.
   */
  public static final int data = 6;

  public static final int description = 7;

  public static final int discount = 8;

  public static final int doctor = 9;

  public static final int doctorLaw = 10;

  public static final int downloadListener = 11;

  public static final int fatherNameFieldVisibility = 12;

  public static final int hint = 13;

  public static final int icon = 14;

  public static final int insurance = 15;

  public static final int isDisabled = 16;

  public static final int isNew = 17;

  public static final int listener = 18;

  public static final int medicalCenterLaw = 19;

  public static final int mode = 20;

  public static final int navigationListener = 21;

  public static final int newUser = 22;

  public static final int patient = 23;

  public static final int person = 24;

  public static final int prescription = 25;

  public static final int presenter = 26;

  public static final int rating = 27;

  public static final int removeListener = 28;

  public static final int screeningBooking = 29;

  public static final int searchHint = 30;

  public static final int service = 31;

  public static final int serviceLaw = 32;

  public static final int shift = 33;

  public static final int stateSelectionFieldVisibility = 34;

  public static final int time = 35;

  public static final int timer = 36;

  public static final int title = 37;

  public static final int toolbarViewModel = 38;

  /**
   * Ids run from 0 to 39 in alphabetical order of names; use the named constants rather than the
   * numbers.
   */
  public static final int viewModel = 39;
}
