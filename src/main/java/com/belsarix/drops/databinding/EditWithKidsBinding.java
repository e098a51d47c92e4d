/*
 * Binds the edit_with_kids layout: a label, a radio group, and yes and no radio buttons. inflate
 * builds the tree and bind finds all four children by id. The first child it cannot find stops
 * binding with a NullPointerException naming that id. A returned binding therefore holds four
 * non-null views under a ConstraintLayout root.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class EditWithKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton noRadioButton;

  @NonNull
  public final RadioGroup withKidsGroup;

  @NonNull
  public final TextView withKidsLabelTextView;

  @NonNull
  public final AppCompatRadioButton yesRadioButton;

  /**
   * Both radio buttons share the type AppCompatRadioButton, so swapping noRadioButton and
   * yesRadioButton in bind's call would compile and invert the fields.
   */
  private EditWithKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton noRadioButton, @NonNull RadioGroup withKidsGroup,
      @NonNull TextView withKidsLabelTextView, @NonNull AppCompatRadioButton yesRadioButton) {
    this.rootView = rootView;
    this.noRadioButton = noRadioButton;
    this.withKidsGroup = withKidsGroup;
    this.withKidsLabelTextView = withKidsLabelTextView;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Returns the ConstraintLayout passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds the root.
   */
  @NonNull
  public static EditWithKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach stays false in the inflater call so that parent only supplies layout params; addView
   * attaches when asked, which requires a non-null parent.
   */
  @NonNull
  public static EditWithKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_with_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWithKidsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The buttons and the group are looked up separately by id from the root, each with its own
    // null check. For example, if with_kids_group is missing, no_radioButton is found first and
    // the message then names R.id.with_kids_group.
    missingId: {
      id = R.id.no_radioButton;
      AppCompatRadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.with_kids_group;
      RadioGroup withKidsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withKidsGroup == null) {
        break missingId;
      }

      id = R.id.with_kids_label_textView;
      TextView withKidsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withKidsLabelTextView == null) {
        break missingId;
      }

      id = R.id.yes_radioButton;
      AppCompatRadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a missing child surfaces before a
      // ClassCastException from a non-ConstraintLayout root.
      return new EditWithKidsBinding((ConstraintLayout) rootView, noRadioButton, withKidsGroup,
          withKidsLabelTextView, yesRadioButton);
    }
    // Resolves the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
