/*
 * Declares the typed binding for the profile screen layout. Its public final fields hold each view
 * a caller can reach, plus nested bindings for the included toolbar and failure layouts. Two
 * @Bindable variables hold the profile and toolbar view models. The static inflate and bind
 * methods pass the activity_profile layout id to ViewDataBinding, which returns the concrete
 * subclass for that layout. That subclass implements the two abstract setters: each stores the
 * model and schedules a rebind, so the views fill from the models on the next binding pass.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.miridex.medical.ui.home.ToolbarViewModel;
import net.miridex.medical.ui.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final MaterialAutoCompleteTextView edtCity;

  @NonNull
  public final MaterialAutoCompleteTextView edtCountries;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtFamily;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtNationalCode;

  @NonNull
  public final MaterialAutoCompleteTextView edtNationality;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final MaterialAutoCompleteTextView edtSexuality;

  @NonNull
  public final MaterialAutoCompleteTextView edtState;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  /**
   * This is the binding of an included layout, not a single view. The views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieve;

  /**
   * This is the nested binding of the included back toolbar. The subclass forwards the toolbar
   * view model and the lifecycle owner into it.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final TextInputLayout state;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilDate;

  /**
   * The subclass reads this when it binds the toolbar. getToolbarViewModel returns it unchanged
   * and may return null.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount sets how
   * many observable slots the base class keeps for change tracking.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, TextInputLayout city, TextInputLayout country,
      MaterialAutoCompleteTextView edtCity, MaterialAutoCompleteTextView edtCountries,
      TextInputEditText edtDate, TextInputEditText edtEmail, TextInputEditText edtFamily,
      TextInputEditText edtName, TextInputEditText edtNationalCode,
      MaterialAutoCompleteTextView edtNationality, TextInputEditText edtPhone,
      MaterialAutoCompleteTextView edtSexuality, MaterialAutoCompleteTextView edtState,
      ShapeableImageView imgUserProfile, ViewFailedToRetrieveBinding layoutFailedToRetrieve,
      ViewToolbarBackBinding layoutToolbar, NestedScrollView profileScrollView,
      FrameLayout sideMenuContainer, TextInputLayout state, SwipeRefreshLayout swipeRefreshLayout,
      TextInputLayout tilDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.city = city;
    this.country = country;
    this.edtCity = edtCity;
    this.edtCountries = edtCountries;
    this.edtDate = edtDate;
    this.edtEmail = edtEmail;
    this.edtFamily = edtFamily;
    this.edtName = edtName;
    this.edtNationalCode = edtNationalCode;
    this.edtNationality = edtNationality;
    this.edtPhone = edtPhone;
    this.edtSexuality = edtSexuality;
    this.edtState = edtState;
    this.imgUserProfile = imgUserProfile;
    this.layoutFailedToRetrieve = layoutFailedToRetrieve;
    this.layoutToolbar = layoutToolbar;
    this.profileScrollView = profileScrollView;
    this.sideMenuContainer = sideMenuContainer;
    this.state = state;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilDate = tilDate;
  }

  /**
   * The subclass implements this to store the model, mark it dirty and request a rebind. The views
   * change only when the pending bindings run.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil. attachToRoot keeps LayoutInflater's
   * meaning: when true, the new root view is added to root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below. Both pass the
   * activity_profile layout id, so ViewDataBinding builds the binding class that matches this
   * layout.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of an activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, net.zenlevio.medical.R.layout.activity_profile);
  }
}
