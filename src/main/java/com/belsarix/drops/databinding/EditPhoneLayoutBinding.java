/*
 * Binds the edit_phone_layout: a label, a text field and its input layout under a ConstraintLayout
 * root. inflate creates the tree and bind resolves the three children by id, throwing on the first
 * missing one. As a result, an instance never holds a null view.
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

public final class EditPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneLabelTextView;

  @NonNull
  public final TextInputEditText phoneTextField;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * Private; bind is the only caller, and only after all three lookups return a view.
   */
  private EditPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneLabelTextView, @NonNull TextInputEditText phoneTextField,
      @NonNull TextInputLayout phoneTextInputLayout) {
    this.rootView = rootView;
    this.phoneLabelTextView = phoneLabelTextView;
    this.phoneTextField = phoneTextField;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  /**
   * Returns the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the inflated root has no parent layout params.
   */
  @NonNull
  public static EditPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes layout params during inflation; attaching is a separate addView, taken only
   * when attachToParent is true and then requiring a non-null parent.
   */
  @NonNull
  public static EditPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check jumps to the throw with id naming the view. With phone_text_field missing,
    // the label lookup passes and the message names R.id.phone_text_field.
    missingId: {
      id = R.id.phone_label_textView;
      TextView phoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTextView == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputEditText phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      return new EditPhoneLayoutBinding((ConstraintLayout) rootView, phoneLabelTextView,
          phoneTextField, phoneTextInputLayout);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
