/*
 * Binds a selectable brand item layout holding a brand name text and a circular image under a
 * ConstraintLayout root. bind resolves both by ID and requires them to exist.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BrandSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final CircleImageView categoryImage;

  private BrandSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandName, @NonNull CircleImageView categoryImage) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.categoryImage = categoryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Attaching happens below,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.brand_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name is resolved before the image, so a layout missing both reports brand_name.
      id = R.id.brand_name;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.category_image;
      CircleImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast assumes a ConstraintLayout.
      return new BrandSelectableItemBinding((ConstraintLayout) rootView, brandName, categoryImage);
    }
    // Builds the message from id's resource name. For example, it ends in id/category_image when
    // only the text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
