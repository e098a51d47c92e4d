/*
 * Wraps the filter container layout, whose root is itself an ExpandableFilterCardView with no
 * other bound children. inflate builds the view and passes it to bind, which only checks for null
 * and casts the root.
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

public final class FilterContainerBinding implements ViewBinding {
  @NonNull
  private final ExpandableFilterCardView rootView;

  /**
   * Same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final ExpandableFilterCardView filterItemContainer;

  private FilterContainerBinding(@NonNull ExpandableFilterCardView rootView,
      @NonNull ExpandableFilterCardView filterItemContainer) {
    this.rootView = rootView;
    this.filterItemContainer = filterItemContainer;
  }

  @Override
  @NonNull
  public ExpandableFilterCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterContainerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ExpandableFilterCardView filterItemContainer = (ExpandableFilterCardView) rootView;

    return new FilterContainerBinding((ExpandableFilterCardView) rootView, filterItemContainer);
  }
}
