/*
 * Binds the wishlist placeholder row: a ConstraintLayout root with a name text, two images and a
 * ShimmerFrameLayout container. inflate creates the tree, can attach it to a parent, and passes it
 * to bind. bind finds the four children by id and fails on the first absent one, reporting its
 * resource name.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class WishlistDummyItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectionNameTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * imageView and imageView2 are distinct children, each looked up under its own id.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private WishlistDummyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionNameTextView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.collectionNameTextView = collectionNameTextView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wishlist_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistDummyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the missing id out of the labeled
    // block in the order name, image, image2, shimmer.
    missingId: {
      id = R.id.collection_name_textView;
      AppCompatTextView collectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier ids were all found.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // was found.
      return new WishlistDummyItemBinding((ConstraintLayout) rootView, collectionNameTextView,
          imageView, imageView2, shimmerViewContainer);
    }
    // The numeric id becomes a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
