/*
 * Holds the views of the edit_name layout: first-name and last-name labels, text fields and input
 * layouts. Inflation goes through bind, which finds each child by id in a fixed order and throws
 * on the first missing one. As a result, a constructed instance always has all six fields set, and
 * the root is typed as a ConstraintLayout.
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

public final class EditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstNameLabelTextView;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView lastNameLabelTextView;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  /**
   * Only bind calls this, and it only stores references. Because the first-name and last-name
   * arguments have matching types in pairs, passing them in the wrong order compiles without error
   * and binds the wrong views.
   */
  private EditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstNameLabelTextView, @NonNull TextInputEditText firstNameTextField,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextView lastNameLabelTextView,
      @NonNull TextInputEditText lastNameTextField, @NonNull TextInputLayout lastNameTextInputLayout) {
    this.rootView = rootView;
    this.firstNameLabelTextView = firstNameLabelTextView;
    this.firstNameTextField = firstNameTextField;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.lastNameLabelTextView = lastNameLabelTextView;
    this.lastNameTextField = lastNameTextField;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
  }

  /**
   * Same object that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attaching. The root then has no parent layout
   * params until it is added somewhere.
   */
  @NonNull
  public static EditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, since attach is always false there.
   * Adding to parent is done separately, only when attachToParent is true, and then parent cannot
   * be null.
   */
  @NonNull
  public static EditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, so breaking out leaves the failed id in place. For
    // example, with every view present except lastNameLabelTextView, three lookups succeed and the
    // message names R.id.last_name_label_textView.
    missingId: {
      id = R.id.first_name_label_textView;
      TextView firstNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      TextInputEditText firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_label_textView;
      TextView lastNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      TextInputEditText lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after the children are found, and throws
      // ClassCastException if the layout's root is another type.
      return new EditNameBinding((ConstraintLayout) rootView, firstNameLabelTextView, firstNameTextField,
          firstNameTextInputLayout, lastNameLabelTextView, lastNameTextField, lastNameTextInputLayout);
    }
    // getResourceName gives the package-qualified name, so the exception message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
