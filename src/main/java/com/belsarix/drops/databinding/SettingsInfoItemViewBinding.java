/*
 * Binds the settings info row layout to typed fields. Either inflate overload builds the view tree
 * from its layout, optionally adds it to a parent, and then hands the root to bind. bind finds two
 * ImageViews and two TextViews by id and stores them with the root in one holder whose fields are
 * all final.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class SettingsInfoItemViewBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView nextImageView;

  private SettingsInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView infoTextView,
      @NonNull TextView labelTextView, @NonNull ImageView nextImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.labelTextView = labelTextView;
    this.nextImageView = nextImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root element are not turned into
    // LayoutParams until something later adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are produced; the explicit addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsInfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // holding the first view not found, checked in the order icon, info, label, next.
    missingId: {
      id = R.id.icon_imageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.info_textView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.label_textView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.next_imageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new SettingsInfoItemViewBinding((ConstraintLayout) rootView, iconImageView, infoTextView,
          labelTextView, nextImageView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
