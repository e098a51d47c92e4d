/*
 * Binds the phone_country_code_item layout, whose root is a RelativeLayout holding a flag image
 * and a phone code text. The inflate overloads produce the view and defer to bind. bind looks up
 * both children and builds the binding, or throws naming the first id it cannot find.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class PhoneCountryCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView phoneCodeText;

  private PhoneCountryCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flagImage, @NonNull TextView phoneCodeText) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.phoneCodeText = phoneCodeText;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a binding whose root has no parent and no layout params from a container.
   */
  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.phone_country_code_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root passed in must be a RelativeLayout, or the cast before construction throws
   * ClassCastException. The two children are resolved flag first, then the code text.
   */
  @NonNull
  public static PhoneCountryCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.phone_code_text;
      TextView phoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeText == null) {
        break missingId;
      }

      return new PhoneCountryCodeItemBinding((RelativeLayout) rootView, flagImage, phoneCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
