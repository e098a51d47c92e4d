package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

public final class CategorySheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout actionSheetContainer;

  @NonNull
  public final ImageView closeCatSheet;

  @NonNull
  public final RadioGroupPlus radioCategoriesGroup;

  @NonNull
  public final ConstraintLayout sheetHeader;

  private CategorySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetContainer, @NonNull ImageView closeCatSheet,
      @NonNull RadioGroupPlus radioCategoriesGroup, @NonNull ConstraintLayout sheetHeader) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.closeCatSheet = closeCatSheet;
    this.radioCategoriesGroup = radioCategoriesGroup;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is used only for layout params. The view is added by
    // hand below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.category_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so this cast runs before any child is searched. A
      // root that is not a ConstraintLayout fails at once with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      // From here on id tracks the current lookup, so a break reports close_cat_sheet,
      // radio_categories_group or sheet_header, whichever is missing first.
      id = R.id.close_cat_sheet;
      ImageView closeCatSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeCatSheet == null) {
        break missingId;
      }

      id = R.id.radio_categories_group;
      RadioGroupPlus radioCategoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioCategoriesGroup == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      ConstraintLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      return new CategorySheetBinding((ConstraintLayout) rootView, actionSheetContainer,
          closeCatSheet, radioCategoriesGroup, sheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
