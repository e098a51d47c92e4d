/*
 * Resolves the views of the schedule_spinner layout: a ConstraintLayout root with a header layout,
 * a date spinner and label, a time spinner and label, and a done button. inflate builds the layout
 * and hands it to bind, which checks the six ids in order. bind throws a NullPointerException
 * naming the first absent one. Only when all are present does the private constructor store them,
 * so callers can read every field without null checks.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class ScheduleSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button scheduleDone;

  @NonNull
  public final ConstraintLayout sheetHeader;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView timeText;

  private ScheduleSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner dateSpinner,
      @NonNull TextView dateText, @NonNull Button scheduleDone,
      @NonNull ConstraintLayout sheetHeader, @NonNull Spinner timeSpinner,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.dateText = dateText;
    this.scheduleDone = scheduleDone;
    this.sheetHeader = sheetHeader;
    this.timeSpinner = timeSpinner;
    this.timeText = timeText;
  }

  /**
   * Returns the ConstraintLayout passed to bind; this is the view to display, while the public
   * fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater derive layout params. The false flag keeps the
    // returned view as the inflated root, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.schedule_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first stores the id, then looks it up, and the stored id is what the throw after
    // the block reports. For example, R.id.sheet_header is reported when date_spinner, date_text
    // and schedule_done were found but the header was not.
    missingId: {
      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.schedule_done;
      Button scheduleDone = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDone == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      ConstraintLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.time_spinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type, even though every child lookup succeeded.
      return new ScheduleSpinnerBinding((ConstraintLayout) rootView, dateSpinner, dateText,
          scheduleDone, sheetHeader, timeSpinner, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
