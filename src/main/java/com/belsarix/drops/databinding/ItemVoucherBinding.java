/*
 * Binds the item_voucher layout, exposing the voucher image, the title, description and redeem
 * texts, and the inner info container as typed fields. Callers inflate through either overload or
 * call bind on an existing root. bind looks up five children by id, stops at the first missing one
 * and throws with its resource name. Fields are final and public, and getRoot returns the
 * ConstraintLayout root.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redeemTextView;

  @NonNull
  public final TextView voucherDescriptionTextView;

  @NonNull
  public final ImageView voucherImageView;

  @NonNull
  public final ConstraintLayout voucherInfoConstraintLayout;

  @NonNull
  public final TextView voucherTitleTextView;

  private ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redeemTextView, @NonNull TextView voucherDescriptionTextView,
      @NonNull ImageView voucherImageView, @NonNull ConstraintLayout voucherInfoConstraintLayout,
      @NonNull TextView voucherTitleTextView) {
    this.rootView = rootView;
    this.redeemTextView = redeemTextView;
    this.voucherDescriptionTextView = voucherDescriptionTextView;
    this.voucherImageView = voucherImageView;
    this.voucherInfoConstraintLayout = voucherInfoConstraintLayout;
    this.voucherTitleTextView = voucherTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params. Attachment is left to the following check, so
    // the returned view is always the voucher root.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.redeem_textView;
      // redeem_textView is searched first; if it alone is missing, id still equals it at the break
      // and the message names it.
      TextView redeemTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTextView == null) {
        break missingId;
      }

      id = R.id.voucher_description_textView;
      TextView voucherDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.voucher_imageView;
      ImageView voucherImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageView == null) {
        break missingId;
      }

      id = R.id.voucher_info_constraintLayout;
      // voucherInfoConstraintLayout is a nested container found by id, distinct from the root
      // returned by getRoot.
      ConstraintLayout voucherInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.voucher_title_textView;
      TextView voucherTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleTextView == null) {
        break missingId;
      }

      return new ItemVoucherBinding((ConstraintLayout) rootView, redeemTextView,
          voucherDescriptionTextView, voucherImageView, voucherInfoConstraintLayout,
          voucherTitleTextView);
    }
    // Only reached after a break, so id is always the lookup that returned null, for example
    // voucher_title_textView when the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
