/*
 * Holds direct, typed references to the views of the complete-user-details screen layout, so code
 * can reach each input, label and button as a field instead of searching by id. `inflate` builds
 * the layout and hands its root to `bind`; `bind` can also be called directly on a view tree that
 * already exists. `bind` looks up each child id in turn and calls the private constructor only
 * after all of them are found, and the constructor copies the views into final fields. `getRoot`
 * returns the top `ConstraintLayout` to pass to `setContentView` or to a parent. A binding is
 * either complete or never created, because any missing view ends `bind` with a
 * `NullPointerException`.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only after `bind` has found all thirty-six child views, so code holding a
 * binding can use any of its fields without a null check.
 */
public final class ActivityCompleteUserDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as `ConstraintLayout` because `bind` casts the root to that class; it
   * is exposed only through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null on a live
   * instance. The fields are plain references, so the views stay part of the root's view tree and
   * are not detached or copied.
   */
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView birthdayLabelTextView;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextView confirmPasswordLabelTextView;

  @NonNull
  public final AppCompatRadioButton femalRadioButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView firstNameLabelTextView;

  @NonNull
  public final TextView firstSection;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextView genderLabelTextView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView lastNameLabelTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatRadioButton maleRadioButton;

  @NonNull
  public final AppCompatRadioButton noRadioButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordLabelTextView;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final LinearLayout phoneCountryCode;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final TextView secondSection;

  @NonNull
  public final Button submitProfile;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RadioGroup withKidsGroup;

  @NonNull
  public final TextView withKidsLabelTextView;

  @NonNull
  public final AppCompatRadioButton yesRadioButton;

  /**
   * The constructor is private, so `bind` is the only way to build an instance. The argument order
   * must match the call at the end of `bind`. Many parameters share the types `TextView`,
   * `TextInputEditText` or `TextInputLayout`, so swapping two of them would still compile while
   * wiring a field to the wrong view.
   */
  private ActivityCompleteUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Toolbar appToolbar,
      @NonNull TextInputEditText birthdayEditText, @NonNull TextInputLayout birthdayInputLayout,
      @NonNull TextView birthdayLabelTextView, @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordInputLayout,
      @NonNull TextView confirmPasswordLabelTextView, @NonNull AppCompatRadioButton femalRadioButton,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextView firstNameLabelTextView, @NonNull TextView firstSection,
      @NonNull ImageView flagImage, @NonNull RadioGroup genderGroup,
      @NonNull TextView genderLabelTextView, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextView lastNameLabelTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatRadioButton maleRadioButton,
      @NonNull AppCompatRadioButton noRadioButton, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordLabelTextView,
      @NonNull TextView phoneCodeText, @NonNull LinearLayout phoneCountryCode,
      @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull ScrollView profileScrollView,
      @NonNull TextView secondSection, @NonNull Button submitProfile,
      @NonNull TextView toolbarTitle, @NonNull RadioGroup withKidsGroup,
      @NonNull TextView withKidsLabelTextView, @NonNull AppCompatRadioButton yesRadioButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appToolbar = appToolbar;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayLabelTextView = birthdayLabelTextView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.confirmPasswordLabelTextView = confirmPasswordLabelTextView;
    this.femalRadioButton = femalRadioButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameLabelTextView = firstNameLabelTextView;
    this.firstSection = firstSection;
    this.flagImage = flagImage;
    this.genderGroup = genderGroup;
    this.genderLabelTextView = genderLabelTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameLabelTextView = lastNameLabelTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.maleRadioButton = maleRadioButton;
    this.noRadioButton = noRadioButton;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLabelTextView = passwordLabelTextView;
    this.phoneCodeText = phoneCodeText;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneEditText = phoneEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.profileScrollView = profileScrollView;
    this.secondSection = secondSection;
    this.submitProfile = submitProfile;
    this.toolbarTitle = toolbarTitle;
    this.withKidsGroup = withKidsGroup;
    this.withKidsLabelTextView = withKidsLabelTextView;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Returns the same view that was passed to `bind`, held in the field rather than looked up
   * again; this is the view to give to `setContentView` or to attach to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where to place it.
   */
  @NonNull
  public static ActivityCompleteUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` here, even when `attachToParent` is true, keeps `LayoutInflater` returning
    // the layout's own root rather than the parent, and that root is what `bind` must receive. The
    // parent is still passed so the root's layout params are built for that container, and the
    // `addView` below does the attaching.
    View root = inflater.inflate(R.layout.activity_complete_user_details, parent, false);
    // When `attachToParent` is true, the parent must be non-null. The one-argument overload always
    // passes `false`, so its null parent is never touched here.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only on one built by `inflate`. Lookups run
   * in field-name order and stop at the first miss. For example, if `action_bar` is found but
   * `app_toolbar` is not, `id` holds `R.id.app_toolbar` at the break, and the exception names
   * `app_toolbar`, not any later id that may also be absent.
   */
  @NonNull
  public static ActivityCompleteUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the id then names it in the exception.
    int id;
    // Control cannot fall out of this labelled block normally, because its last statement returns.
    // Reaching the code after the block therefore always means one of the breaks fired.
    missingId: {
      id = R.id.action_bar;
      // `findChildViewById` reports an absent id by returning null rather than throwing, and each
      // null check below depends on that.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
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

      id = R.id.birthday_label_textView;
      TextView birthdayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabelTextView == null) {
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

      id = R.id.confirm_password_label_textView;
      TextView confirmPasswordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLabelTextView == null) {
        break missingId;
      }

      // The lookup order here follows the field names, not the on-screen order. Adding a view to
      // the layout means adding a lookup, a constructor parameter and a field in matching places.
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

      id = R.id.first_name_label_textView;
      TextView firstNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.first_section;
      TextView firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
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
      TextView genderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelTextView == null) {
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

      id = R.id.last_name_label_textView;
      TextView lastNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelTextView == null) {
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

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_label_textView;
      TextView passwordLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelTextView == null) {
        break missingId;
      }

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

      id = R.id.profile_scroll_view;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.second_section;
      TextView secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.submit_profile;
      Button submitProfile = ViewBindings.findChildViewById(rootView, id);
      if (submitProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.with_kids_group;
      RadioGroup withKidsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withKidsGroup == null) {
        break missingId;
      }

      id = R.id.with_kids_label_textView;
      TextView withKidsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withKidsLabelTextView == null) {
        break missingId;
      }

      id = R.id.yes_radioButton;
      AppCompatRadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `ConstraintLayout`. If `bind` is given a root of
      // another type that still contains every id, it fails here with `ClassCastException` instead
      // of the missing-view message.
      return new ActivityCompleteUserDetailsBinding((ConstraintLayout) rootView, actionBar,
          appToolbar, birthdayEditText, birthdayInputLayout, birthdayLabelTextView,
          confirmPasswordEditText, confirmPasswordInputLayout, confirmPasswordLabelTextView,
          femalRadioButton, firstNameEditText, firstNameInputLayout, firstNameLabelTextView,
          firstSection, flagImage, genderGroup, genderLabelTextView, lastNameEditText,
          lastNameInputLayout, lastNameLabelTextView, loadingProgressBar, maleRadioButton,
          noRadioButton, passwordEditText, passwordInputLayout, passwordLabelTextView, phoneCodeText,
          phoneCountryCode, phoneEditText, phoneNumberInputLayout, profileScrollView, secondSection,
          submitProfile, toolbarTitle, withKidsGroup, withKidsLabelTextView, yesRadioButton);
    }
    // Resolves the integer id to its full resource name, for example
    // "com.belsarix.drops:id/app_toolbar", so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the `@NonNull` promise on `bind`. The message is a
    // fixed prefix joined to the resource name, for example "Missing required view with ID:
    // com.belsarix.drops:id/app_toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
