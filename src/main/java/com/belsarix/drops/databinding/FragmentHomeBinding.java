/*
 * Binds the views of the fragment_home layout to typed, final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which resolves each required child by id
 * in a fixed order and only then builds the instance through the private constructor. A missing
 * child stops construction with an exception naming its resource. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator allItemsProgressBar;

  @NonNull
  public final RecyclerView allItemsRecyclerView;

  @NonNull
  public final ConstraintLayout allItemsView;

  @NonNull
  public final View brandsDivider;

  @NonNull
  public final ShimmerFrameLayout homeShimmerViewContainer;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator allItemsProgressBar,
      @NonNull RecyclerView allItemsRecyclerView, @NonNull ConstraintLayout allItemsView,
      @NonNull View brandsDivider, @NonNull ShimmerFrameLayout homeShimmerViewContainer) {
    this.rootView = rootView;
    this.allItemsProgressBar = allItemsProgressBar;
    this.allItemsRecyclerView = allItemsRecyclerView;
    this.allItemsView = allItemsView;
    this.brandsDivider = brandsDivider;
    this.homeShimmerViewContainer = homeShimmerViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without any parent and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. When several views are absent, the order of the lookups
    // decides which one is reported.
    missingId: {
      id = R.id.all_items_progressBar;
      CircularProgressIndicator allItemsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (allItemsProgressBar == null) {
        break missingId;
      }

      id = R.id.all_items_recyclerView;
      RecyclerView allItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_items_view;
      ConstraintLayout allItemsView = ViewBindings.findChildViewById(rootView, id);
      if (allItemsView == null) {
        break missingId;
      }

      id = R.id.brands_divider;
      View brandsDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandsDivider == null) {
        break missingId;
      }

      id = R.id.home_shimmer_view_container;
      ShimmerFrameLayout homeShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeShimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, allItemsProgressBar,
          allItemsRecyclerView, allItemsView, brandsDivider, homeShimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
