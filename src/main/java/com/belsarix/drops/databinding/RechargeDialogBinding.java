/*
 * Gives typed access to the recharge_dialog layout: a ConstraintLayout root holding an image, a
 * done button and two text views for an amount and a message. inflate builds the layout and calls
 * bind, which resolves the four ids in order. It stops at the first one absent and throws a
 * NullPointerException that names it. Only a complete set of views reaches the private
 * constructor, so every field is non-null.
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

public final class RechargeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView rechargeAmountText;

  @NonNull
  public final TextView successMsg;

  private RechargeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartImg,
      @NonNull Button doneButton, @NonNull TextView rechargeAmountText,
      @NonNull TextView successMsg) {
    this.rootView = rootView;
    this.cartImg = cartImg;
    this.doneButton = doneButton;
    this.rechargeAmountText = rechargeAmountText;
    this.successMsg = successMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, since addView is called on it directly.
   * With false, the parent only shapes layout params and the caller attaches the root later.
   */
  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is cart_img, done_button, recharge_amount_text, success_msg; when several are
      // missing, the first in this order is the one reported.
      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recharge_amount_text;
      TextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountText == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      return new RechargeDialogBinding((ConstraintLayout) rootView, cartImg, doneButton,
          rechargeAmountText, successMsg);
    }
    // Turns the id left by the break into its resource name, such as
    // com.belsarix.drops:id/done_button when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
