/*
 * Binds the payment_image_item layout, whose only required child is one AppCompatImageView.
 * inflate builds the view tree and hands it to bind. bind either returns a binding holding the
 * root and that image or throws if the image id is absent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class PaymentImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentImg;

  private PaymentImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentImg) {
    this.rootView = rootView;
    this.paymentImg = paymentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null. The view is added to it only after
   * inflation; otherwise the parent is used just for layout params.
   */
  @NonNull
  public static PaymentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.payment_image_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PaymentImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_img;
      AppCompatImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; another root
      // type throws ClassCastException.
      return new PaymentImageItemBinding((ConstraintLayout) rootView, paymentImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
