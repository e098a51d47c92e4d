/*
 * Binds the country_item layout to a typed field for its single required child, an
 * ExpandableLocationCardView with id country_item, kept next to the ConstraintLayout root. bind
 * throws, naming that id, if the child is absent.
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
import com.belsarix.drops.presentation.customView.ExpandableLocationCardView;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLocationCardView countryItem;

  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLocationCardView countryItem) {
    this.rootView = rootView;
    this.countryItem = countryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always gets the layout's own root. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_item;
      // The search covers the children of rootView, so the root itself does not satisfy this
      // lookup even if it carries the same id.
      ExpandableLocationCardView countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing child is reported before a wrongly typed
      // root is.
      return new CountryItemBinding((ConstraintLayout) rootView, countryItem);
    }
    // Gives a message such as "Missing required view with ID: com.belsarix.drops:id/country_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
