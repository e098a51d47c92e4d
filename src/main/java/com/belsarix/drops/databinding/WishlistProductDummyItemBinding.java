/*
 * Binds the wishlist product placeholder row: a ConstraintLayout root, also exposed as
 * cartItemInfo, holding a divider, a count area with decrement and increment cards, price and name
 * texts, a product image and a shimmer container. bind looks up eight children by id in a fixed
 * order and throws on the first one missing. inflate builds the tree from its layout, optionally
 * attaches it, and delegates to bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class WishlistProductDummyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionsDivider;

  /**
   * Not looked up: bind assigns the root here, so this field and rootView hold one object.
   */
  @NonNull
  public final ConstraintLayout cartItemInfo;

  @NonNull
  public final ConstraintLayout countView;

  /**
   * Holds a CardView, and bind casts the found view to CardView; the same goes for
   * incrementCountImageView.
   */
  @NonNull
  public final CardView decrementCountImageView;

  @NonNull
  public final CardView incrementCountImageView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private WishlistProductDummyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionsDivider, @NonNull ConstraintLayout cartItemInfo,
      @NonNull ConstraintLayout countView, @NonNull CardView decrementCountImageView,
      @NonNull CardView incrementCountImageView, @NonNull AppCompatTextView priceTextView,
      @NonNull ImageView productImageView, @NonNull AppCompatTextView productNameTextView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.actionsDivider = actionsDivider;
    this.cartItemInfo = cartItemInfo;
    this.countView = countView;
    this.decrementCountImageView = decrementCountImageView;
    this.incrementCountImageView = incrementCountImageView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistProductDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is detached, and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistProductDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields LayoutParams at this step; addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wishlist_product_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistProductDummyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, count view, decrement, increment, price, image, name, shimmer; id
    // is reassigned before each, so a break leaves the first missing id in place.
    missingId: {
      id = R.id.actions_divider;
      View actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      // The root cast comes after the divider lookup, so a missing divider is reported before a
      // root of the wrong type throws ClassCastException.
      ConstraintLayout cartItemInfo = (ConstraintLayout) rootView;

      id = R.id.count_view;
      ConstraintLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The decrement and increment cards are found from the root, not from countView.
      id = R.id.decrement_count_imageView;
      CardView decrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountImageView == null) {
        break missingId;
      }

      id = R.id.increment_count_imageView;
      CardView incrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (incrementCountImageView == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      // Final lookup: it is reached only if the seven earlier children were all found.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast again for rootView, and the same object goes in as cartItemInfo.
      return new WishlistProductDummyItemBinding((ConstraintLayout) rootView, actionsDivider,
          cartItemInfo, countView, decrementCountImageView, incrementCountImageView, priceTextView,
          productImageView, productNameTextView, shimmerViewContainer);
    }
    // Resolves the failing id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
