/*
 * Holds typed references to the dots indicator, card and section title inside the
 * item_dummy_carousel layout, so callers skip repeated lookups. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind resolves each required child
 * by id and builds the object only when all three are found.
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
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ItemDummyCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final CardView dummyCollectionViewPager;

  @NonNull
  public final View dummySectionTitle;

  private ItemDummyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull CardView dummyCollectionViewPager,
      @NonNull View dummySectionTitle) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.dummyCollectionViewPager = dummyCollectionViewPager;
    this.dummySectionTitle = dummySectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning this layout's root. Attaching during inflation would make the call
    // return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.item_dummy_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the child that was
    // not found. For example, if dots_indicator is found but dummy_collection_viewPager is not,
    // the exception names dummy_collection_viewPager and dummy_section_title is never checked.
    missingId: {
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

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

      return new ItemDummyCarouselBinding((ConstraintLayout) rootView, dotsIndicator,
          dummyCollectionViewPager, dummySectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
