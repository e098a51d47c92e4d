/*
 * Binds a brand placeholder item layout whose ConstraintLayout root holds a CardView and a shimmer
 * container. bind looks up both by ID and requires both to be present.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BrandDummyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView brandImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private BrandDummyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView brandImage,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind always receives the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.brand_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandDummyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first; if it is missing, the shimmer container is never looked up.
      id = R.id.brand_image;
      CardView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when both lookups return views.
      return new BrandDummyItemBinding((ConstraintLayout) rootView, brandImage,
          shimmerViewContainer);
    }
    // id still holds whichever lookup failed. For example, the message names
    // shimmer_view_container if only the card was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
