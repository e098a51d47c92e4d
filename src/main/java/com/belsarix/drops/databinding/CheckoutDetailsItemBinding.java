/*
 * Gives typed access to the checkout_details_item layout: its root ConstraintLayout and two
 * TextViews found by id. inflate builds the tree and hands the root to bind, which checks the two
 * text views in order and throws a NullPointerException naming the first one that is absent.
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

public final class CheckoutDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutDetailsItem;

  @NonNull
  public final TextView checkoutItemTitle;

  @NonNull
  public final TextView checkoutItemValue;

  /**
   * Private, so instances come only from bind after both text views were found.
   */
  private CheckoutDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutDetailsItem, @NonNull TextView checkoutItemTitle,
      @NonNull TextView checkoutItemValue) {
    this.rootView = rootView;
    this.checkoutDetailsItem = checkoutDetailsItem;
    this.checkoutItemTitle = checkoutItemTitle;
    this.checkoutItemValue = checkoutItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is otherwise used only to size the
   * root's layout params.
   */
  @NonNull
  public static CheckoutDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as checkoutDetailsItem rather than being looked up by id, so this
      // field and rootView are the same object; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup.
      ConstraintLayout checkoutDetailsItem = (ConstraintLayout) rootView;

      id = R.id.checkout_item_title;
      TextView checkoutItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemTitle == null) {
        break missingId;
      }

      id = R.id.checkout_item_value;
      TextView checkoutItemValue = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemValue == null) {
        break missingId;
      }

      return new CheckoutDetailsItemBinding((ConstraintLayout) rootView, checkoutDetailsItem,
          checkoutItemTitle, checkoutItemValue);
    }
    // Example: if checkout_item_title is found but checkout_item_value is not, id holds
    // R.id.checkout_item_value at the break and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
