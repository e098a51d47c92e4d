/*
 * Gives typed access to the checkout_error_dialog layout: a root ConstraintLayout plus seven views
 * found by id. inflate builds the tree and passes its root to bind, which looks the seven views up
 * in a fixed order. The first one not found stops the lookup, and bind throws a
 * NullPointerException naming its id; otherwise it returns a binding with every field set.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class CheckoutErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartImg;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button contactUsBtn;

  /**
   * Typed as TextView; any view with this id that is a TextView subclass, such as a Button, also
   * satisfies the assignment in bind.
   */
  @NonNull
  public final TextView goBackB;

  @NonNull
  public final TextView orderFailureMessage;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final Button trackOrderButton;

  /**
   * Private, so only bind, after all seven lookups have returned non-null, can create an instance.
   */
  private CheckoutErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartImg,
      @NonNull Button contactUsBtn, @NonNull TextView goBackB,
      @NonNull TextView orderFailureMessage, @NonNull TextView orderNumberText,
      @NonNull TextView successMsg, @NonNull Button trackOrderButton) {
    this.rootView = rootView;
    this.cartImg = cartImg;
    this.contactUsBtn = contactUsBtn;
    this.goBackB = goBackB;
    this.orderFailureMessage = orderFailureMessage;
    this.orderNumberText = orderNumberText;
    this.successMsg = successMsg;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static CheckoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root gets layout params from parent without being added; the
    // add below happens only on request.
    View root = inflater.inflate(R.layout.checkout_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out with id holding the id that failed; the constructor call at the end
    // of the block is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      Button contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.go_back_b;
      TextView goBackB = ViewBindings.findChildViewById(rootView, id);
      if (goBackB == null) {
        break missingId;
      }

      id = R.id.order_failure_message;
      TextView orderFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderFailureMessage == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.track_order_button;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a missing child view is reported before
      // a root that is not a ConstraintLayout.
      return new CheckoutErrorDialogBinding((ConstraintLayout) rootView, cartImg, contactUsBtn,
          goBackB, orderFailureMessage, orderNumberText, successMsg, trackOrderButton);
    }
    // Example: if cart_img and contact_us_btn are found but go_back_b is not, id holds
    // R.id.go_back_b and the message names that resource, without checking the four views after
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
