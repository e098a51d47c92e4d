/*
 * Binds the wishlist menu row: a ConstraintLayout root holding a collection name, rename and
 * delete texts, and two images. bind finds the five children by id in the order name, delete,
 * image, image2, rename. Both inflate overloads delegate to it after an optional attach to a
 * parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class WishlistMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the same collection_name_textView id that WishlistDummyItemBinding uses.
   */
  @NonNull
  public final AppCompatTextView collectionNameTextView;

  /**
   * Typed as AppCompatTextView; bind casts the found view to this type.
   */
  @NonNull
  public final AppCompatTextView deleteTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView renameTextView;

  private WishlistMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionNameTextView,
      @NonNull AppCompatTextView deleteTextView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull AppCompatTextView renameTextView) {
    this.rootView = rootView;
    this.collectionNameTextView = collectionNameTextView;
    this.deleteTextView = deleteTextView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.renameTextView = renameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no LayoutParams from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for LayoutParams; attaching happens in the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.wishlist_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so when a child is null the block exits with
    // that child's id still in id.
    missingId: {
      id = R.id.collection_name_textView;
      AppCompatTextView collectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextView == null) {
        break missingId;
      }

      id = R.id.delete_textView;
      AppCompatTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Last lookup, so a missing rename view is reported only after the other four were found.
      id = R.id.rename_textView;
      AppCompatTextView renameTextView = ViewBindings.findChildViewById(rootView, id);
      if (renameTextView == null) {
        break missingId;
      }

      // All five children were found; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new WishlistMenuItemBinding((ConstraintLayout) rootView, collectionNameTextView,
          deleteTextView, imageView, imageView2, renameTextView);
    }
    // getResourceName gives a readable name for the id that failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
