/*
 * Binds the cart conflict layout, a list of cart items shown with a logo, a hint, a progress
 * indicator and two action containers, to typed final fields. inflate builds the tree from
 * R.layout.fragment_cart_conflict and passes its root to bind. bind checks each required id in
 * order and either builds the binding or throws naming the first missing view. The root itself
 * also serves as cartContainerLayout.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Created only through bind, so every public field refers to a view that was present in the bound
 * tree.
 */
public final class FragmentCartConflictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout buttonContainer;

  /**
   * Same object as the private root, assigned from the root itself in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout cartContainerLayout;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final RoundedImageView cartLogo;

  @NonNull
  public final RoundedImageView cartLogoBg;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  @NonNull
  public final ConstraintLayout hintText;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout resolveChangesButton;

  @NonNull
  public final ConstraintLayout revertButton;

  private FragmentCartConflictBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout buttonContainer,
      @NonNull ConstraintLayout cartContainerLayout,
      @NonNull RecyclerView cartItemsRecyclerView, @NonNull RoundedImageView cartLogo,
      @NonNull RoundedImageView cartLogoBg, @NonNull ConstraintLayout checkoutContainer,
      @NonNull ConstraintLayout hintText, @NonNull CircularProgressIndicator progressBar,
      @NonNull ConstraintLayout resolveChangesButton,
      @NonNull ConstraintLayout revertButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cartContainerLayout = cartContainerLayout;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.cartLogo = cartLogo;
    this.cartLogoBg = cartLogoBg;
    this.checkoutContainer = checkoutContainer;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.resolveChangesButton = resolveChangesButton;
    this.revertButton = revertButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand so that bind gets the layout
   * root, not the parent. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCartConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id whose view is absent is turned into a resource name and thrown in a
   * NullPointerException. The root must be a ConstraintLayout, or a cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCartConflictBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every null check breaks out of this block, skipping the return, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.button_container;
      CoordinatorLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view error.
      ConstraintLayout cartContainerLayout = (ConstraintLayout) rootView;

      id = R.id.cart_items_recyclerView;
      RecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_logo;
      RoundedImageView cartLogo = ViewBindings.findChildViewById(rootView, id);
      if (cartLogo == null) {
        break missingId;
      }

      id = R.id.cart_logo_bg;
      RoundedImageView cartLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (cartLogoBg == null) {
        break missingId;
      }

      id = R.id.checkout_container;
      ConstraintLayout checkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContainer == null) {
        break missingId;
      }

      id = R.id.hint_text;
      ConstraintLayout hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resolve_changes_button;
      ConstraintLayout resolveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveChangesButton == null) {
        break missingId;
      }

      id = R.id.revert_button;
      ConstraintLayout revertButton = ViewBindings.findChildViewById(rootView, id);
      if (revertButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the arguments match the constructor's
      // parameter order.
      return new FragmentCartConflictBinding((ConstraintLayout) rootView, buttonContainer,
          cartContainerLayout, cartItemsRecyclerView, cartLogo, cartLogoBg, checkoutContainer,
          hintText, progressBar, resolveChangesButton, revertButton);
    }
    // Example: if hint_text is absent, the search stops there, progressBar and the later ids are
    // never checked, and the message ends with ":id/hint_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
