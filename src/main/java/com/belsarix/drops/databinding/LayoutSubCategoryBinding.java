/*
 * Wraps the layout_sub_category layout, whose ConstraintLayout root holds a single RecyclerView
 * exposed as subCategoryRv. inflate builds the tree and passes it to bind, which looks up
 * sub_category_rv and fails with its resource name if it is absent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class LayoutSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subCategoryRv;

  private LayoutSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subCategoryRv) {
    this.rootView = rootView;
    this.subCategoryRv = subCategoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. parent, when given, only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.layout_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.sub_category_rv;
      RecyclerView subCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the
      // RecyclerView lookup has already succeeded.
      return new LayoutSubCategoryBinding((ConstraintLayout) rootView, subCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
