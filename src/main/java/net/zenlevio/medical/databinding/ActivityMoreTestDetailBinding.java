/*
 * Gives the test detail screen typed access to the views of R.layout.activity_more_test_detail and
 * holds two bindable values: a TestDetail and a ToolbarViewModel. Static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The protected
 * constructor stores view references and included-layout bindings passed in by a concrete
 * subclass. Values are stored through abstract setters that a subclass implements and read back
 * through plain getters.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import net.zenlevio.medical.R;
import net.miridex.medical.model.TestDetail;
import net.miridex.medical.ui.home.ToolbarViewModel;

/**
 * View fields are final and set once in the constructor, while mData and mToolbarViewModel are
 * mutable and change only through the subclass setters.
 */
public abstract class ActivityMoreTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout enlargedImage;

  @NonNull
  public final AppCompatImageView ivTestFile;

  @NonNull
  public final MaterialCardView ivTestFileCard;

  @NonNull
  public final AppCompatImageView ivTestFileDownload;

  /**
   * ivTestFileDownloadBg is typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivTestFileDownloadBg;

  @NonNull
  public final AppCompatImageView ivTestImage;

  /**
   * The failed, loading and no-result states are separate included bindings, and nothing in this
   * class decides which one is visible.
   */
  @NonNull
  public final ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth;

  @NonNull
  public final ViewLoadingBinding layoutLoadingHealth;

  @NonNull
  public final ViewNoResultBinding layoutNoResultHealth;

  /**
   * The toolbar here is a ViewToolbarBackBinding, but it is still driven by the same
   * ToolbarViewModel type as other screens through mToolbarViewModel.
   */
  @NonNull
  public final ViewToolbarBackBinding layoutToolbar;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtNoTestFile;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitleDescription;

  @NonNull
  public final AppCompatTextView txtTitleFile;

  /**
   * Starts as null, the Java default, until setData stores a value, and getData() returns it as
   * is.
   */
  @Bindable
  protected TestDetail mData;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected ActivityMoreTestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, FrameLayout enlargedImage,
      AppCompatImageView ivTestFile, MaterialCardView ivTestFileCard,
      AppCompatImageView ivTestFileDownload, View ivTestFileDownloadBg,
      AppCompatImageView ivTestImage, ViewFailedToRetrieveBinding layoutFailedToRetrieveHealth,
      ViewLoadingBinding layoutLoadingHealth, ViewNoResultBinding layoutNoResultHealth,
      ViewToolbarBackBinding layoutToolbar, FrameLayout sideMenuContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtDescription,
      AppCompatTextView txtNoTestFile, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleDescription, AppCompatTextView txtTitleFile) {
    // The super call must come first; it gives ViewDataBinding the component, root and local field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.enlargedImage = enlargedImage;
    this.ivTestFile = ivTestFile;
    this.ivTestFileCard = ivTestFileCard;
    this.ivTestFileDownload = ivTestFileDownload;
    this.ivTestFileDownloadBg = ivTestFileDownloadBg;
    this.ivTestImage = ivTestImage;
    this.layoutFailedToRetrieveHealth = layoutFailedToRetrieveHealth;
    this.layoutLoadingHealth = layoutLoadingHealth;
    this.layoutNoResultHealth = layoutNoResultHealth;
    this.layoutToolbar = layoutToolbar;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDescription = txtDescription;
    this.txtNoTestFile = txtNoTestFile;
    this.txtTitle = txtTitle;
    this.txtTitleDescription = txtTitleDescription;
    this.txtTitleFile = txtTitleFile;
  }

  /**
   * The setter is abstract, so updating mData is the subclass's job, and getData() only reads the
   * field.
   */
  public abstract void setData(@Nullable TestDetail data);

  @Nullable
  public TestDetail getData() {
    return mData;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static ActivityMoreTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with a null root, attachToRoot should be false because there
    // is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument on inflateInternal lets the bound result be returned as
    // ActivityMoreTestDetailBinding without a cast.
    return ViewDataBinding.<ActivityMoreTestDetailBinding>inflateInternal(inflater, R.layout.activity_more_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTestDetailBinding>inflateInternal(inflater, R.layout.activity_more_test_detail, null, false, component);
  }

  public static ActivityMoreTestDetailBinding bind(@NonNull View view) {
    // Binds to an existing view, which must come from activity_more_test_detail for the cast below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast narrows it to the screen's own
    // binding.
    return (ActivityMoreTestDetailBinding)bind(component, view, R.layout.activity_more_test_detail);
  }
}
