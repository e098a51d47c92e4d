/*
 * Gives typed access to the navigation_button_layout layout, whose ConstraintLayout root holds two
 * AppCompatImageView icons and an AppCompatTextView title. inflate creates the tree and passes its
 * root to bind, which finds the three children by ID and builds the instance through the private
 * constructor. Each field is non-null afterwards.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class NavigationButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView navigationEndIcon;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final AppCompatTextView navigationTitle;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private NavigationButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView navigationEndIcon, @NonNull AppCompatImageView navigationIcon,
      @NonNull AppCompatTextView navigationTitle) {
    this.rootView = rootView;
    this.navigationEndIcon = navigationEndIcon;
    this.navigationIcon = navigationIcon;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.navigation_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationButtonLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run navigation_end_icon, then navigation_icon, then navigation_title, and the first
    // null leaves the block with id naming that view. A layout lacking both icons therefore
    // reports only navigation_end_icon.
    missingId: {
      id = R.id.navigation_end_icon;
      AppCompatImageView navigationEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationEndIcon == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      AppCompatTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root other than ConstraintLayout raises
      // ClassCastException only once all three children exist.
      return new NavigationButtonLayoutBinding((ConstraintLayout) rootView, navigationEndIcon,
          navigationIcon, navigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
