/*
 * Gives typed access to the expandable card layout: a MaterialCardView root with a header (icon,
 * title, subtitle, arrow button), a LinearLayout container and a ViewStub. Both inflate overloads
 * create the view tree and pass its root to bind, and bind can also be called on its own for a
 * view already inflated from that layout. bind looks up each child id once and throws with the
 * resource name of the first one missing, so every public field is non-null in a returned binding.
 * The fields are final and nothing else is stored.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;

public final class ExpandableCardviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final AppCompatImageView cardIcon;

  /**
   * Same object as rootView, exposed under the root's own id name; bind fills both from the one
   * root view.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  /**
   * Only a placeholder until inflated: ViewStub.inflate() removes the stub from the hierarchy, so
   * this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final AppCompatTextView cardSubTitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  private ExpandableCardviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton cardArrow, @NonNull LinearLayout cardContainer,
      @NonNull ConstraintLayout cardHeader, @NonNull AppCompatImageView cardIcon,
      @NonNull MaterialCardView cardLayout, @NonNull ViewStub cardStub,
      @NonNull AppCompatTextView cardSubTitle, @NonNull AppCompatTextView cardTitle) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardStub = cardStub;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and the call returns
    // this layout's root, which is what bind needs to find the children.
    View root = inflater.inflate(R.layout.expandable_cardview, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order; for example, with card_arrow present but card_container absent, the
    // message names card_container even if later views are also missing.
    missingId: {
      id = R.id.card_arrow;
      ImageButton cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // No lookup here because the root is this view; a root of another type fails with
      // ClassCastException, not with the missing-id message.
      MaterialCardView cardLayout = (MaterialCardView) rootView;

      id = R.id.card_stub;
      ViewStub cardStub = ViewBindings.findChildViewById(rootView, id);
      if (cardStub == null) {
        break missingId;
      }

      id = R.id.card_subTitle;
      AppCompatTextView cardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new ExpandableCardviewBinding((MaterialCardView) rootView, cardArrow, cardContainer,
          cardHeader, cardIcon, cardLayout, cardStub, cardSubTitle, cardTitle);
    }
    // The full resource name, e.g. "com.belsarix.drops:id/card_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
