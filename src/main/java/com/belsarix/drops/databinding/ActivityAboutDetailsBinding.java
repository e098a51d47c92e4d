/*
 * Binds the views of the activity_about_details layout: a ConstraintLayout root holding a Toolbar,
 * a title TextView and a WebView. inflate() builds the layout detached and passes its root to
 * bind(). bind() looks up each child by id and fails with a NullPointerException naming the first
 * id it cannot find. Callers reach the root through getRoot() and the children through the public
 * final fields.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ActivityAboutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Typed as a WebView although named as a text view, so its content goes through WebView methods
   * rather than TextView ones.
   */
  @NonNull
  public final WebView detailsTextView;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAboutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull WebView detailsTextView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.detailsTextView = detailsTextView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent, which bind() needs. Attaching is then done by hand, and it requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.details_textView;
      WebView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutDetailsBinding((ConstraintLayout) rootView, appToolbar,
          detailsTextView, toolbarTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
