/*
 * Binds the carousel item layout, a LinearLayoutCompat root holding a banner card, a ViewPager of
 * top banners, a worm dots indicator and a section title. bind looks up four children by id. For
 * bannerLa it uses the root itself, so only four lookups can fail. A NullPointerException names
 * the first missing id. Both inflate overloads end in bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView bannerCard;

  /**
   * This is the same object held in rootView and returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat bannerLa;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final ViewPager topBannersViewPager;

  private ItemCarouselBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView bannerCard, @NonNull LinearLayoutCompat bannerLa,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull AppCompatTextView sectionTitle,
      @NonNull ViewPager topBannersViewPager) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerLa = bannerLa;
    this.dotsIndicator = dotsIndicator;
    this.sectionTitle = sectionTitle;
    this.topBannersViewPager = topBannersViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so the exception after a break names the missing view.
    int id;
    missingId: {
      id = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a LinearLayoutCompat
      // throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat bannerLa = (LinearLayoutCompat) rootView;

      // The order is banner_card, dots_indicator, section_title, top_banners_viewPager. If the
      // first and last are both absent, banner_card is reported.
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.section_title;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.top_banners_viewPager;
      ViewPager topBannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topBannersViewPager == null) {
        break missingId;
      }

      // rootView and bannerLa both refer to the root, so the binding holds it twice.
      return new ItemCarouselBinding((LinearLayoutCompat) rootView, bannerCard, bannerLa,
          dotsIndicator, sectionTitle, topBannersViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
