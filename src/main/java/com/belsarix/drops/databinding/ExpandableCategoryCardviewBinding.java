/*
 * Binds the category card layout, whose ConstraintLayout root holds a CardView header with a
 * category image and name, a Guideline, a LinearLayout container and a ViewStub. Both inflate
 * overloads end in bind, which looks up every child id and throws with the resource name of the
 * first one absent, so a returned binding holds no null field. Views are fixed at construction,
 * and nothing else is kept.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ExpandableCategoryCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CardView cardHeader;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final AppCompatTextView categoryNameTv;

  /**
   * Bound because it has an id; a Guideline only positions constraints and draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  private ExpandableCategoryCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull CardView cardHeader,
      @NonNull ConstraintLayout cardLayout, @NonNull ViewStub cardStub,
      @NonNull ImageView categoryIv, @NonNull AppCompatTextView categoryNameTv,
      @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCategoryCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCategoryCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent while still returning this layout's root.
    View root = inflater.inflate(R.layout.expandable_category_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCategoryCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so a break reports the first gap;
    // with card_container found but card_header missing, the error names card_header.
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

      // A cast rather than a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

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
      AppCompatTextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      return new ExpandableCategoryCardviewBinding((ConstraintLayout) rootView, cardContainer,
          cardHeader, cardLayout, cardStub, categoryIv, categoryNameTv, guideline1);
    }
    // e.g. "com.belsarix.drops:id/guideline1".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since the block otherwise returns; the message is
    // the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
