/*
 * Data-binding holder for the booking result dialog layout. It exposes the layout's two buttons as
 * public fields and holds three bindable values: the registration response, the patient and the
 * time. Their setters are abstract, so a concrete subclass must store the value, mark it dirty and
 * schedule a rebind. The inflate factories go through ViewDataBinding.inflateInternal with
 * dialog_booking_result, and bind attaches to a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.miridex.medical.model.Person;
import net.miridex.medical.model.RegisterResponse;
import net.miridex.medical.model.Time;
import net.zenlevio.medical.R;

public abstract class DialogBookingResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBookingHistory;

  @NonNull
  public final MaterialButton btnHomepage;

  /**
   * Written by the subclass's setData, which also sets its dirty bit and requests a rebind;
   * getData only returns the current value, which is null until set.
   */
  @Bindable
  protected RegisterResponse mData;

  @Bindable
  protected Person mPatient;

  @Bindable
  protected Time mTime;

  /**
   * The button references come from the subclass, which casts them out of its mapped view array;
   * _localFieldCount is the number of observable fields this binding listens to.
   */
  protected DialogBookingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBookingHistory, MaterialButton btnHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookingHistory = btnBookingHistory;
    this.btnHomepage = btnHomepage;
  }

  /**
   * Must be implemented so that storing the value also schedules the views to be refreshed; a
   * plain field write would leave the texts stale.
   */
  public abstract void setData(@Nullable RegisterResponse data);

  @Nullable
  public RegisterResponse getData() {
    return mData;
  }

  public abstract void setPatient(@Nullable Person patient);

  @Nullable
  public Person getPatient() {
    return mPatient;
  }

  public abstract void setTime(@Nullable Time time);

  @Nullable
  public Time getTime() {
    return mTime;
  }

  /**
   * Uses the default binding component, so callers need no component object of their own.
   */
  @NonNull
  public static DialogBookingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here; inflating any other layout through this class would not
    // match the view slots the subclass expects.
    return ViewDataBinding.<DialogBookingResultBinding>inflateInternal(inflater, R.layout.dialog_booking_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view has no parent and no
    // parent-derived layout params until the caller adds it.
    return ViewDataBinding.<DialogBookingResultBinding>inflateInternal(inflater, R.layout.dialog_booking_result, null, false, component);
  }

  public static DialogBookingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated from dialog_booking_result; the cast narrows the base
    // binding returned for that layout id.
    return (DialogBookingResultBinding)bind(component, view, R.layout.dialog_booking_result);
  }
}
