/*
 * Binds the views of the activity_reset_password layout to typed fields: a toolbar with its title
 * text, an email input layout with its edit text, and a submit button. Both inflate() overloads
 * end in bind(), which looks each view up by ID in a fixed order. It either returns a filled
 * binding or throws a NullPointerException naming the first missing ID, and callers then reach the
 * views through the public fields and the whole tree through getRoot().
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot(); bind() casts the given view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextInputEditText emailTextField,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.emailTextField = emailTextField;
    this.emailTextInputLayout = emailTextInputLayout;
    this.submitButton = submitButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent;
    // parent still supplies layout params, and the manual addView below needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id holding the first
    // view not found, checked in the order below.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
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

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, appToolbar,
          emailTextField, emailTextInputLayout, submitButton, toolbarTitle);
    }
    // Converts the numeric ID to its package:type/entry resource name, e.g. a layout lacking
    // submit_button reports that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
