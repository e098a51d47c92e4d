/*
 * Gives typed access to the views of the contact-us screen layout: its toolbar, titles, subject
 * and complaint text fields, and send button. `inflate` builds the layout and passes its root to
 * `bind`. `bind` looks up each of the twelve child ids in turn and creates the binding through the
 * private constructor only when all are found; otherwise it throws a `NullPointerException` naming
 * the first missing id. `getRoot` returns the top `ConstraintLayout` for `setContentView` or a
 * parent container.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Private and typed as `ConstraintLayout` to match the cast in `bind`; the only way out is
   * `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextInputLayout complainTextContainer;

  @NonNull
  public final TextInputEditText complainTextField;

  @NonNull
  public final TextView contactSubTitle;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView descriptionLabelText;

  @NonNull
  public final Button sendComplainButton;

  @NonNull
  public final TextView subjectLabelText;

  @NonNull
  public final TextInputLayout subjectTextContainer;

  @NonNull
  public final TextInputEditText subjectTextField;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only `bind` calls this constructor, so every field is non-null on any instance. Several
   * parameters share a type, so the argument order in `bind` must line up with this parameter list
   * or fields will point at the wrong views.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar appToolbar, @NonNull TextInputLayout complainTextContainer,
      @NonNull TextInputEditText complainTextField, @NonNull TextView contactSubTitle,
      @NonNull TextView contactTitle, @NonNull TextView descriptionLabelText,
      @NonNull Button sendComplainButton, @NonNull TextView subjectLabelText,
      @NonNull TextInputLayout subjectTextContainer,
      @NonNull TextInputEditText subjectTextField, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.complainTextContainer = complainTextContainer;
    this.complainTextField = complainTextField;
    this.contactSubTitle = contactSubTitle;
    this.contactTitle = contactTitle;
    this.descriptionLabelText = descriptionLabelText;
    this.sendComplainButton = sendComplainButton;
    this.subjectLabelText = subjectLabelText;
    this.subjectTextContainer = subjectTextContainer;
    this.subjectTextField = subjectTextField;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself rather than the
    // parent. The `addView` below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true flag with a null parent cannot work; the one-argument overload avoids this by always
    // passing `false`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field-name order and stop at the first miss. For example, if `app_bar` and
   * `app_toolbar` are present but `complain_text_container` is not, `id` ends as
   * `R.id.complain_text_container` and only that name is reported.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the id then names it in the exception.
    int id;
    // The block always ends in a return, so any path that reaches the code after it came from a
    // break.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.complain_text_container;
      TextInputLayout complainTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (complainTextContainer == null) {
        break missingId;
      }

      id = R.id.complain_text_field;
      TextInputEditText complainTextField = ViewBindings.findChildViewById(rootView, id);
      if (complainTextField == null) {
        break missingId;
      }

      id = R.id.contact_sub_title;
      TextView contactSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSubTitle == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.description_label_text;
      TextView descriptionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelText == null) {
        break missingId;
      }

      id = R.id.send_complain_button;
      Button sendComplainButton = ViewBindings.findChildViewById(rootView, id);
      if (sendComplainButton == null) {
        break missingId;
      }

      id = R.id.subject_label_text;
      TextView subjectLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabelText == null) {
        break missingId;
      }

      id = R.id.subject_text_container;
      TextInputLayout subjectTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextContainer == null) {
        break missingId;
      }

      id = R.id.subject_text_field;
      TextInputEditText subjectTextField = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // a `ConstraintLayout`; any other root type throws `ClassCastException` here.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, appBar, appToolbar,
          complainTextContainer, complainTextField, contactSubTitle, contactTitle,
          descriptionLabelText, sendComplainButton, subjectLabelText, subjectTextContainer,
          subjectTextField, toolbarTitle);
    }
    // Produces a name such as "com.belsarix.drops:id/app_bar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return so that callers of `bind` never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
