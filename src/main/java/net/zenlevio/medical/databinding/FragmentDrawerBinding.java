/*
 * Binds the drawer fragment layout. The layout holds ten buttons, eleven dividers, a profile
 * image, user name and phone text views, a version text view, and a side menu container with its
 * background view. inflate creates the tree, and bind finds all twenty-seven child views by id.
 * bind returns a binding only when every view exists; otherwise it throws an error that names the
 * first absent id. The child views are public final fields, and the root stays private behind
 * getRoot.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import net.zenlevio.medical.R;

public final class FragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button fields follow the text order of their names (btnEight, btnFive, btnFour ...), not
   * numeric order, in the fields, the constructor and bind.
   */
  @NonNull
  public final AppCompatButton btnEight;

  @NonNull
  public final AppCompatButton btnFive;

  @NonNull
  public final AppCompatButton btnFour;

  @NonNull
  public final AppCompatButton btnNine;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSix;

  @NonNull
  public final AppCompatButton btnTen;

  @NonNull
  public final AppCompatButton btnThree;

  @NonNull
  public final AppCompatButton btnTwo;

  /**
   * Divider names sort as text, so divider10 sits between divider1 and divider2.
   */
  @NonNull
  public final MaterialDivider divider0;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider10;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialDivider divider4;

  @NonNull
  public final MaterialDivider divider5;

  @NonNull
  public final MaterialDivider divider6;

  @NonNull
  public final MaterialDivider divider7;

  @NonNull
  public final MaterialDivider divider8;

  @NonNull
  public final MaterialDivider divider9;

  @NonNull
  public final ShapeableImageView imgUserProfile;

  /**
   * Declared as a plain View, so any widget with the id side_menu_background satisfies bind.
   */
  @NonNull
  public final View sideMenuBackground;

  /**
   * Found by the id side_menu_container; this field and sideMenuBackground are camelCase forms of
   * snake_case ids.
   */
  @NonNull
  public final NestedScrollView sideMenuContainer;

  /**
   * Declared as a TextView rather than an AppCompatTextView, so any TextView subclass with this id
   * is accepted.
   */
  @NonNull
  public final TextView txtAppVersionName;

  @NonNull
  public final TextView txtUserFullName;

  @NonNull
  public final TextView txtUserPhoneNumber;

  /**
   * Private, so a binding is only built through bind, which has already checked every argument for
   * null.
   */
  private FragmentDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEight, @NonNull AppCompatButton btnFive,
      @NonNull AppCompatButton btnFour, @NonNull AppCompatButton btnNine,
      @NonNull AppCompatButton btnOne, @NonNull AppCompatButton btnSeven,
      @NonNull AppCompatButton btnSix, @NonNull AppCompatButton btnTen,
      @NonNull AppCompatButton btnThree, @NonNull AppCompatButton btnTwo,
      @NonNull MaterialDivider divider0, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider10, @NonNull MaterialDivider divider2,
      @NonNull MaterialDivider divider3, @NonNull MaterialDivider divider4,
      @NonNull MaterialDivider divider5, @NonNull MaterialDivider divider6,
      @NonNull MaterialDivider divider7, @NonNull MaterialDivider divider8,
      @NonNull MaterialDivider divider9, @NonNull ShapeableImageView imgUserProfile,
      @NonNull View sideMenuBackground, @NonNull NestedScrollView sideMenuContainer,
      @NonNull TextView txtAppVersionName, @NonNull TextView txtUserFullName,
      @NonNull TextView txtUserPhoneNumber) {
    // Stores each view once; because every field is final, no view can be swapped later.
    this.rootView = rootView;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnTen = btnTen;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.imgUserProfile = imgUserProfile;
    this.sideMenuBackground = sideMenuBackground;
    this.sideMenuContainer = sideMenuContainer;
    this.txtAppVersionName = txtAppVersionName;
    this.txtUserFullName = txtUserFullName;
    this.txtUserPhoneNumber = txtUserPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, and leaves placement to the caller.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent; when
    // attaching, the root is added below before bind runs.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the same fixed order as the fields; the first null result ends the search,
   * so when several views are missing only the first in this order is reported.
   */
  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup must succeed to reach the return at the end of this block; falling out of it
    // always leads to the throw.
    missingId: {
      // For example, if the layout has btnEight but lacks btnFive, id holds R.id.btnFive when the
      // break runs, and the message names btnFive.
      id = R.id.btnEight;
      AppCompatButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnFive;
      AppCompatButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      AppCompatButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnNine;
      AppCompatButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      AppCompatButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      AppCompatButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      AppCompatButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnTen;
      AppCompatButton btnTen = ViewBindings.findChildViewById(rootView, id);
      if (btnTen == null) {
        break missingId;
      }

      id = R.id.btnThree;
      AppCompatButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      AppCompatButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // Dividers are looked up after all ten buttons, so a missing button is reported before any
      // missing divider.
      id = R.id.divider0;
      MaterialDivider divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // divider10 is checked third among the dividers, following the text order of the names.
      id = R.id.divider10;
      MaterialDivider divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      MaterialDivider divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      MaterialDivider divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      MaterialDivider divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      MaterialDivider divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      MaterialDivider divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      MaterialDivider divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // Declared as ShapeableImageView, so a view of another type with this id fails the
      // assignment with ClassCastException.
      id = R.id.imgUserProfile;
      ShapeableImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // The resource id is snake_case side_menu_background while the field is sideMenuBackground;
      // an error message would show the snake_case name.
      id = R.id.side_menu_background;
      View sideMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuBackground == null) {
        break missingId;
      }

      id = R.id.side_menu_container;
      NestedScrollView sideMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      // The three text views come last, so they are checked only after every button, divider,
      // image and side menu view was found.
      id = R.id.txtAppVersionName;
      TextView txtAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersionName == null) {
        break missingId;
      }

      id = R.id.txtUserFullName;
      TextView txtUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserFullName == null) {
        break missingId;
      }

      id = R.id.txtUserPhoneNumber;
      TextView txtUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPhoneNumber == null) {
        break missingId;
      }

      // Argument order must match the constructor signature exactly, since many arguments share a
      // type and a swap would still compile.
      return new FragmentDrawerBinding((ConstraintLayout) rootView, btnEight, btnFive, btnFour,
          btnNine, btnOne, btnSeven, btnSix, btnTen, btnThree, btnTwo, divider0, divider1, divider10,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9,
          imgUserProfile, sideMenuBackground, sideMenuContainer, txtAppVersionName, txtUserFullName,
          txtUserPhoneNumber);
    }
    // getResourceName yields a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
