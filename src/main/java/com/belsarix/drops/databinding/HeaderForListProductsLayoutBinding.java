/*
 * Binds the list-products header, whose root is a Toolbar rather than a ConstraintLayout. It
 * exposes a header container, two chip groups, a sort button and its container, and a horizontal
 * scroll view. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then call bind. bind looks up six children in the order the fields are
 * declared. It throws a NullPointerException naming the first id it cannot find, so a binding is
 * only built when every view exists.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.chip.ChipGroup;

public final class HeaderForListProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The capital first letter matches the layout id R.id.HeaderContainer that bind looks up.
   */
  @NonNull
  public final ConstraintLayout HeaderContainer;

  /**
   * brandsChips and subCategoriesChips are both ChipGroup. Swapping them in the constructor call
   * still compiles but binds the wrong group.
   */
  @NonNull
  public final ChipGroup brandsChips;

  @NonNull
  public final AppCompatImageView sortButton;

  @NonNull
  public final ConstraintLayout sortContainer;

  @NonNull
  public final ChipGroup subCategoriesChips;

  @NonNull
  public final HorizontalScrollView subCategoriesChipsView;

  private HeaderForListProductsLayoutBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout HeaderContainer, @NonNull ChipGroup brandsChips,
      @NonNull AppCompatImageView sortButton, @NonNull ConstraintLayout sortContainer,
      @NonNull ChipGroup subCategoriesChips,
      @NonNull HorizontalScrollView subCategoriesChipsView) {
    this.rootView = rootView;
    this.HeaderContainer = HeaderContainer;
    this.brandsChips = brandsChips;
    this.sortButton = sortButton;
    this.sortContainer = sortContainer;
    this.subCategoriesChips = subCategoriesChips;
    this.subCategoriesChipsView = subCategoriesChipsView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderForListProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderForListProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.header_for_list_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderForListProductsLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after a break always names the view that
    // was missing.
    int id;
    // The lookups run in this order. If sort_button and sub_categories_chips are both absent, only
    // sort_button is reported.
    missingId: {
      id = R.id.HeaderContainer;
      ConstraintLayout HeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (HeaderContainer == null) {
        break missingId;
      }

      id = R.id.brands_chips;
      ChipGroup brandsChips = ViewBindings.findChildViewById(rootView, id);
      if (brandsChips == null) {
        break missingId;
      }

      id = R.id.sort_button;
      AppCompatImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_container;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sub_categories_chips;
      ChipGroup subCategoriesChips = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesChips == null) {
        break missingId;
      }

      id = R.id.sub_categories_chips_view;
      HorizontalScrollView subCategoriesChipsView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesChipsView == null) {
        break missingId;
      }

      // The Toolbar cast throws ClassCastException for any other root type. The arguments are
      // positional, and two ChipGroups and two ConstraintLayouts share types, so their order
      // matters.
      return new HeaderForListProductsLayoutBinding((Toolbar) rootView, HeaderContainer, brandsChips,
          sortButton, sortContainer, subCategoriesChips, subCategoriesChipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
