/*
 * Binds the phone_country_code_layout screen: a toolbar with a title text, a search view and a
 * list view, held with the root as final fields. Callers obtain an instance either by inflating
 * through an inflate overload, which then calls bind, or by calling bind on a tree they already
 * have. bind requires all four children and throws, naming the first missing id, before any
 * binding exists, so no half-filled instance is ever returned.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class PhoneCountryCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * An AppCompat SearchView, not the platform android.widget.SearchView, so code using this field
   * works with the AppCompat API.
   */
  @NonNull
  public final SearchView countrySearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private PhoneCountryCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull SearchView countrySearch, @NonNull ListView listView,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.countrySearch = countrySearch;
    this.listView = listView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's layout params. The root is added to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static PhoneCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.phone_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PhoneCountryCodeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.country_search;
      SearchView countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PhoneCountryCodeLayoutBinding((ConstraintLayout) rootView, appToolbar,
          countrySearch, listView, toolbarTitle);
    }
    // If, say, country_search is missing, app_toolbar was found first, the break leaves id as
    // R.id.country_search, and that name ends up in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
