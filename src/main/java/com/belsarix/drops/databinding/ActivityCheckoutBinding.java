/*
 * Holds typed references to the views of the checkout layout. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds each required view by id in a fixed order. It then
 * either builds the binding or throws, naming the first id it could not find. The details section
 * is found as a plain view and wrapped in its own CheckoutDetailsBinding, so this binding carries
 * a nested one. Once construction succeeds, every public reference is final and non-null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.customView.ExpandableCardView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Root of the checkout layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableCardView addressCard;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ScrollView checkoutScrollView;

  @NonNull
  public final ExpandableCardView deliveryCard;

  @NonNull
  public final ExpandableCardView detailsCard;

  /**
   * Nested binding for the details section rather than the raw view, so that section's own views
   * are reached through it.
   */
  @NonNull
  public final CheckoutDetailsBinding detailsLa;

  @NonNull
  public final ConstraintLayout loadingDialogView;

  @NonNull
  public final ExpandableCardView paymentCard;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableCardView addressCard, @NonNull AppBarLayout appBar,
      @NonNull Toolbar appToolbar, @NonNull ScrollView checkoutScrollView,
      @NonNull ExpandableCardView deliveryCard, @NonNull ExpandableCardView detailsCard,
      @NonNull CheckoutDetailsBinding detailsLa, @NonNull ConstraintLayout loadingDialogView,
      @NonNull ExpandableCardView paymentCard, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.checkoutScrollView = checkoutScrollView;
    this.deliveryCard = deliveryCard;
    this.detailsCard = detailsCard;
    this.detailsLa = detailsLa;
    this.loadingDialogView = loadingDialogView;
    this.paymentCard = paymentCard;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root takes no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind would search the wrong view. The
    // parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If both app_bar and toolbar_title are missing, id still
      // holds app_bar when the block is left, so only app_bar is named.
      id = R.id.address_card;
      ExpandableCardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_scroll_view;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.delivery_card;
      ExpandableCardView deliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCard == null) {
        break missingId;
      }

      id = R.id.details_card;
      ExpandableCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.details_la;
      View detailsLa = ViewBindings.findChildViewById(rootView, id);
      if (detailsLa == null) {
        break missingId;
      }
      // Runs only after the null check, so CheckoutDetailsBinding.bind always receives a view that
      // was found.
      CheckoutDetailsBinding binding_detailsLa = CheckoutDetailsBinding.bind(detailsLa);

      id = R.id.loading_dialog_view;
      ConstraintLayout loadingDialogView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogView == null) {
        break missingId;
      }

      id = R.id.payment_card;
      ExpandableCardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, addressCard, appBar,
          appToolbar, checkoutScrollView, deliveryCard, detailsCard, binding_detailsLa,
          loadingDialogView, paymentCard, toolbarTitle);
    }
    // getResourceName returns "package:type/entry". For example, a missing app_bar is reported as
    // "com.belsarix.drops:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
