package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CategoryDummyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CardView cardHeader;

  /**
   * A ViewStub swaps itself out of its parent when inflated, so after that this field still refers
   * to the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final ImageView categoryIv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View categoryNameTv;

  @NonNull
  public final ShimmerFrameLayout categoryShimmerViewContainer;

  @NonNull
  public final Guideline guideline1;

  private CategoryDummyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull CardView cardHeader,
      @NonNull ViewStub cardStub, @NonNull ImageView categoryIv, @NonNull View categoryNameTv,
      @NonNull ShimmerFrameLayout categoryShimmerViewContainer, @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardStub = cardStub;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
    this.categoryShimmerViewContainer = categoryShimmerViewContainer;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets it provide layout params without adding
    // the view; attachment happens below only on request.
    View root = inflater.inflate(R.layout.category_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDummyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if card_container and card_header are found but card_stub is not, the exception
    // names card_stub and the last four views are never searched.
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_stub;
      ViewStub cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      View categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.category_shimmer_view_container;
      ShimmerFrameLayout categoryShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CategoryDummyItemBinding((ConstraintLayout) rootView, cardContainer, cardHeader,
          cardStub, categoryIv, categoryNameTv, categoryShimmerViewContainer, guideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
