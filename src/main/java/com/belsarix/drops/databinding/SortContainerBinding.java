/*
 * Wraps the sort container layout, whose root is itself an ExpandableFilterCardView. There are no
 * child lookups, so bind only checks for null and casts.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.customView.ExpandableFilterCardView;

public final class SortContainerBinding implements ViewBinding {
  @NonNull
  private final ExpandableFilterCardView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ExpandableFilterCardView sortItemContainer;

  private SortContainerBinding(@NonNull ExpandableFilterCardView rootView,
      @NonNull ExpandableFilterCardView sortItemContainer) {
    this.rootView = rootView;
    this.sortItemContainer = sortItemContainer;
  }

  @Override
  @NonNull
  public ExpandableFilterCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this guard is what keeps null out of both fields; a non-null
    // root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ExpandableFilterCardView sortItemContainer = (ExpandableFilterCardView) rootView;

    return new SortContainerBinding((ExpandableFilterCardView) rootView, sortItemContainer);
  }
}
