/*
 * Wraps the shipment item layout, whose root is a MaterialCardView, together with an image and a
 * title found inside it. Both inflate overloads end in bind, which casts the root, looks up the
 * two children by id and throws a NullPointerException naming the first id it could not find.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;

public final class ShipmentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind exposes the root card under this name instead of looking up a
   * child.
   */
  @NonNull
  public final MaterialCardView cashButton;

  @NonNull
  public final ImageView paymentImg;

  @NonNull
  public final TextView paymentTitle;

  private ShipmentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cashButton, @NonNull ImageView paymentImg,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.cashButton = cashButton;
    this.paymentImg = paymentImg;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout attributes are not applied; use the three-argument
    // form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of any other type fails with ClassCastException before any id is
    // checked.
    MaterialCardView cashButton = (MaterialCardView) rootView;
    int id;
    missingId: {
      // The image is looked up before the title, and id is reassigned before each lookup, so after
      // a break it holds the id that came back null.
      id = R.id.payment_img;
      ImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      return new ShipmentItemBinding((MaterialCardView) rootView, cashButton, paymentImg,
          paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
