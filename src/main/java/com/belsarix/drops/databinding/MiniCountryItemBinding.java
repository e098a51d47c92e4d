/*
 * Gives typed access to the mini_country_item layout: the countryNameTv text, the ivFlag image,
 * the laIv LinearLayoutCompat, and miniCountryLa, which is the ConstraintLayout root itself. bind
 * looks up three children by ID, then takes the root for miniCountryLa and builds the instance.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class MiniCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryNameTv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayoutCompat laIv;

  /**
   * Same object as the root returned by getRoot; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout miniCountryLa;

  private MiniCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryNameTv, @NonNull ImageView ivFlag,
      @NonNull LinearLayoutCompat laIv, @NonNull ConstraintLayout miniCountryLa) {
    this.rootView = rootView;
    this.countryNameTv = countryNameTv;
    this.ivFlag = ivFlag;
    this.laIv = laIv;
    this.miniCountryLa = miniCountryLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the item's own root rather than parent.
    View root = inflater.inflate(R.layout.mini_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniCountryItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // The three lookups run country_name_tv, then iv_flag, then la_iv. If iv_flag is absent, id is
    // R.id.iv_flag when the block is left, and la_iv is never checked.
    missingId: {
      id = R.id.country_name_tv;
      AppCompatTextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.la_iv;
      LinearLayoutCompat laIv = ViewBindings.findChildViewById(rootView, id);
      if (laIv == null) {
        break missingId;
      }

      // Unlike in MainBottomSheetFragmentBinding, this cast comes after the lookups, so missing
      // children are reported before a wrong root type causes ClassCastException.
      ConstraintLayout miniCountryLa = (ConstraintLayout) rootView;

      return new MiniCountryItemBinding((ConstraintLayout) rootView, countryNameTv, ivFlag, laIv,
          miniCountryLa);
    }
    // The resource name of id, such as package:id/la_iv, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
