/*
 * Binds the remote update alert layout, giving typed access to an icon, title and message texts, a
 * skip control and an update button under a ConstraintLayout root. The inflate overloads create
 * the view tree and hand it to bind. bind checks the five children by ID one after another and
 * throws on the first one that is absent, so no field of a returned instance is null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class AlertRemoteUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  /**
   * The view with ID skip_button is read as a TextView, not a Button, so any TextView subclass in
   * the layout fits.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button updateButton;

  private AlertRemoteUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView messageText, @NonNull TextView skipButton, @NonNull TextView titleText,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageText = messageText;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRemoteUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRemoteUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never applies attachToParent; addView below does. Passing true together with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.alert_remote_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRemoteUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is updated before each lookup, the throw below always reports the ID of the
      // view that failed.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new AlertRemoteUpdateBinding((ConstraintLayout) rootView, icon, messageText, skipButton,
          titleText, updateButton);
    }
    // For example, a layout without update_button passes the first four lookups and then gives a
    // message ending in id/update_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
