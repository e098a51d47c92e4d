/*
 * Wraps the sort item layout, a single MaterialRadioButton that serves as both the root and
 * sortRadio; bind checks for null and casts, with no id lookups.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsarix.drops.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class SortItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  /**
   * Alias of rootView, so checking or styling it changes the root itself.
   */
  @NonNull
  public final MaterialRadioButton sortRadio;

  private SortItemBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton sortRadio) {
    this.rootView = rootView;
    this.sortRadio = sortRadio;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; addView below does the attaching and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check alone stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialRadioButton sortRadio = (MaterialRadioButton) rootView;

    return new SortItemBinding((MaterialRadioButton) rootView, sortRadio);
  }
}
