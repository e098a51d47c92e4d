/*
 * Gives typed access to the filter card layout: a CardView root with a RelativeLayout header
 * carrying a title, a subtitle and two ImageButtons (icon and arrow), plus a LinearLayout
 * container and a ViewStub. inflate creates the view tree and hands its root to bind, and bind can
 * also be used alone on a view from that layout. bind resolves all seven child ids and throws,
 * naming the first one missing, so a binding is only constructed once every view is found.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ExpandableFilterCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cardArrow;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final ImageButton cardIcon;

  /**
   * Same instance as rootView; bind takes both from the one root cast.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ViewStub cardStub;

  @NonNull
  public final AppCompatTextView cardSubTitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  private ExpandableFilterCardviewBinding(@NonNull CardView rootView,
      @NonNull ImageButton cardArrow, @NonNull LinearLayout cardContainer,
      @NonNull RelativeLayout cardHeader, @NonNull ImageButton cardIcon,
      @NonNull CardView cardLayout, @NonNull ViewStub cardStub,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFilterCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to add
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToRoot false the return value is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.expandable_filter_cardview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterCardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set just before each lookup, so after a break it identifies the
    // missing view; a layout lacking both card_header and card_title reports card_header, which is
    // checked first.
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
      RelativeLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageButton cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root is cast directly, so a non-CardView root fails here with ClassCastException
      // rather than the missing-id error.
      CardView cardLayout = (CardView) rootView;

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

      return new ExpandableFilterCardviewBinding((CardView) rootView, cardArrow, cardContainer,
          cardHeader, cardIcon, cardLayout, cardStub, cardSubTitle, cardTitle);
    }
    // e.g. "com.belsarix.drops:id/card_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
