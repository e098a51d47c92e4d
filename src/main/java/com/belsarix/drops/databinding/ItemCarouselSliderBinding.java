/*
 * Binds the carousel slider item layout, a ConstraintLayout root holding a ViewPager2 and a
 * section title. The root is also exposed as featuredCollectionsView, so bind makes only two id
 * lookups, the pager first. It throws a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belsarix.drops.R;

public final class ItemCarouselSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 featuredCollectionViewpager;

  /**
   * The same object as rootView, so it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout featuredCollectionsView;

  @NonNull
  public final AppCompatTextView sectionTitle;

  private ItemCarouselSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 featuredCollectionViewpager,
      @NonNull ConstraintLayout featuredCollectionsView, @NonNull AppCompatTextView sectionTitle) {
    this.rootView = rootView;
    this.featuredCollectionViewpager = featuredCollectionViewpager;
    this.featuredCollectionsView = featuredCollectionsView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_carousel_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselSliderBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return. If both views are missing, featured_collection_viewpager is
    // reported because it is looked up first.
    missingId: {
      id = R.id.featured_collection_viewpager;
      ViewPager2 featuredCollectionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (featuredCollectionViewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // before section_title is checked.
      ConstraintLayout featuredCollectionsView = (ConstraintLayout) rootView;

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemCarouselSliderBinding((ConstraintLayout) rootView, featuredCollectionViewpager,
          featuredCollectionsView, sectionTitle);
    }
    // The name comes back in the form package:id/section_title, which makes the missing view easy
    // to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
