/*
 * Gives typed access to the views of the item_order_details_product layout: a category chip, two
 * nested constraint containers, price and total texts, product image and name, and a view named
 * startDiv. inflate produces the root and hands it to bind. bind resolves eight children by id in
 * declaration order; the first null ends the search and is named in the exception message. The
 * object holds no state beyond these final references.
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
import com.google.android.material.chip.Chip;

public final class ItemOrderDetailsProductBinding implements ViewBinding {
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
  public final View startDiv;

  private ItemOrderDetailsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip categoryChip, @NonNull ConstraintLayout itemContainer,
      @NonNull ConstraintLayout orderDetailLa, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView priceTotal, @NonNull ImageView productImageView,
      @NonNull AppCompatTextView productNameTextView, @NonNull View startDiv) {
    this.rootView = rootView;
    this.categoryChip = categoryChip;
    this.itemContainer = itemContainer;
    this.orderDetailLa = orderDetailLa;
    this.priceText = priceText;
    this.priceTotal = priceTotal;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.startDiv = startDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when requested, happens on the next lines, so
    // root stays this layout and not parent.
    View root = inflater.inflate(R.layout.item_order_details_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_chip;
      // The chip is checked first, so a layout lacking both category_chip and start_div reports
      // only category_chip.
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
      // priceText and priceTotal have separate ids and each must exist; an absent price_total is
      // reported even when price_text was found.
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

      id = R.id.start_div;
      View startDiv = ViewBindings.findChildViewById(rootView, id);
      if (startDiv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemOrderDetailsProductBinding((ConstraintLayout) rootView, categoryChip,
          itemContainer, orderDetailLa, priceText, priceTotal, productImageView,
          productNameTextView, startDiv);
    }
    // getResourceName yields the full package:type/entry form of id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
