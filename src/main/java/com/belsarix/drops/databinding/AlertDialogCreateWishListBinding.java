/*
 * Binds the create-wish-list dialog layout, holding its root ConstraintLayout, a title text view,
 * and a text input layout with its edit text. inflate builds the view tree and delegates to bind.
 * bind looks up the three children by ID and either returns a fully populated instance or throws,
 * naming the first missing ID.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AlertDialogCreateWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextInputLayout wishListInputLayout;

  @NonNull
  public final TextInputEditText wishListNameEditText;

  private AlertDialogCreateWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextInputLayout wishListInputLayout,
      @NonNull TextInputEditText wishListNameEditText) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.wishListInputLayout = wishListInputLayout;
    this.wishListNameEditText = wishListNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCreateWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_create_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCreateWishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still set to that view's
      // ID.
      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wish_list_inputLayout;
      TextInputLayout wishListInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishListInputLayout == null) {
        break missingId;
      }

      id = R.id.wish_list_name_editText;
      TextInputEditText wishListNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (wishListNameEditText == null) {
        break missingId;
      }

      // The root is cast here, so a root of another view type throws ClassCastException.
      return new AlertDialogCreateWishListBinding((ConstraintLayout) rootView, titleTextView,
          wishListInputLayout, wishListNameEditText);
    }
    // getResourceName turns the int ID into its full resource name. For example, a missing title
    // view yields a message ending in id/title_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
