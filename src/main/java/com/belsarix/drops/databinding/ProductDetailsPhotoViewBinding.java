/*
 * Binds the product_details_photo_view layout, exposing its PhotoView, a zoomable ImageView from
 * the PhotoView library, together with the ConstraintLayout root. The inflate overloads inflate
 * the layout and delegate to bind. bind throws naming full_image if that view is missing and
 * otherwise returns the binding.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ProductDetailsPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView fullImage;

  private ProductDetailsPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params and is not attached.
   */
  @NonNull
  public static ProductDetailsPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never does the attaching; addView runs afterwards only if requested, so parent
   * must then be non-null.
   */
  @NonNull
  public static ProductDetailsPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_details_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProductDetailsPhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.full_image;
      PhotoView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws before the binding exists.
      return new ProductDetailsPhotoViewBinding((ConstraintLayout) rootView, fullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
