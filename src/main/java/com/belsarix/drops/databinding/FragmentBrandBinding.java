/*
 * Holds typed references to four views under a ConstraintLayout root: an index fast-scroll list, a
 * title, a shimmer layout and a search bar. inflate creates the fragment_brand tree and delegates
 * to bind. bind finds each required child by id and fails fast with the name of the first one
 * absent, so a returned instance has all four fields set.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.base.widgets.alphabaticlist.IndexFastScrollRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexFastScrollRecyclerView brandsRecyclerView;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  @NonNull
  public final ShimmerFrameLayout searchShimmerView;

  @NonNull
  public final SearchView searchbarBrand;

  private FragmentBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexFastScrollRecyclerView brandsRecyclerView,
      @NonNull AppCompatTextView categoriesTitle, @NonNull ShimmerFrameLayout searchShimmerView,
      @NonNull SearchView searchbarBrand) {
    this.rootView = rootView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.categoriesTitle = categoriesTitle;
    this.searchShimmerView = searchShimmerView;
    this.searchbarBrand = searchbarBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root for bind
    // instead of parent. Attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order brands_recyclerView, categories_title, search_shimmer_view,
    // searchbar_brand. The first null breaks out with id set to that view, so a layout missing
    // both the title and the search bar reports categories_title.
    missingId: {
      id = R.id.brands_recyclerView;
      IndexFastScrollRecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_title;
      AppCompatTextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.search_shimmer_view;
      ShimmerFrameLayout searchShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmerView == null) {
        break missingId;
      }

      id = R.id.searchbar_brand;
      SearchView searchbarBrand = ViewBindings.findChildViewById(rootView, id);
      if (searchbarBrand == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root with
      // every child present throws ClassCastException here instead of the missing-view error.
      return new FragmentBrandBinding((ConstraintLayout) rootView, brandsRecyclerView,
          categoriesTitle, searchShimmerView, searchbarBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
