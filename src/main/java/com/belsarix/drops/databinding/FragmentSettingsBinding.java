/*
 * Binds the settings screen layout, a ConstraintLayout root holding two SettingsItemView rows.
 * inflate creates the tree and hands its root to bind. bind finds both rows by id and throws,
 * naming the first id it could not find, if either is absent.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.settings.SettingsItemView;

/**
 * Only bind creates instances, so both row fields are known to be non-null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsItemView aboutDropsSettingsInfoView;

  @NonNull
  public final SettingsItemView languageSettingsInfoView;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsItemView aboutDropsSettingsInfoView,
      @NonNull SettingsItemView languageSettingsInfoView) {
    this.rootView = rootView;
    this.aboutDropsSettingsInfoView = aboutDropsSettingsInfoView;
    this.languageSettingsInfoView = languageSettingsInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup. If the first row is found but the second is
    // not, the message names language_settings_infoView.
    missingId: {
      id = R.id.about_drops_settings_infoView;
      SettingsItemView aboutDropsSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutDropsSettingsInfoView == null) {
        break missingId;
      }

      id = R.id.language_settings_infoView;
      SettingsItemView languageSettingsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingsInfoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, aboutDropsSettingsInfoView,
          languageSettingsInfoView);
    }
    // Builds the error text from the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
