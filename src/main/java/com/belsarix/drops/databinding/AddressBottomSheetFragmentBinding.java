/*
 * Binds the address bottom sheet layout to typed fields for its add-address text, address
 * RecyclerView, title, change-country text and guideline. Both inflate overloads end in bind,
 * which looks up each child in turn and throws, naming the first id it cannot find, so a returned
 * binding never holds a missing view.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class AddressBottomSheetFragmentBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView addAddressTv;

@NonNull
public final RecyclerView addressList;

@NonNull
public final AppCompatTextView bottomSheetTitle;

@NonNull
public final AppCompatTextView changeCountry;

@NonNull
public final Guideline guideline;

/**
 * Private, so a binding can only come from bind, after all five lookups have succeeded.
 */
private AddressBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatTextView addAddressTv, @NonNull RecyclerView addressList,
                                          @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatTextView changeCountry,
                                          @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addressList = addressList;
    this.bottomSheetTitle = bottomSheetTitle;
    this.changeCountry = changeCountry;
    this.guideline = guideline;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static AddressBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static AddressBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and only when requested.
    View root = inflater.inflate(R.layout.address_bottom_sheet_fragment, parent, false);
    // Requesting attachment with a null parent fails at parent.addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static AddressBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which after a break is the one that was missing.
    int id;
    missingId:
    {
        // The lookups run in this order, so if both add_address_tv and guideline are absent, the
        // message names add_address_tv.
        id = R.id.add_address_tv;
        AppCompatTextView addAddressTv = ViewBindings.findChildViewById(rootView, id);
        if (addAddressTv == null) {
            break missingId;
        }

        id = R.id.address_list;
        RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
        if (addressList == null) {
            break missingId;
        }

        id = R.id.bottom_sheet_title;
        AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetTitle == null) {
            break missingId;
        }

        id = R.id.change_country;
        AppCompatTextView changeCountry = ViewBindings.findChildViewById(rootView, id);
        if (changeCountry == null) {
            break missingId;
        }

        id = R.id.guideline;
        // A Guideline is a view in the tree like any other, so it is looked up and required the
        // same way.
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break missingId;
        }

        // Reached only when no lookup broke out; the root cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        return new AddressBottomSheetFragmentBinding((ConstraintLayout) rootView, addAddressTv,
                addressList, bottomSheetTitle, changeCountry, guideline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
