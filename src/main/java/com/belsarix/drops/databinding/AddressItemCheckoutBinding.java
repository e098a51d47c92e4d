/*
 * Binds the address_item_checkout row layout, holding an info group, a radio button, a check
 * image, an address image, a title, a city text, a subtitle group and a separator. Both inflate
 * overloads pass the inflated root to bind. bind first looks up address_info_la, then takes the
 * root as addressItem, and then finds the remaining children, throwing with the name of the first
 * id that is missing.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AddressItemCheckoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout addressInfoLa;

/**
 * Refers to the same view as rootView, because bind assigns it from the root.
 */
@NonNull
public final ConstraintLayout addressItem;

@NonNull
public final MaterialRadioButton addressRadio;

@NonNull
public final ConstraintLayout addressSubtitle;

@NonNull
public final AppCompatTextView addressTitle;

@NonNull
public final AppCompatImageView checkedAddress;

@NonNull
public final AppCompatTextView city;

@NonNull
public final AppCompatImageView ivAddress;

/**
 * Typed as plain View, so bind accepts whatever widget class carries the separator id.
 */
@NonNull
public final View separator;

/**
 * Private, so instances come only from bind, after all nine lookups have succeeded.
 */
private AddressItemCheckoutBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout addressInfoLa, @NonNull ConstraintLayout addressItem,
@NonNull MaterialRadioButton addressRadio, @NonNull ConstraintLayout addressSubtitle,
@NonNull AppCompatTextView addressTitle, @NonNull AppCompatImageView checkedAddress,
@NonNull AppCompatTextView city, @NonNull AppCompatImageView ivAddress,
@NonNull View separator) {
this.rootView = rootView;
this.addressInfoLa = addressInfoLa;
this.addressItem = addressItem;
this.addressRadio = addressRadio;
this.addressSubtitle = addressSubtitle;
this.addressTitle = addressTitle;
this.checkedAddress = checkedAddress;
this.city = city;
this.ivAddress = ivAddress;
this.separator = separator;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static AddressItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static AddressItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent shapes the root's layout params only; attaching is done separately and needs a
// non-null parent.
View root = inflater.inflate(R.layout.address_item_checkout, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static AddressItemCheckoutBinding bind(@NonNull View rootView) {
  // After a break this holds the id of the view that could not be found.
  int id;
  missingId: {
    // Looked up before the root cast, so a missing info group is reported with a
    // NullPointerException even when the root is not a ConstraintLayout.
    id = R.id.address_info_la;
    ConstraintLayout addressInfoLa = ViewBindings.findChildViewById(rootView, id);
    if (addressInfoLa == null) {
      break missingId;
    }

    // The root is cast here because findChildViewById searches only below rootView; any other root
    // class throws ClassCastException at this point.
    final ConstraintLayout addressItem = (ConstraintLayout) rootView;

    id = R.id.address_radio;
    MaterialRadioButton addressRadio = ViewBindings.findChildViewById(rootView, id);
    if (addressRadio == null) {
      break missingId;
    }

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

    id = R.id.checked_address;
    AppCompatImageView checkedAddress = ViewBindings.findChildViewById(rootView, id);
    if (checkedAddress == null) {
      break missingId;
    }

    id = R.id.city;
    AppCompatTextView city = ViewBindings.findChildViewById(rootView, id);
    if (city == null) {
      break missingId;
    }

    id = R.id.iv_address;
    AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
    if (ivAddress == null) {
      break missingId;
    }

    id = R.id.separator;
    // With the declared type View, any class of view with this id passes, so only a missing
    // separator can fail here.
    View separator = ViewBindings.findChildViewById(rootView, id);
    if (separator == null) {
      break missingId;
    }

    // Reached only after every lookup succeeded; the root appears twice, as rootView and as
    // addressItem.
    return new AddressItemCheckoutBinding((ConstraintLayout) rootView, addressInfoLa, addressItem,
        addressRadio, addressSubtitle, addressTitle, checkedAddress, city, ivAddress, separator);
  }
  // Turns the numeric id into its resource name so the message points at the layout entry.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
