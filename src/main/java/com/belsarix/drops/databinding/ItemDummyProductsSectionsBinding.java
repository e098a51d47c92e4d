/*
 * Exposes the list, title view and view-all text of the item_dummy_products_sections layout as
 * typed fields. Callers inflate it, optionally into a parent, or bind an existing root. Both paths
 * require all three children to be present and otherwise throw, naming the first id not found.
 * sectionTitle is typed only as a plain View, so callers must cast it for anything view-specific.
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

public final class ItemDummyProductsSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final View sectionTitle;

  @NonNull
  public final AppCompatTextView sectionViewAll;

  private ItemDummyProductsSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSection, @NonNull View sectionTitle,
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
  public static ItemDummyProductsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyProductsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. attachToRoot stays false so the call returns
    // this layout's root, which bind then needs.
    View root = inflater.inflate(R.layout.item_dummy_products_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyProductsSectionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_section, section_title, section_view_all, and a missing one
    // skips the rest: with rv_section absent, nothing else is searched.
    missingId: {
      id = R.id.rv_section;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.section_title;
      View sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.section_view_all;
      AppCompatTextView sectionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (sectionViewAll == null) {
        break missingId;
      }

      return new ItemDummyProductsSectionsBinding((ConstraintLayout) rootView, rvSection,
          sectionTitle, sectionViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
