/*
 * Holds typed references to the views of the checkout_details layout, so callers can reach each
 * one without their own id lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a view tree already
 * built from that layout. bind looks up twenty-three required child views in a fixed order and
 * throws a NullPointerException naming the first absent id. A returned binding therefore has every
 * field set, and no field changes after that because all are final.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still take getRoot() and
 * place the whole layout on screen.
 */
public final class CheckoutDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received, cast to ConstraintLayout; it is reached
   * from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkoutDetailsList;

  @NonNull
  public final AppCompatTextView checkoutPaidWithWallet;

  @NonNull
  public final AppCompatTextView checkoutPaidWithWalletValue;

  @NonNull
  public final AppCompatTextView checkoutPayBy;

  @NonNull
  public final AppCompatTextView checkoutPayByValue;

  @NonNull
  public final AppCompatTextView checkoutRemainingWallet;

  @NonNull
  public final AppCompatTextView checkoutRemainingWalletValue;

  /**
   * Found by id under the root like every other field, not taken from the root itself, so it is a
   * separate container inside the layout.
   */
  @NonNull
  public final ConstraintLayout checkoutWalletInfo;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView discountTitle;

  @NonNull
  public final AppCompatTextView netTotal;

  @NonNull
  public final ProgressBar orderProgressBar;

  @NonNull
  public final AppCompatButton placeOrderButton;

  /**
   * Looked up by id under the root; the text views are found from the root too, not from inside
   * this container, so moving them between nested containers needs no change to bind.
   */
  @NonNull
  public final ConstraintLayout savingContainer;

  @NonNull
  public final AppCompatTextView savingTitle;

  @NonNull
  public final AppCompatTextView shippingFees;

  @NonNull
  public final AppCompatTextView shippingFeesTitle;

  @NonNull
  public final AppCompatTextView subTotal;

  @NonNull
  public final AppCompatTextView subTotalTitle;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalTitle;

  @NonNull
  public final AppCompatTextView vat;

  @NonNull
  public final AppCompatTextView vatTitle;

  /**
   * Private, so only bind, after every lookup has returned non-null, can create an instance; the
   * arguments are stored without further checks.
   */
  private CheckoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutDetailsList, @NonNull AppCompatTextView checkoutPaidWithWallet,
      @NonNull AppCompatTextView checkoutPaidWithWalletValue,
      @NonNull AppCompatTextView checkoutPayBy, @NonNull AppCompatTextView checkoutPayByValue,
      @NonNull AppCompatTextView checkoutRemainingWallet,
      @NonNull AppCompatTextView checkoutRemainingWalletValue,
      @NonNull ConstraintLayout checkoutWalletInfo, @NonNull AppCompatTextView discount,
      @NonNull AppCompatTextView discountTitle, @NonNull AppCompatTextView netTotal,
      @NonNull ProgressBar orderProgressBar, @NonNull AppCompatButton placeOrderButton,
      @NonNull ConstraintLayout savingContainer, @NonNull AppCompatTextView savingTitle,
      @NonNull AppCompatTextView shippingFees, @NonNull AppCompatTextView shippingFeesTitle,
      @NonNull AppCompatTextView subTotal, @NonNull AppCompatTextView subTotalTitle,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView totalTitle,
      @NonNull AppCompatTextView vat, @NonNull AppCompatTextView vatTitle) {
    this.rootView = rootView;
    this.checkoutDetailsList = checkoutDetailsList;
    this.checkoutPaidWithWallet = checkoutPaidWithWallet;
    this.checkoutPaidWithWalletValue = checkoutPaidWithWalletValue;
    this.checkoutPayBy = checkoutPayBy;
    this.checkoutPayByValue = checkoutPayByValue;
    this.checkoutRemainingWallet = checkoutRemainingWallet;
    this.checkoutRemainingWalletValue = checkoutRemainingWalletValue;
    this.checkoutWalletInfo = checkoutWalletInfo;
    this.discount = discount;
    this.discountTitle = discountTitle;
    this.netTotal = netTotal;
    this.orderProgressBar = orderProgressBar;
    this.placeOrderButton = placeOrderButton;
    this.savingContainer = savingContainer;
    this.savingTitle = savingTitle;
    this.shippingFees = shippingFees;
    this.shippingFeesTitle = shippingFeesTitle;
    this.subTotal = subTotal;
    this.subTotalTitle = subTotalTitle;
    this.total = total;
    this.totalTitle = totalTitle;
    this.vat = vat;
    this.vatTitle = vatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static CheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static CheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it; the add happens below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.checkout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check runs the same way for inflated and
    // existing trees.
    return bind(root);
  }

  /**
   * Accepts any view tree built from checkout_details. It throws NullPointerException when a
   * required id is not found under rootView and ClassCastException when rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static CheckoutDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next and finally to the constructor call; a null
    // result breaks out with id still holding the id that failed, so the code after the block runs
    // only on failure.
    missingId: {
      // id is set before each lookup so that the error path after the block can name the view that
      // was not found.
      id = R.id.checkout_details_list;
      RecyclerView checkoutDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDetailsList == null) {
        break missingId;
      }

      id = R.id.checkout_paid_with_wallet;
      AppCompatTextView checkoutPaidWithWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaidWithWallet == null) {
        break missingId;
      }

      id = R.id.checkout_paid_with_wallet_value;
      AppCompatTextView checkoutPaidWithWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaidWithWalletValue == null) {
        break missingId;
      }

      id = R.id.checkout_pay_by;
      AppCompatTextView checkoutPayBy = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPayBy == null) {
        break missingId;
      }

      id = R.id.checkout_pay_by_value;
      AppCompatTextView checkoutPayByValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPayByValue == null) {
        break missingId;
      }

      id = R.id.checkout_remaining_wallet;
      AppCompatTextView checkoutRemainingWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemainingWallet == null) {
        break missingId;
      }

      id = R.id.checkout_remaining_wallet_value;
      AppCompatTextView checkoutRemainingWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRemainingWalletValue == null) {
        break missingId;
      }

      id = R.id.checkout_wallet_info;
      ConstraintLayout checkoutWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWalletInfo == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      AppCompatTextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.net_total;
      AppCompatTextView netTotal = ViewBindings.findChildViewById(rootView, id);
      if (netTotal == null) {
        break missingId;
      }

      id = R.id.order_progressBar;
      ProgressBar orderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressBar == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      AppCompatButton placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.saving_container;
      ConstraintLayout savingContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingContainer == null) {
        break missingId;
      }

      id = R.id.saving_title;
      AppCompatTextView savingTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingTitle == null) {
        break missingId;
      }

      id = R.id.shipping_fees;
      AppCompatTextView shippingFees = ViewBindings.findChildViewById(rootView, id);
      if (shippingFees == null) {
        break missingId;
      }

      id = R.id.shipping_fees_title;
      AppCompatTextView shippingFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeesTitle == null) {
        break missingId;
      }

      id = R.id.sub_total;
      AppCompatTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.sub_total_title;
      AppCompatTextView subTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTitle == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_title;
      AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.vat;
      AppCompatTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Last of the twenty-three lookups; reaching the return below means every one of them found
      // a view.
      id = R.id.vat_title;
      AppCompatTextView vatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child view is reported
      // before a root of the wrong type.
      return new CheckoutDetailsBinding((ConstraintLayout) rootView, checkoutDetailsList,
          checkoutPaidWithWallet, checkoutPaidWithWalletValue, checkoutPayBy, checkoutPayByValue,
          checkoutRemainingWallet, checkoutRemainingWalletValue, checkoutWalletInfo, discount,
          discountTitle, netTotal, orderProgressBar, placeOrderButton, savingContainer, savingTitle,
          shippingFees, shippingFeesTitle, subTotal, subTotalTitle, total, totalTitle, vat,
          vatTitle);
    }
    // Example: if only vat were absent, the lookups through totalTitle succeed, id holds R.id.vat
    // at the break, and getResourceName gives a package:type/entry name such as
    // com.belsarix.drops:id/vat.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; once that view is supplied, a later
    // missing one is reported on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
