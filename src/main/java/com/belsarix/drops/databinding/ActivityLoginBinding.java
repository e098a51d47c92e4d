/*
 * Binds the login screen's layout, with its email and password inputs, social login containers,
 * progress bar and scroll form, into public final fields typed to each view's class. Callers
 * normally start with inflate, which builds the tree unattached, optionally adds it to a parent
 * and hands it to bind. bind looks up all twenty-two children by ID in a fixed order and stops at
 * the first one missing, throwing with that ID's resource name. The fields are assigned once in
 * the private constructor and never change.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogoIv;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Typed as plain View, so whatever widget carries end_div is accepted; bind checks only that it
   * exists. startDiv is handled the same way.
   */
  @NonNull
  public final View endDiv;

  @NonNull
  public final FrameLayout facebookContainer;

  /**
   * Held separately from facebookContainer and facebookLoginCustomButtton, and bind requires all
   * three, so removing any one of them from the layout makes binding fail.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ConstraintLayout facebookLoginCustomButtton;

  @NonNull
  public final AppCompatTextView forgetPasswordTextView;

  /**
   * Typed as ConstraintLayout rather than a button class, so callers get only ViewGroup APIs on
   * it; facebookLoginCustomButtton is typed the same way.
   */
  @NonNull
  public final ConstraintLayout googleLoginButton;

  @NonNull
  public final AppCompatTextView googleText;

  @NonNull
  public final AppCompatTextView guestTextView;

  @NonNull
  public final AppCompatTextView haveAccountHint;

  @NonNull
  public final ScrollView laForm;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * An AppCompatTextView despite its name; code that expects a Button type will not compile
   * against this field.
   */
  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final TextInputLayout passwordTextContainer;

  /**
   * Looked up separately from passwordTextContainer under its own ID, and bind needs both to
   * exist; the email pair is handled the same way.
   */
  @NonNull
  public final TextInputEditText passwordTextField;

  @NonNull
  public final AppCompatTextView signupHintTextView;

  @NonNull
  public final AppCompatTextView signupTextView;

  @NonNull
  public final AppCompatTextView socialLoginText;

  @NonNull
  public final View startDiv;

  @NonNull
  public final AppCompatTextView textView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogoIv, @NonNull TextInputEditText emailTextField,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull View endDiv,
      @NonNull FrameLayout facebookContainer, @NonNull LoginButton facebookLoginButton,
      @NonNull ConstraintLayout facebookLoginCustomButtton,
      @NonNull AppCompatTextView forgetPasswordTextView,
      @NonNull ConstraintLayout googleLoginButton, @NonNull AppCompatTextView googleText,
      @NonNull AppCompatTextView guestTextView, @NonNull AppCompatTextView haveAccountHint,
      @NonNull ScrollView laForm, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatTextView loginButton, @NonNull TextInputLayout passwordTextContainer,
      @NonNull TextInputEditText passwordTextField, @NonNull AppCompatTextView signupHintTextView,
      @NonNull AppCompatTextView signupTextView, @NonNull AppCompatTextView socialLoginText,
      @NonNull View startDiv, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.appLogoIv = appLogoIv;
    this.emailTextField = emailTextField;
    this.emailTextInputLayout = emailTextInputLayout;
    this.endDiv = endDiv;
    this.facebookContainer = facebookContainer;
    this.facebookLoginButton = facebookLoginButton;
    this.facebookLoginCustomButtton = facebookLoginCustomButtton;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.googleLoginButton = googleLoginButton;
    this.googleText = googleText;
    this.guestTextView = guestTextView;
    this.haveAccountHint = haveAccountHint;
    this.laForm = laForm;
    this.loadingProgressBar = loadingProgressBar;
    this.loginButton = loginButton;
    this.passwordTextContainer = passwordTextContainer;
    this.passwordTextField = passwordTextField;
    this.signupHintTextView = signupHintTextView;
    this.signupTextView = signupTextView;
    this.socialLoginText = socialLoginText;
    this.startDiv = startDiv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the returned tree is unattached, and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the inflated root and not the
    // parent, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Passing true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks out with id still holding the ID that failed, so the
    // throw below reports the first missing view in this order; reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.app_logo_iv;
      AppCompatImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIv == null) {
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

      id = R.id.end_div;
      View endDiv = ViewBindings.findChildViewById(rootView, id);
      if (endDiv == null) {
        break missingId;
      }

      id = R.id.facebook_container;
      FrameLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      // The ID keeps the three-t spelling; renaming it in the layout requires the same change
      // here, or bind throws at this lookup.
      id = R.id.facebook_login_custom_buttton;
      ConstraintLayout facebookLoginCustomButtton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginCustomButtton == null) {
        break missingId;
      }

      id = R.id.forget_password_textView;
      AppCompatTextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      ConstraintLayout googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.google_text;
      AppCompatTextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.guest_textView;
      AppCompatTextView guestTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestTextView == null) {
        break missingId;
      }

      id = R.id.have_account_hint;
      AppCompatTextView haveAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountHint == null) {
        break missingId;
      }

      id = R.id.la_form;
      ScrollView laForm = ViewBindings.findChildViewById(rootView, id);
      if (laForm == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_text_container;
      TextInputLayout passwordTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextContainer == null) {
        break missingId;
      }

      id = R.id.password_text_field;
      TextInputEditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.signup_hint_textView;
      AppCompatTextView signupHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupHintTextView == null) {
        break missingId;
      }

      id = R.id.signup_textView;
      AppCompatTextView signupTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupTextView == null) {
        break missingId;
      }

      id = R.id.social_login_text;
      AppCompatTextView socialLoginText = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginText == null) {
        break missingId;
      }

      id = R.id.start_div;
      View startDiv = ViewBindings.findChildViewById(rootView, id);
      if (startDiv == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, such as the
      // eleven AppCompatTextView values, so a swapped pair would compile and bind the wrong view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appLogoIv, emailTextField,
          emailTextInputLayout, endDiv, facebookContainer, facebookLoginButton,
          facebookLoginCustomButtton, forgetPasswordTextView, googleLoginButton, googleText,
          guestTextView, haveAccountHint, laForm, loadingProgressBar, loginButton,
          passwordTextContainer, passwordTextField, signupHintTextView, signupTextView,
          socialLoginText, startDiv, textView);
    }
    // Converts the failed numeric ID to its resource name, for example
    // com.belsarix.drops:id/la_form, so the exception message names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
