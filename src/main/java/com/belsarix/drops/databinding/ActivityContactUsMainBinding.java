/*
 * Wraps the inflated contact-us layout, keeping one final reference per required view so callers
 * use fields instead of repeated lookups. Both inflate overloads end in bind, which looks up every
 * view once in a fixed order and builds the instance through the private constructor. bind is the
 * only place an instance is made. If any looked-up view is absent, bind throws instead of
 * returning a partial object, so every public field is non-null once construction succeeds. The
 * layout root must be a ConstraintLayout, and getRoot returns that same object for a window or
 * parent to host.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityContactUsMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final SettingsItemView callUsSettingsInfoView;

  @NonNull
  public final SettingsItemView chatSettingsInfoView;

  @NonNull
  public final SettingsItemView contactSettingsInfoView;

  /**
   * The separator fields are plain View, so bind checks only that a view with each id exists, not
   * its class.
   */
  @NonNull
  public final View seperator5;

  @NonNull
  public final View seperator6;

  @NonNull
  public final View seperator8;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final SettingsItemView whatsappSettingsInfoView;

  private ActivityContactUsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar appToolbar,
      @NonNull SettingsItemView callUsSettingsInfoView,
      @NonNull SettingsItemView chatSettingsInfoView,
      @NonNull SettingsItemView contactSettingsInfoView, @NonNull View seperator5,
      @NonNull View seperator6, @NonNull View seperator8, @NonNull TextView toolbarTitle,
      @NonNull SettingsItemView whatsappSettingsInfoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.callUsSettingsInfoView = callUsSettingsInfoView;
    this.chatSettingsInfoView = chatSettingsInfoView;
    this.contactSettingsInfoView = contactSettingsInfoView;
    this.seperator5 = seperator5;
    this.seperator6 = seperator6;
    this.seperator8 = seperator8;
    this.toolbarTitle = toolbarTitle;
    this.whatsappSettingsInfoView = whatsappSettingsInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, because with true it would return the
    // parent instead of the layout's own root, and bind needs that root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_us_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. The ten checks run in this order and only the first gap is reported; if both
      // app_bar and toolbar_title were absent, the message names app_bar.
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

      id = R.id.call_us_settings_infoView;
      // A typed target such as SettingsItemView means a view with this id but another class fails
      // here with ClassCastException, not with the missing-view message.
      SettingsItemView callUsSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (callUsSettingsInfoView == null) {
        break missingId;
      }

      id = R.id.chat_settings_infoView;
      SettingsItemView chatSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chatSettingsInfoView == null) {
        break missingId;
      }

      id = R.id.contact_settings_infoView;
      SettingsItemView contactSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (contactSettingsInfoView == null) {
        break missingId;
      }

      id = R.id.seperator5;
      View seperator5 = ViewBindings.findChildViewById(rootView, id);
      if (seperator5 == null) {
        break missingId;
      }

      id = R.id.seperator6;
      View seperator6 = ViewBindings.findChildViewById(rootView, id);
      if (seperator6 == null) {
        break missingId;
      }

      id = R.id.seperator8;
      View seperator8 = ViewBindings.findChildViewById(rootView, id);
      if (seperator8 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp_settings_infoView;
      SettingsItemView whatsappSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappSettingsInfoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityContactUsMainBinding((ConstraintLayout) rootView, appBar, appToolbar,
          callUsSettingsInfoView, chatSettingsInfoView, contactSettingsInfoView, seperator5,
          seperator6, seperator8, toolbarTitle, whatsappSettingsInfoView);
    }
    // Turns the stored numeric id into its resource name, of the form package:id/app_bar, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
