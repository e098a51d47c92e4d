/*
 * Binds three identified children of the edit_birthday layout to typed fields next to the
 * ConstraintLayout root: a Material TextInputEditText, a TextInputLayout and a TextView. inflate
 * inflates the layout and passes the root to bind. bind looks up each child in a fixed order and
 * throws, naming the first id missing, so a returned binding has no null fields.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView birthdayLabelTextView;

  /**
   * Private, so every instance comes from bind after all three children have been found. It only
   * stores references.
   */
  private EditBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthdayEditText,
      @NonNull TextInputLayout birthdayInputLayout,
      @NonNull TextView birthdayLabelTextView) {
    this.rootView = rootView;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayLabelTextView = birthdayLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so this returns the layout's own root. parent only provides
    // LayoutParams here.
    View root = inflater.inflate(R.layout.edit_birthday, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go edit text, then input layout, then label, and the first null ends the search. A
      // layout lacking all three reports birthday_editText.
      id = R.id.birthday_editText;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthday_input_layout;
      TextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.birthday_label_textView;
      TextView birthdayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabelTextView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root of another type throws
      // ClassCastException here.
      return new EditBirthdayBinding((ConstraintLayout) rootView, birthdayEditText,
          birthdayInputLayout, birthdayLabelTextView);
    }
    // Gives a message such as "Missing required view with ID:
    // com.belsarix.drops:id/birthday_label_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
