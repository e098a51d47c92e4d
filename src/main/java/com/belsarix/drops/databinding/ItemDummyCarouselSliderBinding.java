/*
 * Gives typed access to the card and section title of the item_dummy_carousel_slider layout.
 * Inflation goes through the three-argument inflate, which hands the new root to bind. bind looks
 * up both children by id and either returns a binding or throws naming the missing id.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ItemDummyCarouselSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dummyCollectionViewPager;

  @NonNull
  public final View dummySectionTitle;

  private ItemDummyCarouselSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dummyCollectionViewPager, @NonNull View dummySectionTitle) {
    this.rootView = rootView;
    this.dummyCollectionViewPager = dummyCollectionViewPager;
    this.dummySectionTitle = dummySectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummyCarouselSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyCarouselSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dummy_carousel_slider, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent. Adding the
    // view manually keeps the returned view the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyCarouselSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dummy_collection_viewPager;
      CardView dummyCollectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dummyCollectionViewPager == null) {
        break missingId;
      }

      id = R.id.dummy_section_title;
      View dummySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dummySectionTitle == null) {
        break missingId;
      }

      return new ItemDummyCarouselSliderBinding((ConstraintLayout) rootView,
          dummyCollectionViewPager, dummySectionTitle);
    }
    // Reached only via a break. id still holds the lookup that failed, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
