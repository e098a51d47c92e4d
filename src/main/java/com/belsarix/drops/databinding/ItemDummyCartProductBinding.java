/*
 * Binds the item_dummy_cart_product layout: a product image, name and price views, and a count
 * control with decrement and increment cards. inflate builds the layout and delegates to bind,
 * which resolves six children by id in a fixed order and stops at the first one missing. The root
 * ConstraintLayout is exposed twice, through getRoot and as cartItemInfo, so both refer to the
 * same view.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ItemDummyCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartItemInfo;

  @NonNull
  public final ConstraintLayout countView;

  @NonNull
  public final CardView decrementCountImageView;

  @NonNull
  public final CardView incrementCountImageView;

  @NonNull
  public final View priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final View productNameTextView;

  private ItemDummyCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartItemInfo, @NonNull ConstraintLayout countView,
      @NonNull CardView decrementCountImageView, @NonNull CardView incrementCountImageView,
      @NonNull View priceTextView, @NonNull ImageView productImageView,
      @NonNull View productNameTextView) {
    this.rootView = rootView;
    this.cartItemInfo = cartItemInfo;
    this.countView = countView;
    this.decrementCountImageView = decrementCountImageView;
    this.incrementCountImageView = incrementCountImageView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummyCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dummy_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyCartProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cartItemInfo is the root itself rather than a child, so it is taken by cast instead of a
      // lookup. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout cartItemInfo = (ConstraintLayout) rootView;

      id = R.id.count_view;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each step fall through to the break.
      ConstraintLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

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
      View priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_imageView;
      // The type comes from the assignment target, so a view with this id that is not an ImageView
      // fails with ClassCastException rather than reaching the missing-id path.
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_name_textView;
      View productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through cartItemInfo, as a field, so changes made
      // through either reference affect one view.
      return new ItemDummyCartProductBinding((ConstraintLayout) rootView, cartItemInfo, countView,
          decrementCountImageView, incrementCountImageView, priceTextView, productImageView,
          productNameTextView);
    }
    // Example: if count_view and decrement_count_imageView are found but increment_count_imageView
    // is not, id holds increment_count_imageView and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
