/*
 * Binds the edite_option_bottom_sheet_fragment layout: three text views, a cancel button, an inner
 * ConstraintLayout and two plain separator views. Both inflate overloads end in bind, which
 * resolves each child by id and throws on the first one missing. editOptionLa is not looked up: it
 * is the root itself, so it and getRoot() return the same object. All fields are set before the
 * constructor runs, so none is null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class EditeOptionBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressNameTv;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView deleteAddressTv;

  @NonNull
  public final AppCompatTextView editAddressTv;

  /**
   * Holds the same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout editOptionLa;

  @NonNull
  public final ConstraintLayout optionLa;

  /**
   * Typed only as View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Eight positional arguments with the three AppCompatTextView values next to each other;
   * reordering them in bind's call would compile and bind the wrong text views.
   */
  private EditeOptionBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressNameTv, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView deleteAddressTv, @NonNull AppCompatTextView editAddressTv,
      @NonNull ConstraintLayout editOptionLa, @NonNull ConstraintLayout optionLa, @NonNull View separator,
      @NonNull View separator1) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
    this.cancelButton = cancelButton;
    this.deleteAddressTv = deleteAddressTv;
    this.editAddressTv = editAddressTv;
    this.editOptionLa = editOptionLa;
    this.optionLa = optionLa;
    this.separator = separator;
    this.separator1 = separator1;
  }

  /**
   * Returns the root passed to bind, the same object as editOptionLa.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must place the root.
   */
  @NonNull
  public static EditeOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params because attach is false in the inflater call; addView
   * attaches when requested, and then parent must be non-null.
   */
  @NonNull
  public static EditeOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edite_option_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeOptionBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before each search, so a break leaves it naming the failed view. With
    // option_la missing, the four text and button lookups pass and the message names
    // R.id.option_la.
    missingId: {
      id = R.id.address_name_tv;
      AppCompatTextView addressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_address_tv;
      AppCompatTextView deleteAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressTv == null) {
        break missingId;
      }

      id = R.id.edit_address_tv;
      AppCompatTextView editAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (editAddressTv == null) {
        break missingId;
      }

      // This cast runs mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before option_la and the separators are checked.
      ConstraintLayout editOptionLa = (ConstraintLayout) rootView;

      id = R.id.option_la;
      ConstraintLayout optionLa = ViewBindings.findChildViewById(rootView, id);
      if (optionLa == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // rootView is cast again for the root field. This cannot fail after the earlier cast
      // succeeded.
      return new EditeOptionBottomSheetFragmentBinding((ConstraintLayout) rootView, addressNameTv,
          cancelButton, deleteAddressTv, editAddressTv, editOptionLa, optionLa, separator,
          separator1);
    }
    // Converts the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
