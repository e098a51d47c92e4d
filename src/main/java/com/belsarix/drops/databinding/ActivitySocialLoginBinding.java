/*
 * Binds the activity_social_login layout's toolbar, email and password fields, link button and
 * forget-password text to typed fields. The inflate overloads build the layout and hand its root
 * to bind, and callers may also call bind directly. bind checks each id in order and constructs
 * the binding only when all of them are present; otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivitySocialLoginBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and obtained by casting the view given to bind.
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
  public final AppCompatTextView forgetPasswordTextView;

  @NonNull
  public final AppCompatButton linkButton;

  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind with views that were all found. Two parameter pairs share a type (the
   * two TextInputEditText fields and the two TextInputLayout fields), so their order in the call
   * must match this list.
   */
  private ActivitySocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextInputEditText emailTextField,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull AppCompatTextView forgetPasswordTextView, @NonNull AppCompatButton linkButton,
      @NonNull TextInputEditText passwordTextField,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.emailTextField = emailTextField;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.linkButton = linkButton;
    this.passwordTextField = passwordTextField;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added with addView
   * afterwards, which requires parent to be non-null. The parent otherwise only shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivitySocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its search. Example: if link_button is missing, the four earlier
   * views were found, id holds R.id.link_button, and the toolbar title is never looked up.
   */
  @NonNull
  public static ActivitySocialLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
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

      id = R.id.forget_password_textView;
      AppCompatTextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.link_button;
      AppCompatButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.password_text_field;
      TextInputEditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Typed as TextView here, while the signup binding uses AppCompatTextView for its toolbar
      // title, so this check accepts any TextView subclass.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other class throws
      // ClassCastException after all eight lookups have passed.
      return new ActivitySocialLoginBinding((ConstraintLayout) rootView, appToolbar, emailTextField,
          emailTextInputLayout, forgetPasswordTextView, linkButton, passwordTextField,
          passwordTextInputLayout, toolbarTitle);
    }
    // The full resource name, for example "com.belsarix.drops:id/email_text_field", is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
