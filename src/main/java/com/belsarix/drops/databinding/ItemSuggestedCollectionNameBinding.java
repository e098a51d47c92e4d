/*
 * Wraps the item_suggested_collection_name layout, whose root is a single TextView, so the same
 * view serves as both root and collectionNameTextView. bind does no id lookup; it only checks for
 * null and casts.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsarix.drops.R;

public final class ItemSuggestedCollectionNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView collectionNameTextView;

  private ItemSuggestedCollectionNameBinding(@NonNull TextView rootView,
      @NonNull TextView collectionNameTextView) {
    this.rootView = rootView;
    this.collectionNameTextView = collectionNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedCollectionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedCollectionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggested_collection_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedCollectionNameBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a binding with null
    // fields. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView collectionNameTextView = (TextView) rootView;

    return new ItemSuggestedCollectionNameBinding((TextView) rootView, collectionNameTextView);
  }
}
