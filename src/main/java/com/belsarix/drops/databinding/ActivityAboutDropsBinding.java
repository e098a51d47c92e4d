/*
 * Binds the views of the activity_about_drops layout: an AppBarLayout, a Toolbar and title, four
 * SettingsItemView rows, five separator views, three ImageViews, a social-media label and a
 * version TextView. inflate() always inflates detached, optionally adds the root to the parent,
 * then calls bind(). bind() resolves all seventeen children by id before it constructs the
 * binding. A single missing child makes the whole bind fail, so there is never a partially filled
 * binding.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.settings.SettingsItemView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAboutDropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own SettingsItemView. The view the layout declares for this id must be that
   * class, or the generic lookup's result fails its cast on assignment with ClassCastException.
   * The same rule applies to the faqs, privacy and terms rows.
   */
  @NonNull
  public final SettingsItemView aboutUsInfoView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * The three social ImageViews are only looked up, and bind() attaches no listeners to them. Any
   * click handling has to be set on these fields after binding.
   */
  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final SettingsItemView faqsInfoView;

  @NonNull
  public final ImageView instagramButton;

  @NonNull
  public final SettingsItemView privacyInfoView;

  /**
   * The five separators are held as plain View, so any view type in the layout satisfies them;
   * only their presence is checked.
   */
  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final View seperator4;

  @NonNull
  public final View seperator5;

  @NonNull
  public final TextView socialMediaLabelTextView;

  @NonNull
  public final SettingsItemView termsAndConditionsInfoView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView twitterButton;

  /**
   * bind() finds this view but sets no text on it, so filling it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final TextView versionNumber;

  /**
   * Private so that instances come only from bind(), which has already checked every view argument
   * for null.
   */
  private ActivityAboutDropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsItemView aboutUsInfoView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar appToolbar, @NonNull ImageView facebookButton,
      @NonNull SettingsItemView faqsInfoView, @NonNull ImageView instagramButton,
      @NonNull SettingsItemView privacyInfoView, @NonNull View seperator1,
      @NonNull View seperator2, @NonNull View seperator3, @NonNull View seperator4,
      @NonNull View seperator5, @NonNull TextView socialMediaLabelTextView,
      @NonNull SettingsItemView termsAndConditionsInfoView, @NonNull TextView toolbarTitle,
      @NonNull ImageView twitterButton, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.aboutUsInfoView = aboutUsInfoView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.facebookButton = facebookButton;
    this.faqsInfoView = faqsInfoView;
    this.instagramButton = instagramButton;
    this.privacyInfoView = privacyInfoView;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.seperator4 = seperator4;
    this.seperator5 = seperator5;
    this.socialMediaLabelTextView = socialMediaLabelTextView;
    this.termsAndConditionsInfoView = termsAndConditionsInfoView;
    this.toolbarTitle = toolbarTitle;
    this.twitterButton = twitterButton;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, which the cast in bind() already enforced.
    return rootView;
  }

  @NonNull
  public static ActivityAboutDropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind() receives the layout root, not the parent; the root is
    // attached by hand just below if asked.
    View root = inflater.inflate(R.layout.activity_about_drops, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; with attachToParent true and parent null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in the same order as the fields. If both app_bar and version_number are absent,
    // id still holds the app_bar value when the block is left, so only app_bar is reported.
    missingId: {
      id = R.id.about_us_infoView;
      SettingsItemView aboutUsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInfoView == null) {
        break missingId;
      }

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

      id = R.id.facebook_button;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.faqs_infoView;
      SettingsItemView faqsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (faqsInfoView == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      ImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.privacy_infoView;
      SettingsItemView privacyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoView == null) {
        break missingId;
      }

      // Separators are checked exactly like the visible controls, so removing any of the five from
      // the layout makes bind() throw.
      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.seperator4;
      View seperator4 = ViewBindings.findChildViewById(rootView, id);
      if (seperator4 == null) {
        break missingId;
      }

      id = R.id.seperator5;
      View seperator5 = ViewBindings.findChildViewById(rootView, id);
      if (seperator5 == null) {
        break missingId;
      }

      id = R.id.social_media_label_textView;
      TextView socialMediaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLabelTextView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_infoView;
      SettingsItemView termsAndConditionsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.twitter_button;
      ImageView twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityAboutDropsBinding((ConstraintLayout) rootView, aboutUsInfoView, appBar,
          appToolbar, facebookButton, faqsInfoView, instagramButton, privacyInfoView, seperator1,
          seperator2, seperator3, seperator4, seperator5, socialMediaLabelTextView,
          termsAndConditionsInfoView, toolbarTitle, twitterButton, versionNumber);
    }
    // Reached only through a break, with id holding the first missing view. The
    // NullPointerException signals that the inflated layout does not match this binding's fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
