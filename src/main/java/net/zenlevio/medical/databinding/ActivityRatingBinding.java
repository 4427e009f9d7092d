/*
 * Declares the typed binding for the rating screen layout. Its public final fields hold the rating
 * bar, the radio buttons and their group, the comment input and its layout, the text views, the
 * avatar and the included back toolbar binding. Two @Bindable variables hold a RatingResponse and
 * a ToolbarViewModel, and a concrete subclass implements their abstract setters. The static
 * inflate and bind methods pass the activity_rating layout id to ViewDataBinding, which returns
 * the binding built for that layout.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.miridex.medical.model.RatingResponse;
import net.miridex.medical.ui.home.ToolbarViewModel;

public abstract class ActivityRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextInputEditText edtRatingContent;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatTextView label0;

  @NonNull
  public final AppCompatTextView label5;

  /**
   * This is the nested binding of the included toolbar layout, not a view. Reach the views inside
   * it through its own fields.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioButton rbHappy;

  @NonNull
  public final RadioButton rbNotSure;

  @NonNull
  public final RadioButton rbSad;

  @NonNull
  public final RadioGroup rgSentiment;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final AppCompatTextView txtExpertise;

  @NonNull
  public final TextInputLayout txtInputLayout;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRecommend;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleRating;

  /**
   * Holds whatever setRating stored. getRating returns it unchanged and may return null.
   */
  @Bindable
  protected RatingResponse mRating;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount sets how
   * many observable slots the base class keeps for change tracking.
   */
  protected ActivityRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegister, TextInputEditText edtRatingContent, ShapeableImageView imgAvatar,
      AppCompatTextView label0, AppCompatTextView label5, ViewToolbarBackBinding layoutToolbar,
      RatingBar ratingBar, RadioButton rbHappy, RadioButton rbNotSure, RadioButton rbSad,
      RadioGroup rgSentiment, FrameLayout sideMenuContainer, AppCompatTextView txtExpertise,
      TextInputLayout txtInputLayout, AppCompatTextView txtName, AppCompatTextView txtRecommend,
      AppCompatTextView txtTitle, AppCompatTextView txtTitleRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtRatingContent = edtRatingContent;
    this.imgAvatar = imgAvatar;
    this.label0 = label0;
    this.label5 = label5;
    this.layoutToolbar = layoutToolbar;
    this.ratingBar = ratingBar;
    this.rbHappy = rbHappy;
    this.rbNotSure = rbNotSure;
    this.rbSad = rbSad;
    this.rgSentiment = rgSentiment;
    this.sideMenuContainer = sideMenuContainer;
    this.txtExpertise = txtExpertise;
    this.txtInputLayout = txtInputLayout;
    this.txtName = txtName;
    this.txtRecommend = txtRecommend;
    this.txtTitle = txtTitle;
    this.txtTitleRating = txtTitleRating;
  }

  /**
   * The subclass implements this to store the rating and schedule a rebind. The views change only
   * on the next binding pass.
   */
  public abstract void setRating(@Nullable RatingResponse rating);

  @Nullable
  public RatingResponse getRating() {
    return mRating;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. When attachToRoot is true, the new root
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the activity_rating layout id, so ViewDataBinding
    // builds the binding class that matches this layout.
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBinding>inflateInternal(inflater, net.zenlevio.medical.R.layout.activity_rating, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of an activity_rating layout.
   */
  public static ActivityRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatingBinding)bind(component, view, net.zenlevio.medical.R.layout.activity_rating);
  }
}
