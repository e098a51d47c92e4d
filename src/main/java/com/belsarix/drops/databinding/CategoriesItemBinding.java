/*
 * Wraps the categories_item layout so callers reach its one ExpandableCategoryCardView through a
 * field instead of repeated lookups. Both inflate overloads end in bind. bind resolves the child,
 * casts the root to ConstraintLayout and fails fast when the child is absent.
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
import com.belsarix.drops.presentation.customView.ExpandableCategoryCardView;

public final class CategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableCategoryCardView categoryItem;

  private CategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableCategoryCardView categoryItem) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is added by hand below only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.category_item;
      ExpandableCategoryCardView categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }

      return new CategoriesItemBinding((ConstraintLayout) rootView, categoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
