/*
 * Backs the row_slider_banner layout with a binding that exposes its image view and holds the
 * Banner to show. The static inflate methods build the layout and the bind methods attach to a
 * view that already exists; both return the concrete subclass that the data binding runtime
 * creates for this layout id. A caller passes a Banner to setData, the subclass keeps it in mData,
 * and a later rebind loads the banner's image into imgSliderBanner.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Banner;

public abstract class RowSliderBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSliderBanner;

  @Bindable
  protected Banner mData;

  /**
   * The image view is looked up by the subclass and handed in here, so it is final and public.
   * _localFieldCount is the number of observable fields being watched, and the subclass passes 0.
   */
  protected RowSliderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSliderBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSliderBanner = imgSliderBanner;
  }

  /**
   * The subclass implements this so that storing the Banner also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable Banner data);

  @Nullable
  public Banner getData() {
    return mData;
  }

  @NonNull
  public static RowSliderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is the same path the other
    // non-deprecated factories use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout params for the row's root view.
    return ViewDataBinding.<RowSliderBannerBinding>inflateInternal(inflater, R.layout.row_slider_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowSliderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no container layout params and is not attached to
    // anything.
    return ViewDataBinding.<RowSliderBannerBinding>inflateInternal(inflater, R.layout.row_slider_banner, null, false, component);
  }

  public static RowSliderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match the view to its binding class, so the view must come
    // from row_slider_banner.
    return (RowSliderBannerBinding)bind(component, view, R.layout.row_slider_banner);
  }
}
