/*
 * Binds the address_item row layout: a radio button, an edit image, an address image, a title, a
 * subtitle group, and street, building, city, citySpace and space texts. Both inflate overloads
 * inflate the row and pass its root to bind. bind treats the root itself as addressItem and looks
 * up the ten children below it in a fixed order, returning a binding only when all of them exist
 * and otherwise throwing with the name of the first id it cannot find.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AddressItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * The same object as rootView; bind sets it from the root, not from a lookup.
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
public final AppCompatTextView building;

@NonNull
public final AppCompatTextView city;

@NonNull
public final AppCompatTextView citySpace;

@NonNull
public final ImageView editImageView;

@NonNull
public final AppCompatImageView ivAddress;

@NonNull
public final AppCompatTextView space;

@NonNull
public final AppCompatTextView street;

/**
 * Private, so every instance comes from bind with all eleven views already found.
 */
private AddressItemBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout addressItem, @NonNull MaterialRadioButton addressRadio,
@NonNull ConstraintLayout addressSubtitle, @NonNull AppCompatTextView addressTitle,
@NonNull AppCompatTextView building, @NonNull AppCompatTextView city,
@NonNull AppCompatTextView citySpace, @NonNull ImageView editImageView,
@NonNull AppCompatImageView ivAddress, @NonNull AppCompatTextView space,
@NonNull AppCompatTextView street) {
this.rootView = rootView;
this.addressItem = addressItem;
this.addressRadio = addressRadio;
this.addressSubtitle = addressSubtitle;
this.addressTitle = addressTitle;
this.building = building;
this.city = city;
this.citySpace = citySpace;
this.editImageView = editImageView;
this.ivAddress = ivAddress;
this.space = space;
this.street = street;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent gives the root its layout params; the view is attached only by the addView below.
View root = inflater.inflate(R.layout.address_item, parent, false);
// A true attachToParent with a null parent fails at parent.addView.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static AddressItemBinding bind(@NonNull View rootView) {
  // Keeps the id last tried, so after a break it identifies the missing view.
  int id;
  missingId: {
    // findChildViewById does not match the root itself, so the root is cast directly; a root of
    // another class throws ClassCastException before any child lookup.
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

    id = R.id.building;
    AppCompatTextView building = ViewBindings.findChildViewById(rootView, id);
    if (building == null) {
      break missingId;
    }

    id = R.id.city;
    AppCompatTextView city = ViewBindings.findChildViewById(rootView, id);
    if (city == null) {
      break missingId;
    }

    id = R.id.city_space;
    AppCompatTextView citySpace = ViewBindings.findChildViewById(rootView, id);
    if (citySpace == null) {
      break missingId;
    }

    // This id is spelled edit_imageView in mixed case, and the R.id field follows that spelling,
    // so renaming it in the layout breaks this line.
    id = R.id.edit_imageView;
    ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
    if (editImageView == null) {
      break missingId;
    }

    id = R.id.iv_address;
    AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
    if (ivAddress == null) {
      break missingId;
    }

    // The lookups stop at the first null, so if both space and street are absent, the message
    // names space.
    id = R.id.space;
    AppCompatTextView space = ViewBindings.findChildViewById(rootView, id);
    if (space == null) {
      break missingId;
    }

    id = R.id.street;
    AppCompatTextView street = ViewBindings.findChildViewById(rootView, id);
    if (street == null) {
      break missingId;
    }

    // addressItem and the cast rootView are one view, so getRoot and addressItem return the same
    // object.
    return new AddressItemBinding((ConstraintLayout) rootView, addressItem, addressRadio,
        addressSubtitle, addressTitle, building, city, citySpace, editImageView, ivAddress, space,
        street);
  }
  // The numeric id becomes a name such as com.belsarix.drops:id/street, so the failure
  // points at the layout entry.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
