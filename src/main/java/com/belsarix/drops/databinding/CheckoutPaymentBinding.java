/*
 * Wraps an inflated checkout_payment layout in an object that holds a typed reference to each of
 * its 24 identified child views, plus the root. Callers get an instance from inflate, which
 * inflates the layout and then hands the root to bind, or they call bind on a view they already
 * have. bind finds every view once, in a fixed order. It then either builds the instance from all
 * of them or throws, naming the first id it could not find, so a returned binding never holds a
 * null field.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class CheckoutPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set in bind from the child with the matching id and assigned once
   * in the constructor, so callers can read these fields without null checks.
   */
  @NonNull
  public final AppCompatTextView addCardButton;

  @NonNull
  public final ConstraintLayout addCardContainer;

  @NonNull
  public final AppCompatTextView addCardText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat cardDataContainer;

  @NonNull
  public final AppCompatTextView cardMaskedNumberText;

  @NonNull
  public final ConstraintLayout cardPaymentContainer;

  @NonNull
  public final AppCompatImageView cardTypeImage;

  @NonNull
  public final AppCompatTextView cardTypeText;

  @NonNull
  public final AppCompatTextView changeCardButton;

  @NonNull
  public final AppCompatEditText cvvEditText;

  @NonNull
  public final ConstraintLayout otherPaymentContainer;

  @NonNull
  public final AppCompatTextView otherPaymentNote1Text;

  @NonNull
  public final AppCompatTextView otherPaymentOptions;

  @NonNull
  public final TextView payFromWalletText;

  @NonNull
  public final SwitchCompat payWithWallet;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final AppCompatTextView paymentMethodTitle;

  @NonNull
  public final ConstraintLayout paymentMethods;

  @NonNull
  public final ProgressBar paymentProgressBar;

  @NonNull
  public final RecyclerView paymentTypeImageRecyclerView;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final ImageView walletImage;

  /**
   * Private, so instances only come from bind, which has found every argument before this runs.
   * The constructor only stores references and does no checking of its own.
   */
  private CheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addCardButton, @NonNull ConstraintLayout addCardContainer,
      @NonNull AppCompatTextView addCardText, @NonNull AppCompatImageView arrowImage,
      @NonNull LinearLayoutCompat cardDataContainer,
      @NonNull AppCompatTextView cardMaskedNumberText,
      @NonNull ConstraintLayout cardPaymentContainer, @NonNull AppCompatImageView cardTypeImage,
      @NonNull AppCompatTextView cardTypeText, @NonNull AppCompatTextView changeCardButton,
      @NonNull AppCompatEditText cvvEditText, @NonNull ConstraintLayout otherPaymentContainer,
      @NonNull AppCompatTextView otherPaymentNote1Text,
      @NonNull AppCompatTextView otherPaymentOptions, @NonNull TextView payFromWalletText,
      @NonNull SwitchCompat payWithWallet, @NonNull ConstraintLayout paymentContainer,
      @NonNull AppCompatTextView paymentMethodTitle, @NonNull ConstraintLayout paymentMethods,
      @NonNull ProgressBar paymentProgressBar,
      @NonNull RecyclerView paymentTypeImageRecyclerView, @NonNull TextView walletBalance,
      @NonNull ConstraintLayout walletContainer, @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardContainer = addCardContainer;
    this.addCardText = addCardText;
    this.arrowImage = arrowImage;
    this.cardDataContainer = cardDataContainer;
    this.cardMaskedNumberText = cardMaskedNumberText;
    this.cardPaymentContainer = cardPaymentContainer;
    this.cardTypeImage = cardTypeImage;
    this.cardTypeText = cardTypeText;
    this.changeCardButton = changeCardButton;
    this.cvvEditText = cvvEditText;
    this.otherPaymentContainer = otherPaymentContainer;
    this.otherPaymentNote1Text = otherPaymentNote1Text;
    this.otherPaymentOptions = otherPaymentOptions;
    this.payFromWalletText = payFromWalletText;
    this.payWithWallet = payWithWallet;
    this.paymentContainer = paymentContainer;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethods = paymentMethods;
    this.paymentProgressBar = paymentProgressBar;
    this.paymentTypeImageRecyclerView = paymentTypeImageRecyclerView;
    this.walletBalance = walletBalance;
    this.walletContainer = walletContainer;
    this.walletImage = walletImage;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes from XML are not
    // turned into LayoutParams, since there is no container to create them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static CheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and parent only serves to create fitting
    // LayoutParams for the root. Attaching is done by hand afterwards so this call returns the
    // layout's own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and returns a binding, or throws NullPointerException
   * naming the first id not found. rootView must be a ConstraintLayout, or the cast at the end
   * throws ClassCastException, but only after every child has been found.
   */
  @NonNull
  public static CheckoutPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Because it is set before each lookup, after a
    // break it still names the view that was missing.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error path
    // below. The label and the String declared later with the same name live in separate
    // namespaces.
    missingId: {
      id = R.id.add_card_button;
      // The target type is taken from the variable, so a view with this id but a different class
      // throws ClassCastException at this assignment rather than giving null.
      AppCompatTextView addCardButton = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and skips all later lookups. If both add_card_button and
      // wallet_image were absent, only add_card_button would be reported.
      if (addCardButton == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error names when several are missing.
      // Reordering them changes the message but not which layouts are accepted.
      id = R.id.add_card_container;
      ConstraintLayout addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.add_card_text;
      AppCompatTextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.card_data_container;
      LinearLayoutCompat cardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDataContainer == null) {
        break missingId;
      }

      id = R.id.card_masked_number_text;
      AppCompatTextView cardMaskedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardMaskedNumberText == null) {
        break missingId;
      }

      id = R.id.card_payment_container;
      ConstraintLayout cardPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentContainer == null) {
        break missingId;
      }

      id = R.id.card_type_image;
      AppCompatImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.card_type_text;
      AppCompatTextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.change_card_button;
      AppCompatTextView changeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCardButton == null) {
        break missingId;
      }

      id = R.id.cvv_edit_text;
      AppCompatEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.other_payment_container;
      ConstraintLayout otherPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentContainer == null) {
        break missingId;
      }

      id = R.id.other_payment_note1_text;
      AppCompatTextView otherPaymentNote1Text = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentNote1Text == null) {
        break missingId;
      }

      id = R.id.other_payment_options;
      AppCompatTextView otherPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentOptions == null) {
        break missingId;
      }

      id = R.id.pay_from_wallet_text;
      TextView payFromWalletText = ViewBindings.findChildViewById(rootView, id);
      if (payFromWalletText == null) {
        break missingId;
      }

      id = R.id.pay_with_wallet;
      SwitchCompat payWithWallet = ViewBindings.findChildViewById(rootView, id);
      if (payWithWallet == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      AppCompatTextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods;
      ConstraintLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.payment_progressBar;
      ProgressBar paymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_type_image_recycler_view;
      RecyclerView paymentTypeImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 24 children were found.
      id = R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. The arguments must follow the
      // constructor's parameter order: several share a type, such as the ConstraintLayout
      // containers, so a swap would still compile.
      return new CheckoutPaymentBinding((ConstraintLayout) rootView, addCardButton,
          addCardContainer, addCardText, arrowImage, cardDataContainer, cardMaskedNumberText,
          cardPaymentContainer, cardTypeImage, cardTypeText, changeCardButton, cvvEditText,
          otherPaymentContainer, otherPaymentNote1Text, otherPaymentOptions, payFromWalletText,
          payWithWallet, paymentContainer, paymentMethodTitle, paymentMethods, paymentProgressBar,
          paymentTypeImageRecyclerView, walletBalance, walletContainer, walletImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a failed cvv_edit_text lookup gives "Missing required view with ID:
    // com.belsarix.drops:id/cvv_edit_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
