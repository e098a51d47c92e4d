/*
 * Binds the variant view layout: a ConstraintLayout root holding a divider, a title, a ChipGroup
 * and a HorizontalScrollView. bind finds those four children by id and also exposes the root under
 * a second name, variantBase. Both inflate overloads lead into bind, after an optional attach to a
 * parent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.chip.ChipGroup;

public final class VariantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View descriptionDivider;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout variantBase;

  @NonNull
  public final TextView variantTitle;

  @NonNull
  public final ChipGroup variantsChips;

  @NonNull
  public final HorizontalScrollView variantsView;

  private VariantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View descriptionDivider, @NonNull ConstraintLayout variantBase,
      @NonNull TextView variantTitle, @NonNull ChipGroup variantsChips,
      @NonNull HorizontalScrollView variantsView) {
    this.rootView = rootView;
    this.descriptionDivider = descriptionDivider;
    this.variantBase = variantBase;
    this.variantTitle = variantTitle;
    this.variantsChips = variantsChips;
    this.variantsView = variantsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.variant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantViewBinding bind(@NonNull View rootView) {
    // Lookups run divider, title, chips, scroll view; id is set before each one, so the exception
    // names the first one missing.
    int id;
    missingId: {
      id = R.id.description_divider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      // This cast comes after the divider lookup, so a missing divider is reported before a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout variantBase = (ConstraintLayout) rootView;

      id = R.id.variant_title;
      TextView variantTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantTitle == null) {
        break missingId;
      }

      id = R.id.variants_chips;
      ChipGroup variantsChips = ViewBindings.findChildViewById(rootView, id);
      if (variantsChips == null) {
        break missingId;
      }

      id = R.id.variants_view;
      HorizontalScrollView variantsView = ViewBindings.findChildViewById(rootView, id);
      if (variantsView == null) {
        break missingId;
      }

      // rootView and variantBase receive the same ConstraintLayout.
      return new VariantViewBinding((ConstraintLayout) rootView, descriptionDivider, variantBase,
          variantTitle, variantsChips, variantsView);
    }
    // Converts the id left in id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
