/*
 * Gives typed access to the ten child views of the location_bottom_sheet_fragment layout. These
 * are a title, a confirm button, the rvCountries RecyclerView, the sheetDismiser image, and a
 * governorate group and a region group, each made of a ConstraintLayout, an AppCompatImageView and
 * a Spinner. The two groups repeat the fields of LayoutCityAreaLocationBinding under the same IDs,
 * but here they are held as separate fields rather than through that binding. inflate builds the
 * tree and hands its root to bind, which resolves the children in declaration order and fails on
 * the first absent one.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class LocationBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout governorateCrd;

  @NonNull
  public final AppCompatImageView governorateDropDownIv;

  @NonNull
  public final Spinner governorateSpinner;

  @NonNull
  public final ConstraintLayout regionCrd;

  @NonNull
  public final AppCompatImageView regionDropDownIv;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final ImageView sheetDismiser;

  /**
   * Private constructor; bind is its only caller and passes views it has already found to be
   * non-null.
   */
  private LocationBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatButton confirmButton,
      @NonNull ConstraintLayout governorateCrd, @NonNull AppCompatImageView governorateDropDownIv,
      @NonNull Spinner governorateSpinner, @NonNull ConstraintLayout regionCrd,
      @NonNull AppCompatImageView regionDropDownIv, @NonNull Spinner regionSpinner,
      @NonNull RecyclerView rvCountries, @NonNull ImageView sheetDismiser) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.confirmButton = confirmButton;
    this.governorateCrd = governorateCrd;
    this.governorateDropDownIv = governorateDropDownIv;
    this.governorateSpinner = governorateSpinner;
    this.regionCrd = regionCrd;
    this.regionDropDownIv = regionDropDownIv;
    this.regionSpinner = regionSpinner;
    this.rvCountries = rvCountries;
    this.sheetDismiser = sheetDismiser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left detached, and its root layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so LayoutInflater returns the inflated root instead of
    // parent. Attachment is handled by the addView call below.
    View root = inflater.inflate(R.layout.location_bottom_sheet_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // Ten lookups run in a fixed order, with id reassigned before each. For example, if only
    // sheet_dismiser is missing, nine lookups succeed and the block is left with id =
    // R.id.sheet_dismiser, while a missing bottom_sheet_title stops it at the first lookup.
    missingId: {
      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.governorate_crd;
      ConstraintLayout governorateCrd = ViewBindings.findChildViewById(rootView, id);
      if (governorateCrd == null) {
        break missingId;
      }

      id = R.id.governorate_drop_down_iv;
      AppCompatImageView governorateDropDownIv = ViewBindings.findChildViewById(rootView, id);
      if (governorateDropDownIv == null) {
        break missingId;
      }

      id = R.id.governorate_spinner;
      Spinner governorateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (governorateSpinner == null) {
        break missingId;
      }

      id = R.id.region_crd;
      ConstraintLayout regionCrd = ViewBindings.findChildViewById(rootView, id);
      if (regionCrd == null) {
        break missingId;
      }

      id = R.id.region_drop_down_iv;
      AppCompatImageView regionDropDownIv = ViewBindings.findChildViewById(rootView, id);
      if (regionDropDownIv == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      Spinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.sheet_dismiser;
      ImageView sheetDismiser = ViewBindings.findChildViewById(rootView, id);
      if (sheetDismiser == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so missing children are reported before a wrong
      // root type can show up as ClassCastException.
      return new LocationBottomSheetFragmentBinding((ConstraintLayout) rootView, bottomSheetTitle,
          confirmButton, governorateCrd, governorateDropDownIv, governorateSpinner, regionCrd,
          regionDropDownIv, regionSpinner, rvCountries, sheetDismiser);
    }
    // getResourceName yields package:id/entry, so the message names the absent view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
