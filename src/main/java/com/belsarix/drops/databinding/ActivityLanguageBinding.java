/*
 * Binds the language-selection layout, exposing its app bar, toolbar title, a label and two
 * parallel option rows, Arabic and English. Each row is a ConstraintLayout, an image, a
 * RadioButton and a text view. inflate builds the view tree and hands its root to bind, which
 * finds each view by id in a fixed order and either constructs the object or throws, naming the
 * first id it could not resolve. bind only collects references: it sets no checked state,
 * listeners or text, so which option is selected is not decided here.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Named as a button but held as a ConstraintLayout, so only View and ViewGroup methods are
   * available on it; englishButton is the same.
   */
  @NonNull
  public final ConstraintLayout arabicButton;

  @NonNull
  public final ImageView arabicImage;

  /**
   * The two RadioButton fields are separate views and nothing in this class links them, so
   * checking one does not uncheck the other.
   */
  @NonNull
  public final RadioButton arabicRadioButton;

  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final ConstraintLayout englishButton;

  @NonNull
  public final ImageView englishImage;

  @NonNull
  public final RadioButton englishRadioButton;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView languageLabelTextView;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar appToolbar, @NonNull ConstraintLayout arabicButton,
      @NonNull ImageView arabicImage, @NonNull RadioButton arabicRadioButton,
      @NonNull TextView arabicTextView, @NonNull ConstraintLayout englishButton,
      @NonNull ImageView englishImage, @NonNull RadioButton englishRadioButton,
      @NonNull TextView englishTextView, @NonNull TextView languageLabelTextView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.arabicButton = arabicButton;
    this.arabicImage = arabicImage;
    this.arabicRadioButton = arabicRadioButton;
    this.arabicTextView = arabicTextView;
    this.englishButton = englishButton;
    this.englishImage = englishImage;
    this.englishRadioButton = englishRadioButton;
    this.englishTextView = englishTextView;
    this.languageLabelTextView = languageLabelTextView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root, which bind
    // casts to ConstraintLayout; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // There are twelve lookups in this order, with id set before each. A layout missing both
      // english_image and toolbar_title reports english_image, since the block is left at the
      // first gap.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.arabic_button;
      ConstraintLayout arabicButton = ViewBindings.findChildViewById(rootView, id);
      if (arabicButton == null) {
        break missingId;
      }

      id = R.id.arabic_image;
      ImageView arabicImage = ViewBindings.findChildViewById(rootView, id);
      if (arabicImage == null) {
        break missingId;
      }

      id = R.id.arabic_radioButton;
      // A view with this id that is not a RadioButton fails here with ClassCastException, not with
      // the missing-view message; the same holds for each typed target.
      RadioButton arabicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (arabicRadioButton == null) {
        break missingId;
      }

      id = R.id.arabic_textView;
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.english_button;
      ConstraintLayout englishButton = ViewBindings.findChildViewById(rootView, id);
      if (englishButton == null) {
        break missingId;
      }

      id = R.id.english_image;
      ImageView englishImage = ViewBindings.findChildViewById(rootView, id);
      if (englishImage == null) {
        break missingId;
      }

      id = R.id.english_radioButton;
      RadioButton englishRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (englishRadioButton == null) {
        break missingId;
      }

      id = R.id.english_textView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      id = R.id.language_label_textView;
      TextView languageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the layout root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, appBar, appToolbar,
          arabicButton, arabicImage, arabicRadioButton, arabicTextView, englishButton, englishImage,
          englishRadioButton, englishTextView, languageLabelTextView, toolbarTitle);
    }
    // Converts the numeric id left by the break into a resource name like package:id/arabic_image,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
