/*
 * Binds the payment_item layout, exposing an image, a title text and a radio button as final
 * fields alongside the root. Inflation and binding are split, so a view inflated elsewhere can be
 * wrapped by calling bind alone, while the inflate overloads do both steps. bind requires all
 * three children and stops at the first missing one.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentImg;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final RadioButton selectedRadio;

  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView paymentImg,
      @NonNull TextView paymentTitle, @NonNull RadioButton selectedRadio) {
    this.rootView = rootView;
    this.paymentImg = paymentImg;
    this.paymentTitle = paymentTitle;
    this.selectedRadio = selectedRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation and is then done explicitly, so bind gets the layout root
   * even when a parent is supplied. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The three ids are checked in the order image, title, radio. If both title and radio are
   * absent, only payment_title is named, since the block exits at the first failure.
   */
  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.selected_radio;
      RadioButton selectedRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadio == null) {
        break missingId;
      }

      return new PaymentItemBinding((ConstraintLayout) rootView, paymentImg, paymentTitle,
          selectedRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
