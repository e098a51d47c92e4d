/*
 * Holds typed references to the views of the product_item layout, a CardView root with cart,
 * counter, price, discount and promotion children, so callers reach them without repeated id
 * lookups. Either inflate overload creates the layout and hands the root to bind. bind can also be
 * called directly on a view inflated elsewhere. It resolves every child id in a fixed order and
 * only then builds the instance. A returned binding therefore has every view field non-null, while
 * a layout lacking any required id makes bind throw instead of returning a partial binding.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

/**
 * Implementing ViewBinding lets generic code that holds only a ViewBinding reach the top-level
 * view through getRoot without knowing this layout's children.
 */
public final class ProductItemBinding implements ViewBinding {
  /**
   * The layout's top-level CardView, kept private and exposed only through getRoot; it is the same
   * object as productItem because bind casts the one root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView addToCart;

  @NonNull
  public final ImageView addToCartImage;

  @NonNull
  public final ConstraintLayout addToCartLa;

  @NonNull
  public final AppCompatImageView addToWishlist;

  @NonNull
  public final AppCompatTextView ageLimitText;

  @NonNull
  public final AppCompatTextView beforeDiscountPrice;

  @NonNull
  public final ConstraintLayout blurLayout;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final ConstraintLayout counterLa;

  @NonNull
  public final CardView decrementCountCart;

  @NonNull
  public final ImageView decrementCountImage;

  @NonNull
  public final AppCompatTextView discountPercentage;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final ConstraintLayout priceLa;

  @NonNull
  public final ImageView productImage;

  /**
   * Not found by id lookup: bind fills it with the root view itself, so this field and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView productItem;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final CardView productPlaceHolder;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productSize;

  @NonNull
  public final AppCompatTextView promotionButton;

  @NonNull
  public final AppCompatTextView promotionDone;

  @NonNull
  public final ConstraintLayout promotionLa;

  @NonNull
  public final AppCompatTextView promotionLabel;

  @NonNull
  public final ProgressBar promotionProgress;

  @NonNull
  public final AppCompatTextView tvCountItems;

  private ProductItemBinding(@NonNull CardView rootView, @NonNull CardView addToCart,
      @NonNull ImageView addToCartImage, @NonNull ConstraintLayout addToCartLa,
      @NonNull AppCompatImageView addToWishlist, @NonNull AppCompatTextView ageLimitText,
      @NonNull AppCompatTextView beforeDiscountPrice, @NonNull ConstraintLayout blurLayout,
      @NonNull AppCompatTextView countTextView, @NonNull ConstraintLayout counterLa,
      @NonNull CardView decrementCountCart, @NonNull ImageView decrementCountImage,
      @NonNull AppCompatTextView discountPercentage, @NonNull AppCompatTextView discountedPrice,
      @NonNull ConstraintLayout priceLa, @NonNull ImageView productImage,
      @NonNull CardView productItem, @NonNull AppCompatTextView productName,
      @NonNull CardView productPlaceHolder, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView productSize, @NonNull AppCompatTextView promotionButton,
      @NonNull AppCompatTextView promotionDone, @NonNull ConstraintLayout promotionLa,
      @NonNull AppCompatTextView promotionLabel, @NonNull ProgressBar promotionProgress,
      @NonNull AppCompatTextView tvCountItems) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToCartImage = addToCartImage;
    this.addToCartLa = addToCartLa;
    this.addToWishlist = addToWishlist;
    this.ageLimitText = ageLimitText;
    this.beforeDiscountPrice = beforeDiscountPrice;
    this.blurLayout = blurLayout;
    this.countTextView = countTextView;
    this.counterLa = counterLa;
    this.decrementCountCart = decrementCountCart;
    this.decrementCountImage = decrementCountImage;
    this.discountPercentage = discountPercentage;
    this.discountedPrice = discountedPrice;
    this.priceLa = priceLa;
    this.productImage = productImage;
    this.productItem = productItem;
    this.productName = productName;
    this.productPlaceHolder = productPlaceHolder;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.promotionButton = promotionButton;
    this.promotionDone = promotionDone;
    this.promotionLa = promotionLa;
    this.promotionLabel = promotionLabel;
    this.promotionProgress = promotionProgress;
    this.tvCountItems = tvCountItems;
  }

  /**
   * Returns the CardView that bind received; the cast happened in bind, so a root of another type
   * never reaches this point.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not applied by
   * a container; use the three-argument form when the item will sit inside a known ViewGroup.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates product_item and, when attachToParent is true, adds the new root to parent. With
   * attachToParent true, a null parent ends in a NullPointerException at addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params from
    // parent's type. It also makes it return the inflated root itself rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    // Attaching here, after inflation, gives the same end state as letting the inflater attach,
    // but keeps root as the value passed to bind in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a CardView. The cast for productItem throws
   * ClassCastException at that step, after the lookups before it have already succeeded.
   */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces a nest of ifs. Each lookup first writes its id to id, and the
    // first null result jumps past the constructor call to the throw below, so at most one missing
    // view is reported.
    missingId: {
      // Lookups run in alphabetical order of id. If both add_to_cart_image and tv_count_items were
      // missing, only add_to_cart_image would be named, because the break happens before later ids
      // are tried.
      id = R.id.add_to_cart;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view there
      // carries the id. The result is assigned to the declared type, so a view of another class
      // under this id would throw ClassCastException here.
      CardView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.add_to_cart_image;
      ImageView addToCartImage = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImage == null) {
        break missingId;
      }

