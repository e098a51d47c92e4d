/*
 * Gives typed access to the six child views of the item_wish_list layout, so callers skip repeated
 * ID lookups. Both inflate overloads build the view tree and pass its root to bind, which finds
 * each child by ID and creates the instance through the private constructor. bind can also wrap a
 * view inflated elsewhere, provided its root is a ConstraintLayout containing every required ID.
 * Once it returns, all six public fields are non-null and final.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ItemWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView removeListImageView;

  @NonNull
  public final RadioButton selectionRadioButton;

  @NonNull
  public final View startDiv;

  @NonNull
  public final TextView wishListNameTextView;

  private ItemWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteTextView, @NonNull ImageView favoriteImageView,
      @NonNull ImageView removeListImageView, @NonNull RadioButton selectionRadioButton,
      @NonNull View startDiv, @NonNull TextView wishListNameTextView) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.favoriteImageView = favoriteImageView;
    this.removeListImageView = removeListImageView;
    this.selectionRadioButton = selectionRadioButton;
    this.startDiv = startDiv;
    this.wishListNameTextView = wishListNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so LayoutInflater returns
    // the inflated root rather than the parent and uses parent only to build matching layout
    // params. Attaching is then done by hand, and a true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // id is reassigned just before each lookup, so it still holds the failing ID when the block is
    // left. For example, if delete_textView is found but favorite_imageView is not, the block
    // exits with id = R.id.favorite_imageView and the later lookups never run.
    missingId: {
      id = R.id.delete_textView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.favorite_imageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.remove_list_imageView;
      ImageView removeListImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeListImageView == null) {
        break missingId;
      }

      id = R.id.selection_radioButton;
      RadioButton selectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioButton == null) {
        break missingId;
      }

      id = R.id.start_div;
      View startDiv = ViewBindings.findChildViewById(rootView, id);
      if (startDiv == null) {
        break missingId;
      }

      id = R.id.wish_list_name_textView;
      TextView wishListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListNameTextView == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException rather than as the missing-view error.
      return new ItemWishListBinding((ConstraintLayout) rootView, deleteTextView, favoriteImageView,
          removeListImageView, selectionRadioButton, startDiv, wishListNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
