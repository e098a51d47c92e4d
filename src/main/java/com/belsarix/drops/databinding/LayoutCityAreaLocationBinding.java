/*
 * Gives typed access to two parallel groups in the layout_city_area_location layout, one named for
 * governorate and one for region, each made of a ConstraintLayout, an AppCompatImageView and a
 * Spinner. inflate creates the view tree and hands its root to bind, which resolves the six
 * children by ID and builds the instance through the private constructor. Code using the binding
 * can rely on every field being non-null once bind has returned.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class LayoutCityAreaLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked against null.
   */
  private LayoutCityAreaLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout governorateCrd,
      @NonNull AppCompatImageView governorateDropDownIv, @NonNull Spinner governorateSpinner,
      @NonNull ConstraintLayout regionCrd, @NonNull AppCompatImageView regionDropDownIv,
      @NonNull Spinner regionSpinner) {
    this.rootView = rootView;
    this.governorateCrd = governorateCrd;
    this.governorateDropDownIv = governorateDropDownIv;
    this.governorateSpinner = governorateSpinner;
    this.regionCrd = regionCrd;
    this.regionDropDownIv = regionDropDownIv;
    this.regionSpinner = regionSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityAreaLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's own layout_ attributes have no container to be
    // resolved against, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityAreaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_city_area_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityAreaLocationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // The six lookups run governorate first, then region, and the first null exits with id still
    // set to that view's ID. For example, a layout lacking only region_spinner passes five lookups
    // and then reports region_spinner.
    missingId: {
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

      return new LayoutCityAreaLocationBinding((ConstraintLayout) rootView, governorateCrd,
          governorateDropDownIv, governorateSpinner, regionCrd, regionDropDownIv, regionSpinner);
    }
    // getResourceName converts the numeric ID into a name of the form package:id/entry, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
