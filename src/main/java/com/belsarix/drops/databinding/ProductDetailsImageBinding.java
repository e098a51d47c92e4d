/*
 * Binds the product_details_image layout, which exposes a single ImageView besides its
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind returns a binding,
 * or throws naming product_details_image when that image is absent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ProductDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productDetailsImage;

  private ProductDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productDetailsImage) {
    this.rootView = rootView;
    this.productDetailsImage = productDetailsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed only when attachToParent is true. Otherwise it just supplies
   * layout params, or none when it is null.
   */
  @NonNull
  public static ProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProductDetailsImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id the exception can report is product_details_image. A root
    // that is not a ConstraintLayout throws ClassCastException at the cast instead.
    missingId: {
      id = R.id.product_details_image;
      ImageView productDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsImage == null) {
        break missingId;
      }

      return new ProductDetailsImageBinding((ConstraintLayout) rootView, productDetailsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
