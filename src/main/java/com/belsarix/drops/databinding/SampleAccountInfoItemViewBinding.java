/*
 * Binds the sample_account_info_item_view layout, a ConstraintLayout row with an icon image, a
 * label text, an info text and a trailing image. inflate creates the row and passes it to bind,
 * which fetches the four children by id. At the first absent one it bails out and throws with that
 * id's resource name. Otherwise the private constructor stores the root and all four views, none
 * of them null.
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

public final class SampleAccountInfoItemViewBinding implements ViewBinding {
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

  /**
   * Private so that bind, after its null checks, is the only way to build an instance; a binding
   * therefore never carries a missing view.
   */
  private SampleAccountInfoItemViewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the row's XML layout params are not applied. Callers placing the row in
   * a container can use the three-argument overload with that container and attachToParent false.
   */
  @NonNull
  public static SampleAccountInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleAccountInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_account_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleAccountInfoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The last check: once next_imageView is found, the block falls through to the constructor
      // call and the throw below is skipped.
      id = R.id.next_imageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      return new SampleAccountInfoItemViewBinding((ConstraintLayout) rootView, iconImageView,
          infoTextView, labelTextView, nextImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
