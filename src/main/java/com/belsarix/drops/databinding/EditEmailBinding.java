/*
 * Builds a holder for the edit_email layout: two labels, two text fields and two input layouts,
 * one set for the email and one for its confirmation. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up each child by id and stops at the first one that is absent.
 * An instance exists only when all six lookups succeed, so every public field is non-null for as
 * long as the holder lives.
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

public final class EditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmEmailLabelTextView;

  @NonNull
  public final TextInputEditText confirmEmailTextField;

  @NonNull
  public final TextInputLayout confirmEmailTextInputLayout;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Private, so instances come only from bind after every child is found. The arguments are
   * positional and several share a type, so swapping the two TextInputEditText or two
   * TextInputLayout arguments in bind's call would still compile and silently mix up fields.
   */
  private EditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmEmailLabelTextView, @NonNull TextInputEditText confirmEmailTextField,
      @NonNull TextInputLayout confirmEmailTextInputLayout, @NonNull TextView emailLabelTextView,
      @NonNull TextInputEditText emailTextField, @NonNull TextInputLayout emailTextInputLayout) {
    this.rootView = rootView;
    this.confirmEmailLabelTextView = confirmEmailLabelTextView;
    this.confirmEmailTextField = confirmEmailTextField;
    this.confirmEmailTextInputLayout = confirmEmailTextInputLayout;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextField = emailTextField;
    this.emailTextInputLayout = emailTextInputLayout;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params for the root without attaching
   * it; attaching then happens through addView. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static EditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that failed.
    // If only emailTextField is absent, the first four lookups pass and id is
    // R.id.email_text_field when the throw is reached.
    missingId: {
      id = R.id.confirm_email_label_textView;
      TextView confirmEmailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLabelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_email_text_field;
      TextInputEditText confirmEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTextField == null) {
        break missingId;
      }

      id = R.id.confirm_email_text_input_layout;
      TextInputLayout confirmEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.email_label_textView;
      TextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new EditEmailBinding((ConstraintLayout) rootView, confirmEmailLabelTextView,
          confirmEmailTextField, confirmEmailTextInputLayout, emailLabelTextView, emailTextField,
          emailTextInputLayout);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
