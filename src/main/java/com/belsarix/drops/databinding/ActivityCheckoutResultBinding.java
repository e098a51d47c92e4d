/*
 * Binds the six views of the checkout result layout to typed fields. inflate creates the layout
 * and passes its root to bind. bind looks up each view by id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. Otherwise it builds an instance whose
 * fields are all non-null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ActivityCheckoutResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goBackB;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView orderNumberText;

  @NonNull
  public final AppCompatTextView trackOrderButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityCheckoutResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goBackB, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivSuccess, @NonNull AppCompatTextView orderNumberText,
      @NonNull AppCompatTextView trackOrderButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.goBackB = goBackB;
    this.guideline = guideline;
    this.ivSuccess = ivSuccess;
    this.orderNumberText = orderNumberText;
    this.trackOrderButton = trackOrderButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root stays standalone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Attaching is done by hand below, so the value returned
    // here is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_checkout_result, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.go_back_b;
      AppCompatTextView goBackB = ViewBindings.findChildViewById(rootView, id);
      if (goBackB == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view in the hierarchy, so it is looked up and required like any other;
      // the layout fails to bind without it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      AppCompatTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.track_order_button;
      AppCompatTextView trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityCheckoutResultBinding((ConstraintLayout) rootView, goBackB, guideline,
          ivSuccess, orderNumberText, trackOrderButton, tvTitle);
    }
    // Only the first missing id in lookup order is named. For example, a missing go_back_b is
    // reported as "com.belsarix.drops:id/go_back_b".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
