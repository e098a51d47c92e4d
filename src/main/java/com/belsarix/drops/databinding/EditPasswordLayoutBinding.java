/*
 * Binds the edit_password_layout views: label, text field and input layout for the current, new
 * and confirmation passwords, plus a requirements label. inflate creates the tree and bind fills
 * all ten fields by id lookups, in the order written. The first missing view ends binding with a
 * NullPointerException naming that view. Callers read the fields directly; they are final, and
 * because the binding exists only after a full lookup, none is null.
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

public final class EditPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id keep the spelling confirmPassowrd, and bind looks it up under
   * R.id.confirm_passowrd_text_field, so renaming one side alone breaks the lookup or the
   * references.
   */
  @NonNull
  public final TextInputEditText confirmPassowrdTextField;

  @NonNull
  public final TextView confirmPasswordLabelTextView;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextView currentPasswordLabelTextView;

  @NonNull
  public final TextInputEditText currentPasswordTextField;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final TextView newPasswordLabelTextView;

  @NonNull
  public final TextInputEditText newPasswordTextField;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextView passwordMinimumRequirementsLabel;

  /**
   * The constructor takes ten positional arguments, three each of TextInputEditText, TextView and
   * TextInputLayout, plus a fourth TextView. Any reordering within a type still compiles, so this
   * order must stay in step with bind's call.
   */
  private EditPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassowrdTextField,
      @NonNull TextView confirmPasswordLabelTextView,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextView currentPasswordLabelTextView,
      @NonNull TextInputEditText currentPasswordTextField,
      @NonNull TextInputLayout currentPasswordTextInputLayout,
      @NonNull TextView newPasswordLabelTextView, @NonNull TextInputEditText newPasswordTextField,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextView passwordMinimumRequirementsLabel) {
    this.rootView = rootView;
    this.confirmPassowrdTextField = confirmPassowrdTextField;
    this.confirmPasswordLabelTextView = confirmPasswordLabelTextView;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.currentPasswordLabelTextView = currentPasswordLabelTextView;
    this.currentPasswordTextField = currentPasswordTextField;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPasswordLabelTextView = newPasswordLabelTextView;
    this.newPasswordTextField = newPasswordTextField;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.passwordMinimumRequirementsLabel = passwordMinimumRequirementsLabel;
  }

  /**
   * Returns the root given to bind, which is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching; the caller places the root.
   */
  @NonNull
  public static EditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when parent is given, so the parent only supplies layout
   * params; addView then attaches it on request. This needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static EditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order and the block exits at the first null, so when several
    // views are missing only the earliest one is reported. If both new_password views are absent,
    // the message names R.id.new_password_label_textView because it is checked first.
    missingId: {
      id = R.id.confirm_passowrd_text_field;
      TextInputEditText confirmPassowrdTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassowrdTextField == null) {
        break missingId;
      }

      id = R.id.confirm_password_label_textView;
      TextView confirmPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password_label_textView;
      TextView currentPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.current_password_text_field;
      TextInputEditText currentPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextField == null) {
        break missingId;
      }

      id = R.id.current_password_text_input_layout;
      TextInputLayout currentPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_label_textView;
      TextView newPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabelTextView == null) {
        break missingId;
      }

      id = R.id.new_password_text_field;
      TextInputEditText newPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextField == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all ten children exist.
      id = R.id.password_minimum_requirements_label;
      TextView passwordMinimumRequirementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinimumRequirementsLabel == null) {
        break missingId;
      }

      // Casting here rather than first means missing children are reported before a wrong root
      // type would throw ClassCastException.
      return new EditPasswordLayoutBinding((ConstraintLayout) rootView, confirmPassowrdTextField,
          confirmPasswordLabelTextView, confirmPasswordTextInputLayout, currentPasswordLabelTextView,
          currentPasswordTextField, currentPasswordTextInputLayout, newPasswordLabelTextView,
          newPasswordTextField, newPasswordTextInputLayout, passwordMinimumRequirementsLabel);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
