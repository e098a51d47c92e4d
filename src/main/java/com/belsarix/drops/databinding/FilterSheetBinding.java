/*
 * Binds the views of the filter_sheet layout to typed fields, so callers reach the header, sort
 * and filter groups, close icon, reset text and apply button without repeated lookups. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class FilterSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a child found by id, because bind assigns the cast
   * root to both.
   */
  @NonNull
  public final ConstraintLayout actionSheetContainer;

  @NonNull
  public final AppCompatButton applyFilterButton;

  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final LinearLayout filterViewGroup;

  @NonNull
  public final AppCompatTextView resetFilter;

  @NonNull
  public final ConstraintLayout sheetHeader;

  @NonNull
  public final LinearLayout sortViewGroup;

  private FilterSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetContainer, @NonNull AppCompatButton applyFilterButton,
      @NonNull ImageView closeSheet, @NonNull LinearLayout filterViewGroup,
      @NonNull AppCompatTextView resetFilter, @NonNull ConstraintLayout sheetHeader,
      @NonNull LinearLayout sortViewGroup) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.applyFilterButton = applyFilterButton;
    this.closeSheet = closeSheet;
    this.filterViewGroup = filterViewGroup;
    this.resetFilter = resetFilter;
    this.sheetHeader = sheetHeader;
    this.sortViewGroup = sortViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that bind receives the layout's own root
    // rather than parent. Attaching happens below through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks straight to the throw below with id still holding the failed id, so
    // reaching the return means all six lookups succeeded. For example, if both close_sheet and
    // reset_filter are absent, the message names close_sheet because it is checked first.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any child is looked up.
      ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      id = R.id.apply_filter_button;
      AppCompatButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.filter_view_group;
      LinearLayout filterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterViewGroup == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      AppCompatTextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      ConstraintLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.sort_view_group;
      LinearLayout sortViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortViewGroup == null) {
        break missingId;
      }

      return new FilterSheetBinding((ConstraintLayout) rootView, actionSheetContainer,
          applyFilterButton, closeSheet, filterViewGroup, resetFilter, sheetHeader, sortViewGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