      id = R.id.add_to_cart_la;
      ConstraintLayout addToCartLa = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLa == null) {
        break missingId;
      }

      id = R.id.add_to_wishlist;
      AppCompatImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.age_limit_text;
      AppCompatTextView ageLimitText = ViewBindings.findChildViewById(rootView, id);
      if (ageLimitText == null) {
        break missingId;
      }

      id = R.id.before_discount_price;
      AppCompatTextView beforeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (beforeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      ConstraintLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.count_textView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.counter_la;
      ConstraintLayout counterLa = ViewBindings.findChildViewById(rootView, id);
      if (counterLa == null) {
        break missingId;
      }

      id = R.id.decrement_count_cart;
      CardView decrementCountCart = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountCart == null) {
        break missingId;
      }

      id = R.id.decrement_count_image;
      ImageView decrementCountImage = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountImage == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      AppCompatTextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.price_la;
      ConstraintLayout priceLa = ViewBindings.findChildViewById(rootView, id);
      if (priceLa == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root itself stands for product_item, so no lookup and no null check are needed; the
      // cast throws ClassCastException if the root is not a CardView.
      CardView productItem = (CardView) rootView;

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_place_holder;
      CardView productPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceHolder == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_size;
      AppCompatTextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.promotion_button;
      AppCompatTextView promotionButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionButton == null) {
        break missingId;
      }

      id = R.id.promotion_done;
      AppCompatTextView promotionDone = ViewBindings.findChildViewById(rootView, id);
      if (promotionDone == null) {
        break missingId;
      }

      id = R.id.promotion_la;
      ConstraintLayout promotionLa = ViewBindings.findChildViewById(rootView, id);
      if (promotionLa == null) {
        break missingId;
      }

      id = R.id.promotion_label;
      AppCompatTextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabel == null) {
        break missingId;
      }

      id = R.id.promotion_progress;
      ProgressBar promotionProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionProgress == null) {
        break missingId;
      }

      id = R.id.tv_count_items;
      AppCompatTextView tvCountItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCountItems == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // private rootView field, giving the same object as productItem.
      return new ProductItemBinding((CardView) rootView, addToCart, addToCartImage, addToCartLa,
          addToWishlist, ageLimitText, beforeDiscountPrice, blurLayout, countTextView, counterLa,
          decrementCountCart, decrementCountImage, discountPercentage, discountedPrice, priceLa,
          productImage, productItem, productName, productPlaceHolder, productPrice, productSize,
          promotionButton, promotionDone, promotionLa, promotionLabel, promotionProgress,
          tvCountItems);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.belsarix.drops:id/add_to_cart_image, so the message names the missing view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a missing required view would otherwise leave a
    // @NonNull field null; the exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
