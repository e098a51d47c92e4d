/*
 * Binds the gift card item layout, a ConstraintLayout root holding a card container and a price
 * text view. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and throws on the first one it cannot find.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class GiftCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView giftCardContainer;

  @NonNull
  public final AppCompatTextView priceTitle;

  private GiftCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView giftCardContainer, @NonNull AppCompatTextView priceTitle) {
    this.rootView = rootView;
    this.giftCardContainer = giftCardContainer;
    this.priceTitle = priceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // A break skips the return and falls through to the exception. If both views are missing,
    // gift_card_container is reported because it is checked first.
    missingId: {
      id = R.id.gift_card_container;
      CardView giftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.price_title;
      AppCompatTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's order.
      return new GiftCardItemBinding((ConstraintLayout) rootView, giftCardContainer, priceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
