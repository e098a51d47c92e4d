/*
 * Wraps the fragment_banner layout, whose root is a lone ImageView, and exposes that image both as
 * the root and as bannerImageView. inflate builds the view and passes it to bind, which needs no
 * id lookups because there are no children to resolve.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsarix.drops.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImageView;

  private FragmentBannerBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImageView and rootView are the same object, and a root that is not an ImageView fails
    // here with ClassCastException.
    ImageView bannerImageView = (ImageView) rootView;

    return new FragmentBannerBinding((ImageView) rootView, bannerImageView);
  }
}
