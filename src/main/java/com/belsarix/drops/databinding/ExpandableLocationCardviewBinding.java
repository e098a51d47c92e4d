/*
 * Binds the location card layout: a ConstraintLayout root holding a CardView header with a
 * location image, a country name text, a second text view under the id gradiant_view and a
 * Guideline, plus a LinearLayout container and a ViewStub. The inflate overloads build the tree
 * and pass its root to bind, which resolves each child id in turn. A missing view stops bind with
 * its resource name, so every public field is non-null in a returned binding, and nothing besides
 * these view references is stored.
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

public final class ExpandableLocationCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * A placeholder until inflated; ViewStub.inflate() takes it out of the hierarchy, so afterwards
   * this field still points at the removed stub.
   */
  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final AppCompatTextView countryNameTv;

  /**
   * Each lookup result is cast to its field type on assignment, so a view of another type under
   * gradiant_view would throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final AppCompatTextView gradiantView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView locationIv;

  private ExpandableLocationCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull CardView cardHeader,
      @NonNull ConstraintLayout cardLayout, @NonNull ViewStub cardStub,
      @NonNull AppCompatTextView countryNameTv, @NonNull AppCompatTextView gradiantView,
      @NonNull Guideline guideline1, @NonNull ImageView locationIv) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.countryNameTv = countryNameTv;
    this.gradiantView = gradiantView;
    this.guideline1 = guideline1;
    this.locationIv = locationIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLocationCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLocationCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.expandable_location_cardview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLocationCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before every lookup, so after a break it holds the failing one; with card_stub
    // found but country_name_tv absent, the message names country_name_tv.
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

      // The root is this view, so it is cast instead of searched for; a root of another type
      // throws ClassCastException.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.card_stub;
      ViewStub cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      AppCompatTextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.gradiant_view;
      AppCompatTextView gradiantView = ViewBindings.findChildViewById(rootView, id);
      if (gradiantView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      return new ExpandableLocationCardviewBinding((ConstraintLayout) rootView, cardContainer,
          cardHeader, cardLayout, cardStub, countryNameTv, gradiantView, guideline1, locationIv);
    }
    // e.g. "com.belsarix.drops:id/location_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; it is reached only by a break out of the block
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
