/*
 * Holds typed references to the views of the product_dummy_item layout, whose root is a CardView.
 * inflate inflates that layout and passes its root to bind. bind looks up each required id under
 * the root and throws NullPointerException naming the first missing one. Otherwise it builds the
 * instance through the private constructor.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProductDummyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here addToCart is a CardView, not a Button as in ProductDetailsSheetBinding, so the two
   * bindings' same-named fields are not interchangeable.
   */
  @NonNull
  public final CardView addToCart;

  @NonNull
  public final ImageView addToCartImage;

  @NonNull
  public final ConstraintLayout addToCartLa;

  @NonNull
  public final ImageView productImage;

  /**
   * productItem is the root CardView itself, the same object getRoot returns, not a separate child
   * view.
   */
  @NonNull
  public final CardView productItem;

  /**
   * productName and productPrice are typed View, so calling TextView or other subtype methods on
   * them needs a cast.
   */
  @NonNull
  public final View productName;

  @NonNull
  public final View productPrice;

  @NonNull
  public final ShimmerFrameLayout productsShimmerViewContainer;

  private ProductDummyItemBinding(@NonNull CardView rootView, @NonNull CardView addToCart,
      @NonNull ImageView addToCartImage, @NonNull ConstraintLayout addToCartLa,
      @NonNull ImageView productImage, @NonNull CardView productItem, @NonNull View productName,
      @NonNull View productPrice, @NonNull ShimmerFrameLayout productsShimmerViewContainer) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToCartImage = addToCartImage;
    this.addToCartLa = addToCartLa;
    this.productImage = productImage;
    this.productItem = productItem;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productsShimmerViewContainer = productsShimmerViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. The parent, when given, only supplies
    // LayoutParams until addView below attaches the root.
    View root = inflater.inflate(R.layout.product_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDummyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_to_cart;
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

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // productItem is taken from rootView by a cast, with no id lookup, so it can never be
      // reported missing. A root that is not a CardView fails here with a ClassCastException,
      // before the remaining lookups run.
      CardView productItem = (CardView) rootView;

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      View productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.products_shimmer_view_container;
      ShimmerFrameLayout productsShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsShimmerViewContainer == null) {
        break missingId;
      }

      return new ProductDummyItemBinding((CardView) rootView, addToCart, addToCartImage,
          addToCartLa, productImage, productItem, productName, productPrice,
          productsShimmerViewContainer);
    }
    // If only products_shimmer_view_container were absent, every earlier lookup would pass, id
    // would end as that id, and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
