/*
 * Gives typed access to the sixteen required views of the collection details layout. Callers get
 * an instance either from inflate, which inflates the layout and defers to bind, or from bind on a
 * root that is already inflated. bind walks the ids in a fixed order and keeps the id last tried
 * in a local. It either constructs the binding or throws with the resource name of the first
 * missing id. Once an instance exists, none of its fields is null and none can be reassigned.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityCollectionDeatilsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final AppCompatTextView addProductsTextView;

  @NonNull
  public final AppCompatTextView addToCartButton;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final FloatingActionButton cartFloatingButton;

  @NonNull
  public final ConstraintLayout deleteLa;

  @NonNull
  public final LinearLayoutCompat editActionsLa;

  @NonNull
  public final AppCompatTextView editListTextView;

  @NonNull
  public final AppCompatTextView emptyWishListHint;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView itemsCountTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView selectionBtn;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Receives only views already checked non-null; being private, it cannot be called from outside
   * this class.
   */
  private ActivityCollectionDeatilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull AppCompatTextView addProductsTextView,
      @NonNull AppCompatTextView addToCartButton, @NonNull Toolbar appToolbar,
      @NonNull FloatingActionButton cartFloatingButton, @NonNull ConstraintLayout deleteLa,
      @NonNull LinearLayoutCompat editActionsLa, @NonNull AppCompatTextView editListTextView,
      @NonNull AppCompatTextView emptyWishListHint, @NonNull Guideline guideline,
      @NonNull AppCompatTextView itemsCountTextView, @NonNull RecyclerView productsRecyclerView,
      @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatTextView selectionBtn,
      @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addProductsTextView = addProductsTextView;
    this.addToCartButton = addToCartButton;
    this.appToolbar = appToolbar;
    this.cartFloatingButton = cartFloatingButton;
    this.deleteLa = deleteLa;
    this.editActionsLa = editActionsLa;
    this.editListTextView = editListTextView;
    this.emptyWishListHint = emptyWishListHint;
    this.guideline = guideline;
    this.itemsCountTextView = itemsCountTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.selectionBtn = selectionBtn;
    this.shareButton = shareButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCollectionDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose. Passing true would make LayoutInflater return the parent,
    // and bind would then search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_collection_deatils, parent, false);
    // Precondition: a true attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDeatilsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left by break at the first null, which skips the constructor. Because the block
    // ends in a return, the code after it runs only on failure.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_products_textView;
      AppCompatTextView addProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addProductsTextView == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      AppCompatTextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      // The app_toolbar and toolbar_title ids also appear in the checkout binding. Lookups search
      // only under this rootView, so views with the same ids in another layout are not matched.
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cart_floating_button;
      FloatingActionButton cartFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (cartFloatingButton == null) {
        break missingId;
      }

      id = R.id.delete_la;
      ConstraintLayout deleteLa = ViewBindings.findChildViewById(rootView, id);
      if (deleteLa == null) {
        break missingId;
      }

      id = R.id.edit_actions_la;
      LinearLayoutCompat editActionsLa = ViewBindings.findChildViewById(rootView, id);
      if (editActionsLa == null) {
        break missingId;
      }

      id = R.id.edit_list_textView;
      AppCompatTextView editListTextView = ViewBindings.findChildViewById(rootView, id);
      if (editListTextView == null) {
        break missingId;
      }

      id = R.id.empty_wishList_hint;
      AppCompatTextView emptyWishListHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishListHint == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.items_count_textView;
      AppCompatTextView itemsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.products_recyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // Example with 16 lookups: a layout missing only progressBar and share_button passes 12
      // lookups and then fails here, naming progressBar, because share_button is never tried.
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selection_btn;
      AppCompatTextView selectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectionBtn == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, and the cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityCollectionDeatilsBinding((ConstraintLayout) rootView, actionBar,
          addProductsTextView, addToCartButton, appToolbar, cartFloatingButton, deleteLa,
          editActionsLa, editListTextView, emptyWishListHint, guideline, itemsCountTextView,
          productsRecyclerView, progressBar, selectionBtn, shareButton, toolbarTitle);
    }
    // The thrown message names the entry, e.g. "Missing required view with ID:
    // com.belsarix.drops:id/share_button". It is thrown as NullPointerException, so callers
    // catching that type will see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
