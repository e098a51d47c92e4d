/*
 * Binds the views of the activity_signup layout to typed, non-null fields so that callers reach
 * them without repeated lookups. A caller either uses an inflate overload, which builds the layout
 * and hands its root to bind, or calls bind on a root it already holds. bind looks up every
 * required id in a fixed order, and the private constructor runs only after all of those lookups
 * succeed. A returned instance therefore never holds a null field. If any id is absent, no
 * instance is made and a NullPointerException names the first id that failed.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind fills it by casting
   * the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final AppCompatRadioButton femalRadioButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final AppCompatTextView genderLabelTextView;

  @NonNull
  public final AppCompatTextView haveAccountHint;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatRadioButton maleRadioButton;

  @NonNull
  public final AppCompatRadioButton noRadioButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final AppCompatTextView passwordHint;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final LinearLayout phoneCountryCode;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final AppCompatTextView signInTextView;

  /**
   * Declared as AppCompatTextView, not as a button class. bind looks it up with this type, so the
   * layout element must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView signupButton;

  @NonNull
  public final ScrollView signupScrollview;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final RadioGroup withKidsGroup;

  @NonNull
  public final AppCompatTextView withKidsLabelTextView;

  @NonNull
  public final AppCompatRadioButton yesRadioButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It just stores each argument,
   * so the argument order must match the parameter list. Several parameters share a type, such as
   * the TextInputEditText and TextInputLayout fields, so a reordering in the call from bind would
   * compile and silently swap those views.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextInputEditText birthdayEditText, @NonNull TextInputLayout birthdayInputLayout,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull AppCompatRadioButton femalRadioButton,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull ImageView flagImage,
      @NonNull RadioGroup genderGroup, @NonNull AppCompatTextView genderLabelTextView,
      @NonNull AppCompatTextView haveAccountHint, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatRadioButton maleRadioButton, @NonNull AppCompatRadioButton noRadioButton,
      @NonNull TextInputEditText passwordEditText, @NonNull AppCompatTextView passwordHint,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView phoneCodeText,
      @NonNull LinearLayout phoneCountryCode, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull AppCompatTextView signInTextView,
      @NonNull AppCompatTextView signupButton, @NonNull ScrollView signupScrollview,
      @NonNull AppCompatTextView toolbarTitle, @NonNull RadioGroup withKidsGroup,
      @NonNull AppCompatTextView withKidsLabelTextView,
      @NonNull AppCompatRadioButton yesRadioButton) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.femalRadioButton = femalRadioButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.flagImage = flagImage;
    this.genderGroup = genderGroup;
    this.genderLabelTextView = genderLabelTextView;
    this.haveAccountHint = haveAccountHint;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.maleRadioButton = maleRadioButton;
    this.noRadioButton = noRadioButton;
    this.passwordEditText = passwordEditText;
    this.passwordHint = passwordHint;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneCodeText = phoneCodeText;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneEditText = phoneEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.signInTextView = signInTextView;
    this.signupButton = signupButton;
    this.signupScrollview = signupScrollview;
    this.toolbarTitle = toolbarTitle;
    this.withKidsGroup = withKidsGroup;
    this.withKidsLabelTextView = withKidsLabelTextView;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * The override narrows ViewBinding's View return type to ConstraintLayout, so callers get the
   * layout type without a cast. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent type from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that it can create layout parameters of the parent's
   * type. Attachment is always refused at that step, and when attachToParent is true the root is
   * added with addView instead, which needs a non-null parent. Views are then bound from the new
   * root, not from parent.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Attaching happens before bind, so if a lookup fails, the root is already in parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root under which the layout's children can be found. Each step stores the id
   * before searching, so when a search returns null the labeled block is left with id still naming
   * that view. Example: app_toolbar is found, then birthday_editText is absent, so id equals
   * R.id.birthday_editText. The message names that id even if later views are missing too.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById is generic, so the declared local type decides the cast. A layout
      // element of an unrelated class makes this assignment throw ClassCastException, not the
      // NullPointerException below.
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.birthday_editText;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthday_input_layout;
      TextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_editText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.email_editText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.femal_radioButton;
      AppCompatRadioButton femalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femalRadioButton == null) {
        break missingId;
      }

      id = R.id.first_name_editText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_label_textView;
      AppCompatTextView genderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelTextView == null) {
        break missingId;
      }

      id = R.id.have_account_hint;
      AppCompatTextView haveAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountHint == null) {
        break missingId;
      }

      id = R.id.last_name_editText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.male_radioButton;
      AppCompatRadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.no_radioButton;
      AppCompatRadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.password_editText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_hint;
      AppCompatTextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // Looked up as a plain TextView, so any TextView subclass in the layout satisfies this
      // check.
      id = R.id.phone_code_text;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      LinearLayout phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_editText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_textView;
      AppCompatTextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatTextView signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The scroll view is checked like the other children. The search goes below rootView, so
      // views nested inside this scroll view are found in the same way as views outside it.
      id = R.id.signup_scrollview;
      ScrollView signupScrollview = ViewBindings.findChildViewById(rootView, id);
      if (signupScrollview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.with_kids_group;
      RadioGroup withKidsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withKidsGroup == null) {
        break missingId;
      }

      id = R.id.with_kids_label_textView;
      AppCompatTextView withKidsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withKidsLabelTextView == null) {
        break missingId;
      }

      // This is the last check. The order of the checks only decides which id is reported when
      // several are missing; it does not decide whether binding succeeds.
      id = R.id.yes_radioButton;
      AppCompatRadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException unless
      // rootView is a ConstraintLayout, so bind expects the layout's own root, or at least a view
      // of that class.
      return new ActivitySignupBinding((ConstraintLayout) rootView, appToolbar, birthdayEditText,
          birthdayInputLayout, confirmPasswordEditText, confirmPasswordInputLayout, emailEditText,
          emailInputLayout, femalRadioButton, firstNameEditText, firstNameInputLayout, flagImage,
          genderGroup, genderLabelTextView, haveAccountHint, lastNameEditText, lastNameInputLayout,
          loadingProgressBar, maleRadioButton, noRadioButton, passwordEditText, passwordHint,
          passwordInputLayout, phoneCodeText, phoneCountryCode, phoneEditText, phoneNumberInputLayout,
          signInTextView, signupButton, signupScrollview, toolbarTitle, withKidsGroup,
          withKidsLabelTextView, yesRadioButton);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.belsarix.drops:id/app_toolbar". This lets the message identify the id even
    // across layouts that reuse it.
    String missingId = rootView.getResources().getResourceName(id);
    // The single throw sits after the labeled block and serves every lookup. Because the
    // constructor never ran, no partly bound instance leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
