/*
 * Holds typed references to the root and six child views of the address map bottom sheet layout,
 * so callers can reach them without repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and passes the root to bind, or they call bind on a tree
 * they already inflated. bind resolves each required child by ID in a fixed order and throws as
 * soon as one is absent, so every view in a returned instance is present. The root is itself the
 * address parent, so two fields refer to one ConstraintLayout.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressMapBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressParent;

  @NonNull
  public final FragmentContainerView autocompleteFragment;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatTextView saveAddress;

  @NonNull
  public final TextInputEditText shortAddressEditText;

  @NonNull
  public final TextInputLayout shortAddressInputLayout;

  private AddressMapBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressParent, @NonNull FragmentContainerView autocompleteFragment,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull FragmentContainerView map,
      @NonNull AppCompatTextView saveAddress, @NonNull TextInputEditText shortAddressEditText,
      @NonNull TextInputLayout shortAddressInputLayout) {
    this.rootView = rootView;
    // addressParent is the same object as rootView, because bind passes the root for both
    // arguments.
    this.addressParent = addressParent;
    this.autocompleteFragment = autocompleteFragment;
    this.bottomSheetTitle = bottomSheetTitle;
    this.map = map;
    this.saveAddress = saveAddress;
    this.shortAddressEditText = shortAddressEditText;
    this.shortAddressInputLayout = shortAddressInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMapBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressMapBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.address_map_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressMapBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-ID message.
      ConstraintLayout addressParent = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.autocomplete_fragment;
      FragmentContainerView autocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragment == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.save_address;
      AppCompatTextView saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.short_address_editText;
      TextInputEditText shortAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressEditText == null) {
        break missingId;
      }

      id = R.id.short_address_inputLayout;
      TextInputLayout shortAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressInputLayout == null) {
        break missingId;
      }

      return new AddressMapBottomSheetFragmentBinding((ConstraintLayout) rootView, addressParent,
          autocompleteFragment, bottomSheetTitle, map, saveAddress, shortAddressEditText,
          shortAddressInputLayout);
    }
    // Example: if the map lookup returns null, id holds R.id.map and the message ends in id/map.
    // Views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
