/*
 * Gives typed access to the main_bottom_sheet_fragment layout, including a FragmentContainerView
 * and several other views found by ID. bind casts the root first, looks up six children in a fixed
 * order, and builds the instance through the private constructor. inflate reaches bind the same
 * way as in the other bindings here. The root is exposed twice, once through getRoot and once as
 * baseBottomSheetLa.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class MainBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout baseBottomSheetLa;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final AppCompatTextView editCartTv;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout toolbarTitleLa;

  private MainBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseBottomSheetLa, @NonNull AppCompatTextView bottomSheetTitle,
      @NonNull ImageView closeSheet, @NonNull AppCompatTextView editCartTv,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout toolbarTitleLa) {
    this.rootView = rootView;
    this.baseBottomSheetLa = baseBottomSheetLa;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeSheet = closeSheet;
    this.editCartTv = editCartTv;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.toolbarTitleLa = toolbarTitleLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.main_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since findChildViewById looks only
      // among the root's children. Because this cast comes before every lookup, a root that is not
      // a ConstraintLayout fails with ClassCastException before any missing child could be
      // reported.
      ConstraintLayout baseBottomSheetLa = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.edit_cart_tv;
      AppCompatTextView editCartTv = ViewBindings.findChildViewById(rootView, id);
      if (editCartTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title_la;
      ConstraintLayout toolbarTitleLa = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLa == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new MainBottomSheetFragmentBinding((ConstraintLayout) rootView, baseBottomSheetLa,
          bottomSheetTitle, closeSheet, editCartTv, fragmentContainer, ivBack, toolbarTitleLa);
    }
    // Reached only through a break, so id is the ID of the first child that came back null. For
    // example, it is R.id.edit_cart_tv if the title and close views were found but the cart text
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
