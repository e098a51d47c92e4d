/*
 * Binds the collection item layout, a ConstraintLayout root holding a collection name text, a
 * delete text and three image views. Both inflate overloads inflate without attaching, optionally
 * add the view to the parent, and call bind. bind looks up the five children in a fixed order and
 * throws a NullPointerException naming the first missing id. Callers therefore get either a fully
 * populated binding or an exception.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectionNameTextView;

  @NonNull
  public final AppCompatTextView deleteTextView;

  /**
   * imageView and imageView2 keep the layout's ids as their names.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Both this and imageView are plain ImageViews. Swapping them in the constructor call compiles
   * but binds the wrong view.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * This is a third ImageView, kept apart from the other two by its id alone.
   */
  @NonNull
  public final ImageView removeListImageView;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionNameTextView,
      @NonNull AppCompatTextView deleteTextView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView removeListImageView) {
    this.rootView = rootView;
    this.collectionNameTextView = collectionNameTextView;
    this.deleteTextView = deleteTextView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.removeListImageView = removeListImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // The lookups run in this order. If delete_textView and imageView2 are both missing,
    // delete_textView is reported.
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

      id = R.id.remove_list_imageView;
      ImageView removeListImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeListImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for another root type. The arguments
      // are positional and three of them share the ImageView type.
      return new ItemCollectionBinding((ConstraintLayout) rootView, collectionNameTextView,
          deleteTextView, imageView, imageView2, removeListImageView);
    }
    // The name has the form package:id/imageView2, which points to the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
