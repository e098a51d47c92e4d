/*
 * Binds the vouchers screen layout, a ConstraintLayout root with an empty-state TextView and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind requires both views by
 * id and throws naming the first one missing.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

/**
 * Both view fields are non-null by construction, since the private constructor is reached only
 * from bind.
 */
public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noVouchersTextView;

  @NonNull
  public final RecyclerView vouchersRecyclerView;

  private FragmentVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noVouchersTextView, @NonNull RecyclerView vouchersRecyclerView) {
    this.rootView = rootView;
    this.noVouchersTextView = noVouchersTextView;
    this.vouchersRecyclerView = vouchersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and only uses parent to
    // build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If no_vouchers_textView is missing, id keeps that value and
    // vouchers_recyclerView is never searched.
    missingId: {
      id = R.id.no_vouchers_textView;
      TextView noVouchersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noVouchersTextView == null) {
        break missingId;
      }

      id = R.id.vouchers_recyclerView;
      RecyclerView vouchersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vouchersRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentVouchersBinding((ConstraintLayout) rootView, noVouchersTextView,
          vouchersRecyclerView);
    }
    // Reports the resource name of the id that failed, using the id value left by the last
    // assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
