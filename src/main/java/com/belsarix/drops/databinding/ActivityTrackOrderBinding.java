/*
 * Wraps the inflated track-order layout and gives typed, final references to its app bar, toolbar,
 * title, cancel text, order image and the check and line images, so callers look each view up only
 * once. Both inflate overloads inflate the layout and hand the root to bind, and bind can also be
 * called directly on a tree that is already inflated. bind finds every required child in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * id it could not find. Each field is set once, so a binding always reflects the single tree it
 * was built from.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTrackOrderBinding implements ViewBinding {
/**
 * Top of the inflated tree, exposed through getRoot; bind casts it to ConstraintLayout, so a root
 * of any other class throws ClassCastException before a binding exists.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppBarLayout actionBar;

@NonNull
public final Toolbar appToolbar;

@NonNull
public final AppCompatTextView cancelText;

@NonNull
public final ImageView line1;

@NonNull
public final ImageView line3;

@NonNull
public final ImageView line4;

@NonNull
public final ImageView line5;

@NonNull
public final ImageView orderAcceptedCheck;

@NonNull
public final ImageView orderCanceledCheck;

@NonNull
public final ImageView orderCompleteCheck;

@NonNull
public final ImageView orderImg;

@NonNull
public final ImageView orderInprogressCheck;

@NonNull
public final ImageView orderOnWayCheck;

@NonNull
public final AppCompatTextView toolbarTitle;

/**
 * Private, so instances come only from bind, which has already checked every argument for null;
 * the constructor itself only stores them.
 */
private ActivityTrackOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout actionBar,
@NonNull Toolbar appToolbar, @NonNull AppCompatTextView cancelText, @NonNull ImageView line1,
@NonNull ImageView line3, @NonNull ImageView line4, @NonNull ImageView line5,
@NonNull ImageView orderAcceptedCheck, @NonNull ImageView orderCanceledCheck,
@NonNull ImageView orderCompleteCheck, @NonNull ImageView orderImg,
@NonNull ImageView orderInprogressCheck, @NonNull ImageView orderOnWayCheck,
@NonNull AppCompatTextView toolbarTitle) {
this.rootView = rootView;
this.actionBar = actionBar;
this.appToolbar = appToolbar;
this.cancelText = cancelText;
this.line1 = line1;
this.line3 = line3;
this.line4 = line4;
this.line5 = line5;
this.orderAcceptedCheck = orderAcceptedCheck;
this.orderCanceledCheck = orderCanceledCheck;
this.orderCompleteCheck = orderCompleteCheck;
this.orderImg = orderImg;
this.orderInprogressCheck = orderInprogressCheck;
this.orderOnWayCheck = orderOnWayCheck;
this.toolbarTitle = toolbarTitle;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent, so the root gets no parent layout params and is not attached anywhere.
 */
@NonNull
public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The parent is passed only so the inflater can build layout params for the root; attaching is
// left to the next step, so the view is added at most once.
View root = inflater.inflate(R.layout.activity_track_order, parent, false);
// A true attachToParent needs a non-null parent, because parent.addView is called on it directly.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityTrackOrderBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so that, after a break, it still holds the id of the view
  // that was missing.
  int id;
  // Each failed lookup breaks out of this block; reaching the return inside it means every
  // required view was found.
  missingId: {
    id = R.id.action_bar;
    // findChildViewById searches the views below rootView and returns null when none has the id;
    // its generic result is cast to the declared type on assignment, so a view of the wrong class
    // throws ClassCastException instead of reaching the break.
    AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
    if (actionBar == null) {
      break missingId;
    }

    id = R.id.app_toolbar;
    Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
    if (appToolbar == null) {
      break missingId;
    }

    id = R.id.cancel_text;
    AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
    if (cancelText == null) {
      break missingId;
    }

    id = R.id.line_1;
    ImageView line1 = ViewBindings.findChildViewById(rootView, id);
    if (line1 == null) {
      break missingId;
    }

    id = R.id.line_3;
    ImageView line3 = ViewBindings.findChildViewById(rootView, id);
    if (line3 == null) {
      break missingId;
    }

    id = R.id.line_4;
    ImageView line4 = ViewBindings.findChildViewById(rootView, id);
    if (line4 == null) {
      break missingId;
    }

    id = R.id.line_5;
    ImageView line5 = ViewBindings.findChildViewById(rootView, id);
    if (line5 == null) {
      break missingId;
    }

    id = R.id.order_accepted_check;
    ImageView orderAcceptedCheck = ViewBindings.findChildViewById(rootView, id);
    if (orderAcceptedCheck == null) {
      break missingId;
    }

    id = R.id.order_canceled_check;
    ImageView orderCanceledCheck = ViewBindings.findChildViewById(rootView, id);
    if (orderCanceledCheck == null) {
      break missingId;
    }

    id = R.id.order_complete_check;
    ImageView orderCompleteCheck = ViewBindings.findChildViewById(rootView, id);
    if (orderCompleteCheck == null) {
      break missingId;
    }

    id = R.id.order_img;
    ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
    if (orderImg == null) {
      break missingId;
    }

    id = R.id.order_inprogress_check;
    ImageView orderInprogressCheck = ViewBindings.findChildViewById(rootView, id);
    if (orderInprogressCheck == null) {
      break missingId;
    }

    id = R.id.order_on_way_check;
    ImageView orderOnWayCheck = ViewBindings.findChildViewById(rootView, id);
    if (orderOnWayCheck == null) {
      break missingId;
    }

    id = R.id.toolbar_title;
    AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      break missingId;
    }

    // All fourteen lookups succeeded here, so every constructor argument is non-null.
    return new ActivityTrackOrderBinding((ConstraintLayout) rootView, actionBar, appToolbar,
        cancelText, line1, line3, line4, line5, orderAcceptedCheck, orderCanceledCheck,
        orderCompleteCheck, orderImg, orderInprogressCheck, orderOnWayCheck, toolbarTitle);
  }
  // Turns the numeric id into its resource name for the message, e.g.
  // com.belsarix.drops:id/cancel_text.
  String missingId = rootView.getResources().getResourceName(id);
  // The failure surfaces here as a NullPointerException with a readable name, rather than later as
  // a null field in the caller.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
