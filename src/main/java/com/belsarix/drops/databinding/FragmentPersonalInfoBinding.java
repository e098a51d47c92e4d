/*
 * Holds direct references to the views of the personal-info layout so callers can reach them
 * through named fields instead of looking each one up by id. The flow is inflate, then bind, then
 * the private constructor. Each inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds every required descendant by id, casts the root to a
 * ScrollView and builds the binding only when all lookups succeed. If any view is absent, no
 * binding is created and a NullPointerException names the first missing id.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable after construction, and only bind calls the constructor, so a caller
 * either gets a binding whose fields all point at views inside one inflated tree or gets an
 * exception.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is the same object as profileScrollView, because bind passes
   * the root into both constructor slots.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once from the view bind found, with no copy made. Changes
   * made through these fields, such as setting text or visibility, act on the views that are on
   * screen.
   */
  @NonNull
  public final View birthDateClickableView;

  @NonNull
  public final TextInputLayout birthDateInputLayout;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final AppCompatRadioButton femalRadioButton;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final AppCompatTextView genderLabelTextView;

  @NonNull
  public final TextView googleLinkedNote;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final AppCompatRadioButton maleRadioButton;

  @NonNull
  public final AppCompatRadioButton noRadioButton;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final LinearLayout phoneCountryCode;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneTextField;

  /**
   * This field is not found by id like the others. bind takes it by casting the root itself, so it
   * always refers to the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton unlinkGoogleAccountButton;

  @NonNull
  public final ConstraintLayout unlinkLayout;

  @NonNull
  public final RadioGroup withKidsGroup;

  @NonNull
  public final AppCompatTextView withKidsLabelTextView;

  @NonNull
  public final AppCompatRadioButton yesRadioButton;

  private FragmentPersonalInfoBinding(@NonNull ScrollView rootView, @NonNull View birthDateClickableView,
      @NonNull TextInputLayout birthDateInputLayout, @NonNull TextInputEditText birthdayEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailTextField,
      @NonNull AppCompatRadioButton femalRadioButton, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText firstNameTextField, @NonNull ImageView flagImage,
      @NonNull RadioGroup genderGroup, @NonNull AppCompatTextView genderLabelTextView,
      @NonNull TextView googleLinkedNote, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull TextInputEditText lastNameTextField, @NonNull AppCompatRadioButton maleRadioButton,
      @NonNull AppCompatRadioButton noRadioButton, @NonNull TextView phoneCodeText,
      @NonNull ConstraintLayout phoneContainer, @NonNull LinearLayout phoneCountryCode,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextInputEditText phoneTextField,
      @NonNull ScrollView profileScrollView, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatButton unlinkGoogleAccountButton,
      @NonNull ConstraintLayout unlinkLayout, @NonNull RadioGroup withKidsGroup,
      @NonNull AppCompatTextView withKidsLabelTextView, @NonNull AppCompatRadioButton yesRadioButton) {
    this.rootView = rootView;
    this.birthDateClickableView = birthDateClickableView;
    this.birthDateInputLayout = birthDateInputLayout;
    this.birthdayEditText = birthdayEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailTextField = emailTextField;
    this.femalRadioButton = femalRadioButton;
    this.firstNameInputLayout = firstNameInputLayout;
    this.firstNameTextField = firstNameTextField;
    this.flagImage = flagImage;
    this.genderGroup = genderGroup;
    this.genderLabelTextView = genderLabelTextView;
    this.googleLinkedNote = googleLinkedNote;
    this.lastNameInputLayout = lastNameInputLayout;
    this.lastNameTextField = lastNameTextField;
    this.maleRadioButton = maleRadioButton;
    this.noRadioButton = noRadioButton;
    this.phoneCodeText = phoneCodeText;
    this.phoneContainer = phoneContainer;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneTextField = phoneTextField;
    this.profileScrollView = profileScrollView;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.unlinkGoogleAccountButton = unlinkGoogleAccountButton;
    this.unlinkLayout = unlinkLayout;
    this.withKidsGroup = withKidsGroup;
    this.withKidsLabelTextView = withKidsLabelTextView;
    this.yesRadioButton = yesRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, already typed as ScrollView, so callers need no cast to
    // put the tree into a hierarchy or to return it as a fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the tree is not attached anywhere, and no parent is
    // available to build the root's layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // returns the parent rather than the layout's root, and bind would then search and cast the
    // wrong view. Attaching happens manually on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // When attachToParent is true, parent must not be null, because the addView call below would
    // throw a NullPointerException on a null parent. When it is false, parent is used only to
    // supply layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. Binding from an inflated tree and binding from an existing view
    // therefore follow the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block acts as a single error exit. Any failed lookup breaks out to the code after
    // the block, while the success path returns from inside it, so control reaches the throw only
    // when some view is missing.
    missingId: {
      id = R.id.birth_date_clickable_view;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      // This is why the root is obtained by a cast further down rather than by an id lookup.
      View birthDateClickableView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateClickableView == null) {
        break missingId;
      }

      id = R.id.birth_date_input_layout;
      TextInputLayout birthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputLayout == null) {
        break missingId;
      }

      id = R.id.birthday_editText;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.femal_radioButton;
      AppCompatRadioButton femalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femalRadioButton == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      TextInputEditText firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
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

      id = R.id.google_linked_note;
      TextView googleLinkedNote = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkedNote == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      TextInputEditText lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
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

      id = R.id.phone_code_text;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      LinearLayout phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputEditText phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. If it is not a ScrollView, a
      // ClassCastException is thrown rather than the missing-view exception. That happens only
      // when every earlier lookup has succeeded, because any earlier failure has already broken
      // out of the block.
      ScrollView profileScrollView = (ScrollView) rootView;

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

      id = R.id.unlink_google_account_button;
      AppCompatButton unlinkGoogleAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (unlinkGoogleAccountButton == null) {
        break missingId;
      }

      id = R.id.unlink_layout;
      ConstraintLayout unlinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlinkLayout == null) {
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

      id = R.id.yes_radioButton;
      AppCompatRadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as profileScrollView, so both fields
      // hold the same object. Argument order must match the constructor's parameter order exactly,
      // since several neighbouring parameters share the same type and a swap would still compile.
      return new FragmentPersonalInfoBinding((ScrollView) rootView, birthDateClickableView,
          birthDateInputLayout, birthdayEditText, emailInputLayout, emailTextField,
          femalRadioButton, firstNameInputLayout, firstNameTextField, flagImage, genderGroup,
          genderLabelTextView, googleLinkedNote, lastNameInputLayout, lastNameTextField,
          maleRadioButton, noRadioButton, phoneCodeText, phoneContainer, phoneCountryCode,
          phoneInputLayout, phoneTextField, profileScrollView, progressBar, saveButton,
          unlinkGoogleAccountButton, unlinkLayout, withKidsGroup, withKidsLabelTextView,
          yesRadioButton);
    }
    // At this point id still holds the value set just before the lookup that failed, because the
    // break skips every later assignment. For example, if email_text_field is absent, the five
    // earlier lookups set id five times and the fifth one fails, so the message names that entry.
    // getResourceName gives the full package:type/entry form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception instead of returning null, so callers never receive a
    // partial binding. The message is built from the resource name, which points straight to the
    // layout id that must be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
