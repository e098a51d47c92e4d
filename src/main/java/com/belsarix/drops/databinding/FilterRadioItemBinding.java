/*
 * Binds the filter options layout: a ConstraintLayout root holding a RecyclerView for brands, a
 * brand SearchView, a LinearLayout, a ScrollView, a FlexboxLayout, a plain view and an included
 * price range layout. Both inflate overloads end in bind, which finds each child id in order. The
 * view under price_range is passed on to PriceRangeSliderBinding.bind, so the included layout is
 * held as a nested binding rather than a raw view. A missing id ends bind with its resource name
 * before anything is constructed.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FilterRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandFilterList;

  @NonNull
  public final SearchView brandSearch;

  @NonNull
  public final LinearLayout brandsFilterView;

  @NonNull
  public final ScrollView filterChips;

  @NonNull
  public final FlexboxLayout filterList;

  /**
   * A nested binding for the included layout, built in bind from the view found under price_range;
   * its inner views are reached through this object.
   */
  @NonNull
  public final PriceRangeSliderBinding priceRange;

  @NonNull
  public final View topView;

  private FilterRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandFilterList, @NonNull SearchView brandSearch,
      @NonNull LinearLayout brandsFilterView, @NonNull ScrollView filterChips,
      @NonNull FlexboxLayout filterList, @NonNull PriceRangeSliderBinding priceRange,
      @NonNull View topView) {
    this.rootView = rootView;
    this.brandFilterList = brandFilterList;
    this.brandSearch = brandSearch;
    this.brandsFilterView = brandsFilterView;
    this.filterChips = filterChips;
    this.filterList = filterList;
    this.priceRange = priceRange;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot false means the returned view is
    // the layout root that bind searches.
    View root = inflater.inflate(R.layout.filter_radio_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break reports the first gap in this order; with
    // brand_search present but brands_filter_view missing, the message names brands_filter_view.
    missingId: {
      id = R.id.brand_filter_list;
      RecyclerView brandFilterList = ViewBindings.findChildViewById(rootView, id);
      if (brandFilterList == null) {
        break missingId;
      }

      id = R.id.brand_search;
      SearchView brandSearch = ViewBindings.findChildViewById(rootView, id);
      if (brandSearch == null) {
        break missingId;
      }

      id = R.id.brands_filter_view;
      LinearLayout brandsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (brandsFilterView == null) {
        break missingId;
      }

      id = R.id.filter_chips;
      ScrollView filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      id = R.id.filter_list;
      FlexboxLayout filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.price_range;
      View priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }
      // Runs only once price_range is found; any exception from the nested bind propagates from
      // here, before top_view is checked.
      PriceRangeSliderBinding binding_priceRange = PriceRangeSliderBinding.bind(priceRange);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new FilterRadioItemBinding((ConstraintLayout) rootView, brandFilterList, brandSearch,
          brandsFilterView, filterChips, filterList, binding_priceRange, topView);
    }
    // e.g. "com.belsarix.drops:id/top_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
