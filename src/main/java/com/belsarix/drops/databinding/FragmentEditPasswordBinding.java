package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The Class FragmentEditPasswordBinding.
 */
public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * Set once in the constructor. bind casts the layout's outermost view to ConstraintLayout, so
   * that element must stay of this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and, when built through bind, never null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final TextInputEditText confirmPassowrdTextField;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText currentPasswordTextField;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText newPasswordTextField;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Instantiates a new fragment edit password binding.
   *
   * @param rootView the root view
   * @param confirmPassowrdTextField the confirm passowrd text field
   * @param confirmPasswordTextInputLayout the confirm password text input layout
   * @param currentPasswordTextField the current password text field
   * @param currentPasswordTextInputLayout the current password text input layout
   * @param newPasswordTextField the new password text field
   * @param newPasswordTextInputLayout the new password text input layout
   * @param progressBar the progress bar
   * @param saveButton the save button
   */
  private FragmentEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassowrdTextField,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextInputEditText currentPasswordTextField,
      @NonNull TextInputLayout currentPasswordTextInputLayout,
      @NonNull TextInputEditText newPasswordTextField,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.confirmPassowrdTextField = confirmPassowrdTextField;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.currentPasswordTextField = currentPasswordTextField;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPasswordTextField = newPasswordTextField;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the fragment edit password binding
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment edit password binding
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException naming the ID if the inflated layout lacks any expected view.
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the fragment edit password binding
   */
  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, and id always holds the last ID tried. After a break it
    // therefore names the first missing view. For example, if confirm_password_text_input_layout
    // is absent, the message names it and the six later IDs are never checked.
    missingId: {
      id = R.id.confirm_passowrd_text_field;
      // The lookup is an unchecked generic cast, so a layout element of another class fails here
      // with ClassCastException.
      TextInputEditText confirmPassowrdTextField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassowrdTextField == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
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

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, confirmPassowrdTextField,
          confirmPasswordTextInputLayout, currentPasswordTextField, currentPasswordTextInputLayout,
          newPasswordTextField, newPasswordTextInputLayout, progressBar, saveButton);
    }
    // Runs only after a break, so id is the missing view's ID, which is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
