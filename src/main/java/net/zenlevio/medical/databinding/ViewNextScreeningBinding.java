/*
 * Data-binding holder for the next-screening card layout. It exposes three views as public fields,
 * a ConstraintLayout, an image and a text, and holds one bindable ScreeningBooking. The setter for
 * that booking is abstract, so a subclass stores it and schedules the rebind. The inflate
 * overloads go through ViewDataBinding.inflateInternal with view_next_screening, and bind wraps a
 * view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.miridex.medical.model.ScreeningBooking;
import net.zenlevio.medical.R;

public abstract class ViewNextScreeningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnNextScreening;

  @NonNull
  public final AppCompatImageView imgRedirectIcon;

  @NonNull
  public final AppCompatTextView txtScreeningWebpage;

  /**
   * Assigned by the subclass setter together with its dirty bit; reading it directly does not
   * reflect whether the views have been refreshed yet.
   */
  @Bindable
  protected ScreeningBooking mScreeningBooking;

  /**
   * The three view references arrive already cast by the subclass from its slot array.
   */
  protected ViewNextScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnNextScreening, AppCompatImageView imgRedirectIcon,
      AppCompatTextView txtScreeningWebpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextScreening = btnNextScreening;
    this.imgRedirectIcon = imgRedirectIcon;
    this.txtScreeningWebpage = txtScreeningWebpage;
  }

  /**
   * An implementation must mark the value dirty and request a rebind; otherwise the bound text
   * keeps showing the previous test name.
   */
  public abstract void setScreeningBooking(@Nullable ScreeningBooking screeningBooking);

  @Nullable
  public ScreeningBooking getScreeningBooking() {
    return mScreeningBooking;
  }

  @NonNull
  public static ViewNextScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNextScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only view_next_screening inflations match the fields above.
    return ViewDataBinding.<ViewNextScreeningBinding>inflateInternal(inflater, R.layout.view_next_screening, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNextScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNextScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ViewNextScreeningBinding>inflateInternal(inflater, R.layout.view_next_screening, null, false, component);
  }

  public static ViewNextScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNextScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that is returned for this layout id.
    return (ViewNextScreeningBinding)bind(component, view, R.layout.view_next_screening);
  }
}
