/*
 * Binds the create-collection bottom sheet layout under a ConstraintLayout root. It exposes a
 * close image, a text input layout with its edit text, a create button, a title text, a progress
 * bar, a suggestions label and a suggestions RecyclerView. Callers get an instance through
 * inflate, which creates the tree and calls bind, or through bind on an existing tree. bind
 * resolves the eight children in a fixed order and stops at the first one not found, throwing with
 * that view's resource name, so every public field of a returned instance is non-null. All fields
 * are final and are set only in the private constructor.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetCreateCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextInputLayout collectionInputLayout;

  @NonNull
  public final TextInputEditText collectionNameTextField;

  @NonNull
  public final Button createCollectionButton;

  @NonNull
  public final TextView createCollectionTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView suggestedLabelTextView;

  @NonNull
  public final RecyclerView suggestionRv;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view.
   */
  private BottomSheetCreateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextInputLayout collectionInputLayout,
      @NonNull TextInputEditText collectionNameTextField,
      @NonNull Button createCollectionButton, @NonNull TextView createCollectionTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView suggestedLabelTextView,
      @NonNull RecyclerView suggestionRv) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.collectionInputLayout = collectionInputLayout;
    this.collectionNameTextField = collectionNameTextField;
    this.createCollectionButton = createCollectionButton;
    this.createCollectionTextView = createCollectionTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.suggestedLabelTextView = suggestedLabelTextView;
    this.suggestionRv = suggestionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view below, returns the root itself,
    // which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_create_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that could not be
      // found.
      id = R.id.close_imageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.collection_input_layout;
      TextInputLayout collectionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionInputLayout == null) {
        break missingId;
      }

      id = R.id.collection_name_text_field;
      TextInputEditText collectionNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextField == null) {
        break missingId;
      }

      id = R.id.create_collection_button;
      Button createCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (createCollectionButton == null) {
        break missingId;
      }

      id = R.id.create_collection_textView;
      TextView createCollectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCollectionTextView == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.suggested_label_textView;
      TextView suggestedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLabelTextView == null) {
        break missingId;
      }

      id = R.id.suggestion_rv;
      // This is the last lookup; reaching the return below means all eight views were found.
      RecyclerView suggestionRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRv == null) {
        break missingId;
      }

      return new BottomSheetCreateCollectionBinding((ConstraintLayout) rootView, closeImageView,
          collectionInputLayout, collectionNameTextField, createCollectionButton,
          createCollectionTextView, loadingProgressBar, suggestedLabelTextView, suggestionRv);
    }
    // Example: if collection_name_text_field is absent, the first two lookups succeed and the
    // third breaks out. The message then ends in id/collection_name_text_field, and the remaining
    // five views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
