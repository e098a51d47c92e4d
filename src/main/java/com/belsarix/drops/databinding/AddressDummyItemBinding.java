/*
 * Binds the address_dummy_item layout, a row that holds a shimmer container, an address image, a
 * title and a subtitle group. inflate passes the new root to bind, which takes the root itself as
 * addressItem and looks up the other four children, throwing on the first one that is missing.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AddressDummyItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Holds the same object as rootView, because bind assigns it from the root rather than from a
 * lookup.
 */
@NonNull
public final ConstraintLayout addressItem;

@NonNull
public final ConstraintLayout addressSubtitle;

@NonNull
public final AppCompatTextView addressTitle;

@NonNull
public final AppCompatImageView ivAddress;

@NonNull
public final ShimmerFrameLayout shimmerViewContainer;

private AddressDummyItemBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout addressItem, @NonNull ConstraintLayout addressSubtitle,
@NonNull AppCompatTextView addressTitle, @NonNull AppCompatImageView ivAddress,
@NonNull ShimmerFrameLayout shimmerViewContainer) {
this.rootView = rootView;
this.addressItem = addressItem;
this.addressSubtitle = addressSubtitle;
this.addressTitle = addressTitle;
this.ivAddress = ivAddress;
this.shimmerViewContainer = shimmerViewContainer;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static AddressDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static AddressDummyItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent is used for layout params only; attaching, if requested, happens next and needs a
// non-null parent.
View root = inflater.inflate(R.layout.address_dummy_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static AddressDummyItemBinding bind(@NonNull View rootView) {
  // Holds the id being tried, so after a break it names the missing view.
  int id;
  missingId: {
    // The root is cast rather than looked up because findChildViewById searches only below
    // rootView; a root that is not a ConstraintLayout throws ClassCastException here, before any
    // lookup.
    final ConstraintLayout addressItem = (ConstraintLayout) rootView;

    id = R.id.address_subtitle;
    ConstraintLayout addressSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (addressSubtitle == null) {
      break missingId;
    }

    id = R.id.address_title;
    AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
    if (addressTitle == null) {
      break missingId;
    }

    id = R.id.iv_address;
    AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
    if (ivAddress == null) {
      break missingId;
    }

    // Checked last, so a missing shimmer container is reported only when the three earlier views
    // exist.
    id = R.id.shimmer_view_container;
    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (shimmerViewContainer == null) {
      break missingId;
    }

    // The root is passed twice, once as rootView and once as addressItem, so both fields refer to
    // one view.
    return new AddressDummyItemBinding((ConstraintLayout) rootView, addressItem, addressSubtitle,
        addressTitle, ivAddress, shimmerViewContainer);
  }
  // Converts the numeric id to its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
