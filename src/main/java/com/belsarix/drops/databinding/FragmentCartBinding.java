/*
 * Binds the cart screen's layout to typed, final references, so callers reach each view through a
 * field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_cart and hands its root to bind. bind finds every required view by id, fails
 * on the first one absent, and otherwise passes them all to the private constructor. The resulting
 * object holds nothing beyond these references, and getRoot returns the same root that bind
 * received.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once a
 * caller holds one. The class does no further work after construction.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addItemsToCart;

  @NonNull
  public final AppCompatTextView addToCollectionButton;

  @NonNull
  public final CoordinatorLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cartApplyPromoBtn;

  /**
   * Not looked up by id: bind assigns it the root itself, so it is the same object as rootView and
   * as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cartContainerLayout;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final ConstraintLayout cartPromoCodeContainer;

  @NonNull
  public final TextInputEditText cartPromoCodeEditText;

  @NonNull
  public final TextInputLayout cartPromoCodeInputLayout;

  @NonNull
  public final ShimmerFrameLayout cartShimmerViewContainer;

  @NonNull
  public final ConstraintLayout checkoutButton;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final ConstraintLayout deleteLa;

  @NonNull
  public final CardView dummyCheckoutButton;

  @NonNull
  public final CardView dummyPromoCode;

  @NonNull
  public final LinearLayoutCompat editActionsLa;

  @NonNull
  public final ConstraintLayout emptyCartView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout loadingDialogView;

  @NonNull
  public final TextView orderLimit;

  @NonNull
  public final TextView orderLimitWarning;

  @NonNull
  public final ConstraintLayout orderLimitWarningContainer;

  @NonNull
  public final AppCompatTextView searchErrorDesc;

  @NonNull
  public final ImageView searchErrorImage;

  @NonNull
  public final AppCompatTextView searchErrorTitle;

  @NonNull
  public final AppCompatTextView totalPriceTextView;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null; the constructor just stores each one in its field.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addItemsToCart, @NonNull AppCompatTextView addToCollectionButton,
      @NonNull CoordinatorLayout buttonContainer, @NonNull AppCompatTextView cartApplyPromoBtn,
      @NonNull ConstraintLayout cartContainerLayout, @NonNull RecyclerView cartItemsRecyclerView,
      @NonNull ConstraintLayout cartPromoCodeContainer,
      @NonNull TextInputEditText cartPromoCodeEditText,
      @NonNull TextInputLayout cartPromoCodeInputLayout,
      @NonNull ShimmerFrameLayout cartShimmerViewContainer,
      @NonNull ConstraintLayout checkoutButton, @NonNull ConstraintLayout checkoutContainer,
      @NonNull ConstraintLayout deleteLa, @NonNull CardView dummyCheckoutButton,
      @NonNull CardView dummyPromoCode, @NonNull LinearLayoutCompat editActionsLa,
      @NonNull ConstraintLayout emptyCartView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout loadingDialogView, @NonNull TextView orderLimit,
      @NonNull TextView orderLimitWarning,
      @NonNull ConstraintLayout orderLimitWarningContainer,
      @NonNull AppCompatTextView searchErrorDesc, @NonNull ImageView searchErrorImage,
      @NonNull AppCompatTextView searchErrorTitle,
      @NonNull AppCompatTextView totalPriceTextView) {
    this.rootView = rootView;
    this.addItemsToCart = addItemsToCart;
    this.addToCollectionButton = addToCollectionButton;
    this.buttonContainer = buttonContainer;
    this.cartApplyPromoBtn = cartApplyPromoBtn;
    this.cartContainerLayout = cartContainerLayout;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.cartPromoCodeContainer = cartPromoCodeContainer;
    this.cartPromoCodeEditText = cartPromoCodeEditText;
    this.cartPromoCodeInputLayout = cartPromoCodeInputLayout;
    this.cartShimmerViewContainer = cartShimmerViewContainer;
    this.checkoutButton = checkoutButton;
    this.checkoutContainer = checkoutContainer;
    this.deleteLa = deleteLa;
    this.dummyCheckoutButton = dummyCheckoutButton;
    this.dummyPromoCode = dummyPromoCode;
    this.editActionsLa = editActionsLa;
    this.emptyCartView = emptyCartView;
    this.guideline = guideline;
    this.loadingDialogView = loadingDialogView;
    this.orderLimit = orderLimit;
    this.orderLimitWarning = orderLimitWarning;
    this.orderLimitWarningContainer = orderLimitWarningContainer;
    this.searchErrorDesc = searchErrorDesc;
    this.searchErrorImage = searchErrorImage;
    this.searchErrorTitle = searchErrorTitle;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Returns exactly the view passed to bind, typed as ConstraintLayout because bind cast it to
   * that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no container is known: delegates with a null parent and attachToParent false.
   * With no parent, the inflater ignores the layout_* attributes on the layout's root element, and
   * the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. This way
   * bind always receives the inflated layout root, whereas attaching through inflate would return
   * the parent instead. Passing parent still lets the inflater build layout params suited to it.
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and stops at the first one not found, while
   * cartContainerLayout is taken from the root itself. On success it returns a binding holding
   * every view; otherwise it throws NullPointerException naming the missing id. rootView must be a
   * ConstraintLayout, or a cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is the single failure exit: each null check breaks out of it, skipping the
    // return, and leaves id holding the id that was just looked up and not found.
    missingId: {
      // id is set before every lookup so that, after a break, the code below can report which view
      // was missing.
      id = R.id.add_items_to_cart;
      AppCompatTextView addItemsToCart = ViewBindings.findChildViewById(rootView, id);
      if (addItemsToCart == null) {
        break missingId;
      }

      id = R.id.add_to_collection_button;
      AppCompatTextView addToCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCollectionButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      CoordinatorLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cart_apply_promo_btn;
      AppCompatTextView cartApplyPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartApplyPromoBtn == null) {
        break missingId;
      }

      // The root doubles as the cart container, so this step needs no lookup and cannot break out.
      // The cast throws ClassCastException if the layout root is some other view type.
      ConstraintLayout cartContainerLayout = (ConstraintLayout) rootView;

      id = R.id.cart_items_recyclerView;
      RecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_promo_code_container;
      ConstraintLayout cartPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.cart_promo_code_edit_text;
      TextInputEditText cartPromoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeEditText == null) {
        break missingId;
      }

      id = R.id.cart_promo_code_input_layout;
      TextInputLayout cartPromoCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartPromoCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.cart_shimmer_view_container;
      ShimmerFrameLayout cartShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      ConstraintLayout checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_container;
      ConstraintLayout checkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.delete_la;
      ConstraintLayout deleteLa = ViewBindings.findChildViewById(rootView, id);
      if (deleteLa == null) {
        break missingId;
      }

      id = R.id.dummy_checkout_button;
      CardView dummyCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyCheckoutButton == null) {
        break missingId;
      }

      id = R.id.dummy_promo_code;
      CardView dummyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (dummyPromoCode == null) {
        break missingId;
      }

      id = R.id.edit_actions_la;
      LinearLayoutCompat editActionsLa = ViewBindings.findChildViewById(rootView, id);
      if (editActionsLa == null) {
        break missingId;
      }

      id = R.id.empty_cart_view;
      ConstraintLayout emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_dialog_view;
      ConstraintLayout loadingDialogView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogView == null) {
        break missingId;
      }

      // Order matters for the error message: if both order_limit and total_price_textView were
      // absent, the search breaks here first, so only order_limit is reported and later ids are
      // never looked up.
      id = R.id.order_limit;
      TextView orderLimit = ViewBindings.findChildViewById(rootView, id);
      if (orderLimit == null) {
        break missingId;
      }

      id = R.id.order_limit_warning;
      TextView orderLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (orderLimitWarning == null) {
        break missingId;
      }

      id = R.id.order_limit_warning_container;
      ConstraintLayout orderLimitWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLimitWarningContainer == null) {
        break missingId;
      }

      id = R.id.search_error_desc;
      AppCompatTextView searchErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorDesc == null) {
        break missingId;
      }

      id = R.id.search_error_image;
      ImageView searchErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorImage == null) {
        break missingId;
      }

      id = R.id.search_error_title;
      AppCompatTextView searchErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorTitle == null) {
        break missingId;
      }

      id = R.id.total_price_textView;
      AppCompatTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their view. The arguments follow the constructor's
      // parameter order, with rootView cast again to fill the private root field.
      return new FragmentCartBinding((ConstraintLayout) rootView, addItemsToCart,
          addToCollectionButton, buttonContainer, cartApplyPromoBtn, cartContainerLayout,
          cartItemsRecyclerView, cartPromoCodeContainer, cartPromoCodeEditText,
          cartPromoCodeInputLayout, cartShimmerViewContainer, checkoutButton, checkoutContainer,
          deleteLa, dummyCheckoutButton, dummyPromoCode, editActionsLa, emptyCartView, guideline,
          loadingDialogView, orderLimit, orderLimitWarning, orderLimitWarningContainer,
          searchErrorDesc, searchErrorImage, searchErrorTitle, totalPriceTextView);
    }
    // Converts the numeric id left by the failed step into its full resource name, of the form
    // package:id/entry, so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking total_price_textView passes the 24 earlier checks, breaks at the
    // last one, and the message ends with ":id/total_price_textView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
