/*
 * Holds typed references to the views of the product_details_sheet layout, so callers reach them
 * as fields instead of repeating id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or they call bind directly on a root inflated elsewhere.
 * bind looks up each required id under that root in a fixed order. If all are found, it hands the
 * views to the private constructor, which stores them in final fields. The first id that cannot be
 * found stops binding with a NullPointerException naming that id, so an instance that exists has
 * every field set.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The class is final and its only constructor is private, so instances come only from inflate or
 * bind, and no field can be reassigned after construction.
 */
public final class ProductDetailsSheetBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, returned by getRoot. bind casts the view it receives
   * to ConstraintLayout only after every lookup succeeds, so a root of another class fails with a
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields declared as plain View, like this one, accept any view class found at their id. A
   * caller that needs a subtype method has to cast the field itself.
   */
  @NonNull
  public final View actionsDivider;

  /**
   * Like the other View-typed fields, only View members such as click listeners and visibility are
   * reachable here without a cast.
   */
  @NonNull
  public final View addPromotionToCart;

  /**
   * The lookup result is assigned straight to a Button variable, so a view of a different class at
   * add_to_cart makes bind throw a ClassCastException instead of returning.
   */
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView addToCartImage;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final AppCompatTextView beforeDiscountPrice;

  @NonNull
  public final FloatingActionButton cartFloatingButton;

  /**
   * The edit field and its TextInputLayout are bound under separate ids, cart_items_count and
   * cart_items_count_layout, and bind requires both to exist.
   */
  @NonNull
  public final TextInputEditText cartItemsCount;

  @NonNull
  public final TextInputLayout cartItemsCountLayout;

  @NonNull
  public final AppCompatTextView categoryTv;

  @NonNull
  public final ImageView closeAllSheets;

  @NonNull
  public final ImageView closeSheet;

  /**
   * controllerCountView and countView are two distinct ConstraintLayouts, found at
   * controller_count_view and count_view. Neither field refers to the root.
   */
  @NonNull
  public final ConstraintLayout controllerCountView;

  @NonNull
  public final ConstraintLayout countView;

  /**
   * decrementCountImage is the ImageView at decrement_count_image.
   */
  @NonNull
  public final ImageView decrementCountImage;

  /**
   * Despite its name, decrementCountImageView is a CardView found at decrement_count_imageView,
   * not an ImageView. The same holds for incrementCountImageView.
   */
  @NonNull
  public final CardView decrementCountImageView;

  @NonNull
  public final AppCompatTextView descTitle;

  @NonNull
  public final View description;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Two page indicators of different classes are bound from separate ids, dots and dots_indicator.
   * The binding attaches neither of them to a pager.
   */
  @NonNull
  public final SpringDotsIndicator dots;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final View image;

  /**
   * The binding only stores this pager. Any adapter and any indicator link have to be set by the
   * caller.
   */
  @NonNull
  public final ViewPager2 imagesViewPager;

  /**
   * This is the only increment-side view the binding exposes. No ImageView field exists for it,
   * unlike the decrement side.
   */
  @NonNull
  public final CardView incrementCountImageView;

  /**
   * This field is a plain TextView, while most text fields in this binding are AppCompatTextView.
   */
  @NonNull
  public final TextView itemsCountTextView;

  @NonNull
  public final AppCompatTextView outOfStockTitle;

  @NonNull
  public final AppCompatTextView outOfStockTitleDiscount;

  @NonNull
  public final View price;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productSize;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final FrameLayout productsImageFragmentContainer;

  /**
   * This field is a CircularProgressIndicator, while promotionProgress and relatedProgressBar are
   * platform ProgressBar instances, so their progress APIs differ.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView promotionDone;

  /**
   * This field is the ConstraintLayout found at promotion_la.
   */
  @NonNull
  public final ConstraintLayout promotionLa;

  @NonNull
  public final AppCompatTextView promotionLabel;

  @NonNull
  public final ProgressBar promotionProgress;

  @NonNull
  public final ConstraintLayout relatedProducts;

  @NonNull
  public final ProgressBar relatedProgressBar;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView relatedRecyclerView;

  @NonNull
  public final AppCompatTextView relatedTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareProduct;

  /**
   * The binding neither starts nor stops the shimmer on this container. Its state is left to the
   * caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View title;

  /**
   * This field is typed LinearLayout, so callers can use LinearLayout members such as orientation
   * and addView without a cast.
   */
  @NonNull
  public final LinearLayout variantsContainer;

  /**
   * The constructor stores each argument in its matching field without checking it. Non-null
   * values rely on bind having rejected every missing view before it gets here.
   */
  private ProductDetailsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionsDivider, @NonNull View addPromotionToCart, @NonNull Button addToCart,
      @NonNull ImageView addToCartImage, @NonNull ImageView addToWishlist,
      @NonNull AppCompatTextView beforeDiscountPrice,
      @NonNull FloatingActionButton cartFloatingButton, @NonNull TextInputEditText cartItemsCount,
      @NonNull TextInputLayout cartItemsCountLayout, @NonNull AppCompatTextView categoryTv,
      @NonNull ImageView closeAllSheets, @NonNull ImageView closeSheet,
      @NonNull ConstraintLayout controllerCountView, @NonNull ConstraintLayout countView,
      @NonNull ImageView decrementCountImage, @NonNull CardView decrementCountImageView,
      @NonNull AppCompatTextView descTitle, @NonNull View description,
      @NonNull View descriptionDivider, @NonNull AppCompatTextView discountedPrice,
      @NonNull View divider, @NonNull View divider2, @NonNull SpringDotsIndicator dots,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull View image,
      @NonNull ViewPager2 imagesViewPager, @NonNull CardView incrementCountImageView,
      @NonNull TextView itemsCountTextView, @NonNull AppCompatTextView outOfStockTitle,
      @NonNull AppCompatTextView outOfStockTitleDiscount, @NonNull View price,
      @NonNull AppCompatTextView productDescription, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView productSize, @NonNull AppCompatTextView productTitle,
      @NonNull FrameLayout productsImageFragmentContainer,
      @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatTextView promotionDone,
      @NonNull ConstraintLayout promotionLa, @NonNull AppCompatTextView promotionLabel,
      @NonNull ProgressBar promotionProgress, @NonNull ConstraintLayout relatedProducts,
      @NonNull ProgressBar relatedProgressBar, @NonNull RecyclerView relatedRecyclerView,
      @NonNull AppCompatTextView relatedTitle, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shareProduct, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View title, @NonNull LinearLayout variantsContainer) {
    this.rootView = rootView;
    this.actionsDivider = actionsDivider;
    this.addPromotionToCart = addPromotionToCart;
    this.addToCart = addToCart;
    this.addToCartImage = addToCartImage;
    this.addToWishlist = addToWishlist;
    this.beforeDiscountPrice = beforeDiscountPrice;
    this.cartFloatingButton = cartFloatingButton;
    this.cartItemsCount = cartItemsCount;
    this.cartItemsCountLayout = cartItemsCountLayout;
    this.categoryTv = categoryTv;
    this.closeAllSheets = closeAllSheets;
    this.closeSheet = closeSheet;
    this.controllerCountView = controllerCountView;
    this.countView = countView;
    this.decrementCountImage = decrementCountImage;
    this.decrementCountImageView = decrementCountImageView;
    this.descTitle = descTitle;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.discountedPrice = discountedPrice;
    this.divider = divider;
    this.divider2 = divider2;
    this.dots = dots;
    this.dotsIndicator = dotsIndicator;
    this.image = image;
    this.imagesViewPager = imagesViewPager;
    this.incrementCountImageView = incrementCountImageView;
    this.itemsCountTextView = itemsCountTextView;
    this.outOfStockTitle = outOfStockTitle;
    this.outOfStockTitleDiscount = outOfStockTitleDiscount;
    this.price = price;
    this.productDescription = productDescription;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.productTitle = productTitle;
    this.productsImageFragmentContainer = productsImageFragmentContainer;
    this.progressBar = progressBar;
    this.promotionDone = promotionDone;
    this.promotionLa = promotionLa;
    this.promotionLabel = promotionLabel;
    this.promotionProgress = promotionProgress;
    this.relatedProducts = relatedProducts;
    this.relatedProgressBar = relatedProgressBar;
    this.relatedRecyclerView = relatedRecyclerView;
    this.relatedTitle = relatedTitle;
    this.scrollView = scrollView;
    this.shareProduct = shareProduct;
    this.shimmerViewContainer = shimmerViewContainer;
    this.title = title;
    this.variantsContainer = variantsContainer;
  }

  /**
   * getRoot returns the same stored instance on every call, which is what ViewBinding callers hand
   * to a host view or dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root gets no LayoutParams from a parent, so any layout_
   * attributes on the root are not applied until it is added somewhere.
   */
  @NonNull
  public static ProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams for the root. Passing false
    // makes inflate return the layout root itself rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.product_details_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts a root inflated by any means and finds each view by searching under rootView by
   * id. It does not inflate anything itself.
   */
  @NonNull
  public static ProductDetailsSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the id that
    // failed, and the code after the block names it. Reaching the return means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both dots and
      // variants_container were absent, only dots would be reported.
      id = R.id.actions_divider;
      View actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = R.id.add_promotion_to_cart;
      View addPromotionToCart = ViewBindings.findChildViewById(rootView, id);
      if (addPromotionToCart == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.add_to_cart_image;
      ImageView addToCartImage = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImage == null) {
        break missingId;
      }

      id = R.id.add_to_wishlist;
      ImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.before_discount_price;
      AppCompatTextView beforeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (beforeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.cart_floating_button;
      FloatingActionButton cartFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (cartFloatingButton == null) {
        break missingId;
      }

      id = R.id.cart_items_count;
      TextInputEditText cartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsCount == null) {
        break missingId;
      }

      id = R.id.cart_items_count_layout;
      TextInputLayout cartItemsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsCountLayout == null) {
        break missingId;
      }

      id = R.id.category_tv;
      AppCompatTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.close_all_sheets;
      ImageView closeAllSheets = ViewBindings.findChildViewById(rootView, id);
      if (closeAllSheets == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.controller_count_view;
      ConstraintLayout controllerCountView = ViewBindings.findChildViewById(rootView, id);
      if (controllerCountView == null) {
        break missingId;
      }

      id = R.id.count_view;
      ConstraintLayout countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.decrement_count_image;
      ImageView decrementCountImage = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountImage == null) {
        break missingId;
      }

      id = R.id.decrement_count_imageView;
      CardView decrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountImageView == null) {
        break missingId;
      }

      id = R.id.desc_title;
      AppCompatTextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      // This id and image, price and title are looked up as plain View, so any view class at these
      // ids passes the check.
      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_divider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dots;
      SpringDotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.images_viewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.increment_count_imageView;
      CardView incrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (incrementCountImageView == null) {
        break missingId;
      }

      id = R.id.items_count_textView;
      TextView itemsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.out_of_stock_title;
      AppCompatTextView outOfStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTitle == null) {
        break missingId;
      }

      id = R.id.out_of_stock_title_discount;
      AppCompatTextView outOfStockTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTitleDiscount == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_description;
      AppCompatTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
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

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The id keeps its double underscore, products_image__fragment_container, while the field
      // name collapses it.
      id = R.id.products_image__fragment_container;
      FrameLayout productsImageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsImageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.related_products;
      ConstraintLayout relatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (relatedProducts == null) {
        break missingId;
      }

      id = R.id.related_progressBar;
      ProgressBar relatedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgressBar == null) {
        break missingId;
      }

      id = R.id.related_recyclerView;
      RecyclerView relatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.related_title;
      AppCompatTextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_product;
      ImageView shareProduct = ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every required view was found.
      id = R.id.variants_container;
      LinearLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a missing id is reported before a
      // wrong root class would be.
      return new ProductDetailsSheetBinding((ConstraintLayout) rootView, actionsDivider,
          addPromotionToCart, addToCart, addToCartImage, addToWishlist, beforeDiscountPrice,
          cartFloatingButton, cartItemsCount, cartItemsCountLayout, categoryTv, closeAllSheets,
          closeSheet, controllerCountView, countView, decrementCountImage, decrementCountImageView,
          descTitle, description, descriptionDivider, discountedPrice, divider, divider2, dots,
          dotsIndicator, image, imagesViewPager, incrementCountImageView, itemsCountTextView,
          outOfStockTitle, outOfStockTitleDiscount, price, productDescription, productPrice,
          productSize, productTitle, productsImageFragmentContainer, progressBar, promotionDone,
          promotionLa, promotionLabel, promotionProgress, relatedProducts, relatedProgressBar,
          relatedRecyclerView, relatedTitle, scrollView, shareProduct, shimmerViewContainer, title,
          variantsContainer);
    }
    // This line is reached only through a break. getResourceName turns the int id into
    // package:type/entry text, so a missing dots view gives a message ending in id/dots.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate declare nothing. A
    // mismatch between the layout and this binding surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
