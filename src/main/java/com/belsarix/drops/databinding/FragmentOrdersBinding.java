/*
 * Binds the fragment_orders layout to typed fields for an empty-state container, the orders list
 * and the swipe-to-refresh wrapper. bind resolves these three children by id in that order, throws
 * naming the first one missing, and casts the root to ConstraintLayout. Both inflate overloads end
 * in bind.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyOrderView;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Private, so instances come only from bind with all three views already checked for null.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyOrderView, @NonNull RecyclerView ordersRecyclerView,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.emptyOrderView = emptyOrderView;
    this.ordersRecyclerView = ordersRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached and the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true, the parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // A break leaves id on the view that was missing, so the error below can name it. The lookups
    // run in the order empty_order_view, orders_recyclerView, pull_to_refresh.
    missingId: {
      id = R.id.empty_order_view;
      ConstraintLayout emptyOrderView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderView == null) {
        break missingId;
      }

      id = R.id.orders_recyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((ConstraintLayout) rootView, emptyOrderView,
          ordersRecyclerView, pullToRefresh);
    }
    // The id is converted to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
