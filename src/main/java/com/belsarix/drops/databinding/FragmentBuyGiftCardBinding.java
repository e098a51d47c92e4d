/*
 * Gives typed access to the seventeen views of the fragment_buy_gift_card layout: text inputs and
 * their TextInputLayouts, several text views, a spinner, an image, a button and a plain View named
 * view1. inflate builds the tree and passes it to bind, which resolves every child by id in one
 * pass and throws on the first absent one, so any instance has every field set. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBuyGiftCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountLabelTextView;

  @NonNull
  public final AppCompatSpinner amountSpinner;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final ImageView giftVoucherImg;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView messageLabelTextView;

  @NonNull
  public final TextInputEditText recipientEmailEditText;

  @NonNull
  public final TextInputLayout recipientEmailInputLayout;

  @NonNull
  public final AppCompatTextView recipientEmailTextView;

  @NonNull
  public final TextInputLayout recipientFirstNameInputLayout;

  @NonNull
  public final AppCompatTextView recipientFirstNameTextView;

  @NonNull
  public final TextInputLayout recipientLastNameInputLayout;

  @NonNull
  public final AppCompatTextView recipientLastNameTextView;

  @NonNull
  public final Button sendGiftButton;

  @NonNull
  public final View view1;

  @NonNull
  public final TextInputLayout voucherInputLayout;

  @NonNull
  public final TextInputEditText voucherMessageEditText;

  /**
   * The parameter order must match the argument order in bind exactly. Several neighbours share a
   * type, such as the four TextInputEditText inputs, so a swap would still compile and bind the
   * wrong view to a field.
   */
  private FragmentBuyGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountLabelTextView, @NonNull AppCompatSpinner amountSpinner,
      @NonNull TextInputEditText firstNameEditText, @NonNull ImageView giftVoucherImg,
      @NonNull TextInputEditText lastNameEditText, @NonNull AppCompatTextView messageLabelTextView,
      @NonNull TextInputEditText recipientEmailEditText,
      @NonNull TextInputLayout recipientEmailInputLayout,
      @NonNull AppCompatTextView recipientEmailTextView,
      @NonNull TextInputLayout recipientFirstNameInputLayout,
      @NonNull AppCompatTextView recipientFirstNameTextView,
      @NonNull TextInputLayout recipientLastNameInputLayout,
      @NonNull AppCompatTextView recipientLastNameTextView, @NonNull Button sendGiftButton,
      @NonNull View view1, @NonNull TextInputLayout voucherInputLayout,
      @NonNull TextInputEditText voucherMessageEditText) {
    this.rootView = rootView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountSpinner = amountSpinner;
    this.firstNameEditText = firstNameEditText;
    this.giftVoucherImg = giftVoucherImg;
    this.lastNameEditText = lastNameEditText;
    this.messageLabelTextView = messageLabelTextView;
    this.recipientEmailEditText = recipientEmailEditText;
    this.recipientEmailInputLayout = recipientEmailInputLayout;
    this.recipientEmailTextView = recipientEmailTextView;
    this.recipientFirstNameInputLayout = recipientFirstNameInputLayout;
    this.recipientFirstNameTextView = recipientFirstNameTextView;
    this.recipientLastNameInputLayout = recipientLastNameInputLayout;
    this.recipientLastNameTextView = recipientLastNameTextView;
    this.sendGiftButton = sendGiftButton;
    this.view1 = view1;
    this.voucherInputLayout = voucherInputLayout;
    this.voucherMessageEditText = voucherMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater supplies no parent layout parameters, and false keeps the
    // overload below from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_buy_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The seventeen lookups run in alphabetical order of the field names, and the first null
    // breaks out with id left at that view. For example, with both gift_voucher_img and
    // send_gift_button absent, the message names gift_voucher_img.
    missingId: {
      id = R.id.amount_label_textView;
      // The generic lookup casts to the local's declared type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view path.
      AppCompatTextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = R.id.amount_spinner;
      AppCompatSpinner amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.first_name_editText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.gift_voucher_img;
      ImageView giftVoucherImg = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucherImg == null) {
        break missingId;
      }

      id = R.id.last_name_editText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.message_label_textView;
      AppCompatTextView messageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTextView == null) {
        break missingId;
      }

      id = R.id.recipient_email_editText;
      TextInputEditText recipientEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailEditText == null) {
        break missingId;
      }

      id = R.id.recipient_email_input_layout;
      TextInputLayout recipientEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.recipient_email_textView;
      AppCompatTextView recipientEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmailTextView == null) {
        break missingId;
      }

      id = R.id.recipient_first_name_input_layout;
      TextInputLayout recipientFirstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.recipient_first_name_textView;
      AppCompatTextView recipientFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.recipient_last_name_input_layout;
      TextInputLayout recipientLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.recipient_last_name_textView;
      AppCompatTextView recipientLastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientLastNameTextView == null) {
        break missingId;
      }

      id = R.id.send_gift_button;
      Button sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the local is a plain View, any view class under the view1 id is accepted, and
      // callers get no widget-specific methods from it.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.voucher_input_layout;
      TextInputLayout voucherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputLayout == null) {
        break missingId;
      }

      id = R.id.voucher_message_editText;
      TextInputEditText voucherMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (voucherMessageEditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has resolved. The
      // arguments follow the constructor's parameters one for one.
      return new FragmentBuyGiftCardBinding((ConstraintLayout) rootView, amountLabelTextView,
          amountSpinner, firstNameEditText, giftVoucherImg, lastNameEditText, messageLabelTextView,
          recipientEmailEditText, recipientEmailInputLayout, recipientEmailTextView,
          recipientFirstNameInputLayout, recipientFirstNameTextView, recipientLastNameInputLayout,
          recipientLastNameTextView, sendGiftButton, view1, voucherInputLayout,
          voucherMessageEditText);
    }
    // id still holds the resource id whose lookup returned null, and getResourceName turns it into
    // a package:type/entry string. The NullPointerException then propagates out of inflate or bind
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
