/*
 * Binds the custom_cart_badge layout, whose ConstraintLayout root also serves as the cartBadge
 * field, together with its cart_counter TextView. bind needs just one lookup and throws if the
 * counter is missing.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class CustomCartBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. Both are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout cartBadge;

  @NonNull
  public final TextView cartCounter;

  private CustomCartBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartBadge, @NonNull TextView cartCounter) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.cartCounter = cartCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCartBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCartBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_cart_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCartBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself instead of a lookup, so it needs no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the counter is looked for.
      ConstraintLayout cartBadge = (ConstraintLayout) rootView;

      // id is assigned before the only possible break, so the error path always has a valid id to
      // name.
      id = R.id.cart_counter;
      TextView cartCounter = ViewBindings.findChildViewById(rootView, id);
      if (cartCounter == null) {
        break missingId;
      }

      return new CustomCartBadgeBinding((ConstraintLayout) rootView, cartBadge, cartCounter);
    }
    // The only id that can appear here is cart_counter, giving com.belsarix.drops:id/cart_counter
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
