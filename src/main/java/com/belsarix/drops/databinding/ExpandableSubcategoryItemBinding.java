/*
 * Binds the subcategory item layout, a CardView root with two image views and one text view.
 * inflate builds the tree and passes its root to bind, and bind looks up the three children in
 * order, throwing with the first id it cannot find before any binding is built.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ExpandableSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final ImageView openCategoryIv;

  @NonNull
  public final AppCompatTextView supCategoryNameTv;

  private ExpandableSubcategoryItemBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryIv, @NonNull ImageView openCategoryIv,
      @NonNull AppCompatTextView supCategoryNameTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.openCategoryIv = openCategoryIv;
    this.supCategoryNameTv = supCategoryNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent only supplies
    // layout params, and attaching happens next if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSubcategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed; with
    // category_iv found and open_category_iv absent, the error names open_category_iv.
    missingId: {
      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.open_category_iv;
      ImageView openCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (openCategoryIv == null) {
        break missingId;
      }

      id = R.id.sup_category_name_tv;
      AppCompatTextView supCategoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (supCategoryNameTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups succeed, so a root of another
      // type throws ClassCastException at this point.
      return new ExpandableSubcategoryItemBinding((CardView) rootView, categoryIv, openCategoryIv,
          supCategoryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
