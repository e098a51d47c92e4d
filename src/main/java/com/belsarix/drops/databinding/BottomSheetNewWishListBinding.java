/*
 * Binds the new-wish-list bottom sheet layout under a ConstraintLayout root. It gives typed access
 * to two text views for creating a list, a progress bar, a save button, a hint text, a
 * RecyclerView of wish lists and a title text. The inflate overloads build the tree and pass its
 * root to bind, which resolves the seven children by ID in declaration order. The first missing
 * child ends resolution with a NullPointerException naming its ID, so a returned instance never
 * holds a null view.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class BottomSheetNewWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createListTextView;

  @NonNull
  public final TextView createWishlistTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView wishListHint;

  @NonNull
  public final RecyclerView wishListRecyclerView;

  @NonNull
  public final TextView wishListTitleTextView;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after all seven
   * lookups succeed.
   */
  private BottomSheetNewWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createListTextView, @NonNull TextView createWishlistTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull Button saveButton,
      @NonNull TextView wishListHint, @NonNull RecyclerView wishListRecyclerView,
      @NonNull TextView wishListTitleTextView) {
    this.rootView = rootView;
    this.createListTextView = createListTextView;
    this.createWishlistTextView = createWishlistTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.saveButton = saveButton;
    this.wishListHint = wishListHint;
    this.wishListRecyclerView = wishListRecyclerView;
    this.wishListTitleTextView = wishListTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root. Attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_new_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewWishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID first so the failure path can report it.
      id = R.id.create_list_textView;
      TextView createListTextView = ViewBindings.findChildViewById(rootView, id);
      if (createListTextView == null) {
        break missingId;
      }

      id = R.id.create_wishlist_textView;
      TextView createWishlistTextView = ViewBindings.findChildViewById(rootView, id);
      if (createWishlistTextView == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.wishList_hint;
      TextView wishListHint = ViewBindings.findChildViewById(rootView, id);
      if (wishListHint == null) {
        break missingId;
      }

      id = R.id.wishList_recyclerView;
      RecyclerView wishListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishListRecyclerView == null) {
        break missingId;
      }

      id = R.id.wishList_title_textView;
      TextView wishListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetNewWishListBinding((ConstraintLayout) rootView, createListTextView,
          createWishlistTextView, loadingProgressBar, saveButton, wishListHint, wishListRecyclerView,
          wishListTitleTextView);
    }
    // Example: a layout lacking save_button passes the first three lookups and produces a message
    // ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
