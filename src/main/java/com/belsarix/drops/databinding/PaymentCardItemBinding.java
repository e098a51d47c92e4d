/*
 * Gives typed access to the views of the payment_card_item layout: a container, masked number and
 * card type texts, a card type image, a delete text and a selection radio button. Both inflate
 * overloads inflate the layout and pass the result to bind, which can also be called directly on
 * an existing view. bind checks the six ids in declaration order and constructs the binding only
 * when every one resolves. Otherwise it throws, naming the first absent id.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class PaymentCardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView cardMaskedNumberText;

  @NonNull
  public final AppCompatImageView cardTypeImage;

  @NonNull
  public final AppCompatTextView cardTypeText;

  @NonNull
  public final AppCompatTextView deleteCard;

  @NonNull
  public final RadioButton selectedRadio;

  private PaymentCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatTextView cardMaskedNumberText,
      @NonNull AppCompatImageView cardTypeImage, @NonNull AppCompatTextView cardTypeText,
      @NonNull AppCompatTextView deleteCard, @NonNull RadioButton selectedRadio) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardMaskedNumberText = cardMaskedNumberText;
    this.cardTypeImage = cardTypeImage;
    this.cardTypeText = cardTypeText;
    this.deleteCard = deleteCard;
    this.selectedRadio = selectedRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent.
   */
  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and attaching is a separate addView
   * step. This way the view passed to bind is the layout's own root, not the parent, which
   * LayoutInflater returns when it attaches.
   */
  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookups search only the descendants of rootView, so each id must sit inside the layout, not on
   * its root. A view that is found but has a different type than the declared local fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_masked_number_text;
      AppCompatTextView cardMaskedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardMaskedNumberText == null) {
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

      id = R.id.delete_card;
      AppCompatTextView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.selected_radio;
      RadioButton selectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadio == null) {
        break missingId;
      }

      return new PaymentCardItemBinding((ConstraintLayout) rootView, cardContainer,
          cardMaskedNumberText, cardTypeImage, cardTypeText, deleteCard, selectedRadio);
    }
    // For instance, if delete_card is missing, id still holds R.id.delete_card here, and
    // getResourceName turns it into a name of the form package:id/delete_card for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
