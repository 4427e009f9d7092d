/*
 * Backs the row_visit layout with a binding that exposes the menu icon and title views and holds a
 * Service in mService. The static inflate and bind methods return the concrete subclass for this
 * layout. Calling setService on the subclass schedules a rebind that sets the icon from the
 * service type, the title, the formatted price and the row's visibility.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zenlevio.medical.R;
import net.miridex.medical.model.Service;

public abstract class RowVisitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMenuIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * This variable is named service, not data. Callers set it through setService or variable id BR.service.
   */
  @Bindable
  protected Service mService;

  /**
   * The icon and title views are looked up by the subclass and handed in. The price view stays
   * private to the subclass.
   */
  protected RowVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenuIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenuIcon = imgMenuIcon;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the Service, sets its dirty bit and requests a rebind.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static RowVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_visit. When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<RowVisitBinding>inflateInternal(inflater, R.layout.row_visit, root, attachToRoot, component);
  }

  @NonNull
  public static RowVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With no parent, the row is neither attached nor given container layout params.
    return ViewDataBinding.<RowVisitBinding>inflateInternal(inflater, R.layout.row_visit, null, false, component);
  }

  public static RowVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must be row_visit for the matching binding class to be returned.
    return (RowVisitBinding)bind(component, view, R.layout.row_visit);
  }
}
