/*
 * Binds the payment-method screen's layout to typed final fields: a card list with its progress
 * bar, title and edit text, an add-card button, and a second list of other payment methods with
 * its own progress bar and title. inflate builds the tree from
 * R.layout.fragment_change_payment_method and passes its root to bind. bind either returns a
 * binding with all nine views or throws naming the first missing id. Unlike the cart bindings,
 * every field here, cardsContainer included, is found by id.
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
 * Only bind creates instances, so each field is non-null for as long as the binding is held.
 */
public final class FragmentChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addNewCard;

  @NonNull
  public final ProgressBar cardProgress;

  @NonNull
  public final ConstraintLayout cardsContainer;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatTextView changePaymentTitle;

  @NonNull
  public final AppCompatTextView editCards;

  @NonNull
  public final ProgressBar otherPaymentProgress;

  @NonNull
  public final AppCompatTextView otherPaymentTitle;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  private FragmentChangePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addNewCard, @NonNull ProgressBar cardProgress,
      @NonNull ConstraintLayout cardsContainer, @NonNull RecyclerView cardsRecyclerView,
      @NonNull AppCompatTextView changePaymentTitle, @NonNull AppCompatTextView editCards,
      @NonNull ProgressBar otherPaymentProgress, @NonNull AppCompatTextView otherPaymentTitle,
      @NonNull RecyclerView paymentMethodsRecyclerView) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.cardProgress = cardProgress;
    this.cardsContainer = cardsContainer;
    this.cardsRecyclerView = cardsRecyclerView;
    this.changePaymentTitle = changePaymentTitle;
    this.editCards = editCards;
    this.otherPaymentProgress = otherPaymentProgress;
    this.otherPaymentTitle = otherPaymentTitle;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards, so bind receives the layout
   * root in both cases. If attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in a fixed order and stops at the first one missing. The root must be
   * a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentChangePaymentMethodBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this block, skipping the return, and leaves id holding the
    // id just searched for.
    missingId: {
      id = R.id.add_new_card;
      AppCompatButton addNewCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.card_progress;
      ProgressBar cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.cards_container;
      ConstraintLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.cards_recycler_view;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_payment_title;
      AppCompatTextView changePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentTitle == null) {
        break missingId;
      }

      id = R.id.edit_cards;
      AppCompatTextView editCards = ViewBindings.findChildViewById(rootView, id);
      if (editCards == null) {
        break missingId;
      }

      id = R.id.other_payment_progress;
      ProgressBar otherPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentProgress == null) {
        break missingId;
      }

      id = R.id.other_payment_title;
      AppCompatTextView otherPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler_view;
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order.
      return new FragmentChangePaymentMethodBinding((ConstraintLayout) rootView, addNewCard,
          cardProgress, cardsContainer, cardsRecyclerView, changePaymentTitle, editCards,
          otherPaymentProgress, otherPaymentTitle, paymentMethodsRecyclerView);
    }
    // Example: if cards_recycler_view and edit_cards are both absent, the search stops at
    // cards_recycler_view, so only that name appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
