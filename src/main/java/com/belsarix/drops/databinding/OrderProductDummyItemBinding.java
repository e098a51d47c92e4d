/*
 * Wraps the order_product_dummy_item layout so callers reach its nine child views through typed
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind resolves every child by id in a fixed order and builds the object only when all nine
 * are found; the first missing one aborts with an exception naming that id. After construction the
 * fields never change, so one instance stays tied to one inflated view tree.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

public final class OrderProductDummyItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip categoryChip;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout orderDetailLa;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceTotal;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View startDiv;

  private OrderProductDummyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip categoryChip, @NonNull ConstraintLayout itemContainer,
      @NonNull ConstraintLayout orderDetailLa, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView priceTotal, @NonNull ImageView productImageView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View startDiv) {
    this.rootView = rootView;
    this.categoryChip = categoryChip;
    this.itemContainer = itemContainer;
    this.orderDetailLa = orderDetailLa;
    this.priceText = priceText;
    this.priceTotal = priceTotal;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.startDiv = startDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static OrderProductDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params and any
   * attaching happens afterwards through addView. parent must be non-null whenever attachToParent
   * is true, because addView is called on it.
   */
  @NonNull
  public static OrderProductDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.order_product_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Fails with NullPointerException rather than returning null, so a returned binding always has
   * all nine fields set. For example, if price_total is absent, the first four lookups succeed, id
   * is last set to R.id.price_total, and the message names that id.
   */
  @NonNull
  public static OrderProductDummyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_chip;
      Chip categoryChip = ViewBindings.findChildViewById(rootView, id);
      if (categoryChip == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_la;
      ConstraintLayout orderDetailLa = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLa == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_total;
      AppCompatTextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.product_imageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_name_textView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.start_div;
      View startDiv = ViewBindings.findChildViewById(rootView, id);
      if (startDiv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OrderProductDummyItemBinding((ConstraintLayout) rootView, categoryChip,
          itemContainer, orderDetailLa, priceText, priceTotal, productImageView,
          productNameTextView, shimmerViewContainer, startDiv);
    }
    // Only reached through a break, so id holds the first lookup that failed; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
