/*
 * Binds the price_range_slider layout: a nested ConstraintLayout, a Material RangeSlider and four
 * texts for the minimum and maximum price and their currency. inflate produces the view tree and
 * routes it to bind. bind finds the six children in declaration order and returns a binding only
 * when all are present. Nothing here reads or sets slider values or texts; the fields only hand
 * the views to the calling code.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.slider.RangeSlider;

public final class PriceRangeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from rootView. bind finds it by id among the descendants, so
   * it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A RangeSlider can carry several thumb values, which are read back as a list through its
   * getValues method.
   */
  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final AppCompatTextView sortMaxCurrency;

  @NonNull
  public final AppCompatTextView sortMaxPrice;

  @NonNull
  public final AppCompatTextView sortMinCurrency;

  @NonNull
  public final AppCompatTextView sortMinPrice;

  private PriceRangeSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RangeSlider priceSlider,
      @NonNull AppCompatTextView sortMaxCurrency, @NonNull AppCompatTextView sortMaxPrice,
      @NonNull AppCompatTextView sortMinCurrency, @NonNull AppCompatTextView sortMinPrice) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.priceSlider = priceSlider;
    this.sortMaxCurrency = sortMaxCurrency;
    this.sortMaxPrice = sortMaxPrice;
    this.sortMinCurrency = sortMinCurrency;
    this.sortMinPrice = sortMinPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent for layout params and no attaching.
   */
  @NonNull
  public static PriceRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view as the layout root. LayoutInflater would
   * return the parent instead if it attached, and bind needs the root.
   */
  @NonNull
  public static PriceRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.price_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PriceRangeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.price_slider;
      RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.sort_max_currency;
      AppCompatTextView sortMaxCurrency = ViewBindings.findChildViewById(rootView, id);
      if (sortMaxCurrency == null) {
        break missingId;
      }

      id = R.id.sort_max_price;
      AppCompatTextView sortMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortMaxPrice == null) {
        break missingId;
      }

      id = R.id.sort_min_currency;
      AppCompatTextView sortMinCurrency = ViewBindings.findChildViewById(rootView, id);
      if (sortMinCurrency == null) {
        break missingId;
      }

      id = R.id.sort_min_price;
      AppCompatTextView sortMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortMinPrice == null) {
        break missingId;
      }

      return new PriceRangeSliderBinding((ConstraintLayout) rootView, constraintLayout, priceSlider,
          sortMaxCurrency, sortMaxPrice, sortMinCurrency, sortMinPrice);
    }
    // Reached only through a break. For example, a missing sort_min_currency means four lookups
    // succeeded and id was last set to R.id.sort_min_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
