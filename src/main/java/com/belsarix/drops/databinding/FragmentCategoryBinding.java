/*
 * Binds the category screen's layout, a search view, a shimmer container and a list, to typed
 * final fields. inflate builds the tree from R.layout.fragment_category and passes the root to
 * bind. bind either returns a binding holding all three views or throws naming the first missing
 * one.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final ShimmerFrameLayout searchShimmerView;

  @NonNull
  public final SearchView searchbarCategory;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull ShimmerFrameLayout searchShimmerView, @NonNull SearchView searchbarCategory) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.searchShimmerView = searchShimmerView;
    this.searchbarCategory = searchbarCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand, so bind always gets the
   * layout root. A null parent with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in order and stops at the first absent view; the root must be a
   * ConstraintLayout for the cast to succeed.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.categories_recyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_shimmer_view;
      ShimmerFrameLayout searchShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmerView == null) {
        break missingId;
      }

      id = R.id.searchbar_category;
      SearchView searchbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchbarCategory == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, categoriesRecyclerView,
          searchShimmerView, searchbarCategory);
    }
    // For example, a missing searchbar_category view, checked last, yields a message ending in
    // ":id/searchbar_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
