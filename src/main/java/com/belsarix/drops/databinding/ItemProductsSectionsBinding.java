/*
 * Binds the item_products_sections layout, giving typed fields for a RecyclerView, a title text
 * and a view-all text inside a ConstraintLayout root. Both inflate overloads route into bind,
 * which needs all three children and throws naming the first one it cannot find. sectionTitle is
 * an AppCompatTextView, so a layout whose section_title is another view type fails with
 * ClassCastException during bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ItemProductsSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final AppCompatTextView sectionViewAll;

  private ItemProductsSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSection, @NonNull AppCompatTextView sectionTitle,
      @NonNull AppCompatTextView sectionViewAll) {
    this.rootView = rootView;
    this.rvSection = rvSection;
    this.sectionTitle = sectionTitle;
    this.sectionViewAll = sectionViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_products_sections, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here rather than in
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsSectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: any break skips the constructor and falls through
    // to the code that reports id.
    missingId: {
      id = R.id.rv_section;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.section_view_all;
      AppCompatTextView sectionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (sectionViewAll == null) {
        break missingId;
      }

      // All three children were found; the root is cast and each field is set once, in constructor
      // order.
      return new ItemProductsSectionsBinding((ConstraintLayout) rootView, rvSection, sectionTitle,
          sectionViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
