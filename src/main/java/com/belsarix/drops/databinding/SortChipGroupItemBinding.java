/*
 * Holds the sort chip group row: a ConstraintLayout root containing one FlexboxLayout, sortList,
 * which bind finds by id. inflate builds the layout and can add it to a parent before delegating
 * to bind.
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
import com.google.android.flexbox.FlexboxLayout;

public final class SortChipGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout sortList;

  private SortChipGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout sortList) {
    this.rootView = rootView;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortChipGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortChipGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes LayoutParams; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.sort_chip_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortChipGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports the resource name of sort_list.
    missingId: {
      id = R.id.sort_list;
      FlexboxLayout sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      // The root is cast after the child is found, so a missing flexbox is reported before a root
      // of the wrong type would throw.
      return new SortChipGroupItemBinding((ConstraintLayout) rootView, sortList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
