/*
 * Holds direct references to the views of the fragment_image layout: a zoomable PhotoView, a
 * CardView, and close and rotate buttons, all under a ConstraintLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either returns a
 * binding holding all four or throws, naming the first id it could not find. The binding keeps no
 * other state, so it can be rebuilt from the same root at any time.
 */
package net.zenlevio.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import net.zenlevio.medical.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRotate;

  @NonNull
  public final CardView imageManipulationLayout;

  @NonNull
  public final PhotoView imgEnlarged;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRotate, @NonNull CardView imageManipulationLayout,
      @NonNull PhotoView imgEnlarged) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibRotate = ibRotate;
    this.imageManipulationLayout = imageManipulationLayout;
    this.imgEnlarged = imgEnlarged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root; passing true would
    // return the parent instead. When parent is non-null it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The views are checked in the order ibClose, ibRotate, imageManipulationLayout,
    // imgEnlarged.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibRotate;
      ImageButton ibRotate = ViewBindings.findChildViewById(rootView, id);
      if (ibRotate == null) {
        break missingId;
      }

      id = R.id.imageManipulationLayout;
      CardView imageManipulationLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageManipulationLayout == null) {
        break missingId;
      }

      id = R.id.imgEnlarged;
      PhotoView imgEnlarged = ViewBindings.findChildViewById(rootView, id);
      if (imgEnlarged == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentImageBinding((ConstraintLayout) rootView, ibClose, ibRotate,
          imageManipulationLayout, imgEnlarged);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
