/*
 * Binds the fragment_image layout to typed fields for a close text, an image pager and the main
 * container. bind looks up the two children by id and reuses the root itself as the main
 * container, so the root must be a ConstraintLayout. inflate only creates the tree and delegates
 * to bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belsarix.drops.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final ConstraintLayout mainView;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTxt,
      @NonNull ViewPager2 imagesViewPager, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.closeTxt = closeTxt;
    this.imagesViewPager = imagesViewPager;
    // mainView and rootView refer to the same object, since bind passes the same cast root for
    // both.
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.close_txt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.images_viewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      // The main container is the root itself, so it needs no lookup and can never be the id
      // reported as missing.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new FragmentImageBinding((ConstraintLayout) rootView, closeTxt, imagesViewPager,
          mainView);
    }
    // id holds whichever of close_txt or images_viewPager was not found first, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
