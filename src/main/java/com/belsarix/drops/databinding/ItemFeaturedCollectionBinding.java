/*
 * Wraps the item_featured_collection layout, a MaterialCardView holding a single image, so callers
 * get the card as root and the image as a typed field. inflate creates the view and passes it to
 * bind, which finds the image by id or throws with its resource name.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFeaturedCollectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivFeaturedCollection;

  private ItemFeaturedCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivFeaturedCollection) {
    this.rootView = rootView;
    this.ivFeaturedCollection = ivFeaturedCollection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the card pick up that parent's layout params
    // while the result is still the card itself.
    View root = inflater.inflate(R.layout.item_featured_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_featured_collection;
      ImageView ivFeaturedCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedCollection == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; binding a root of another type fails on this cast.
      return new ItemFeaturedCollectionBinding((MaterialCardView) rootView, ivFeaturedCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
