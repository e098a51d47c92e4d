/*
 * Inflates the full-screen progress layout and keeps typed references to its ConstraintLayout root
 * and its single circular progress indicator. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind throws at once if the indicator is
 * absent, so a binding never holds a null view.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FullScreenProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingProgressBar;

  private FullScreenProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static FullScreenProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.full_screen_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenProgressDialogBinding bind(@NonNull View rootView) {
    CircularProgressIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progressBar);
    // A null result means the layout lacks this id. The exception names it by its full resource
    // name, in the form package:id/loading_progressBar.
    if (loadingProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading_progressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FullScreenProgressDialogBinding((ConstraintLayout) rootView, loadingProgressBar);
  }
}
