/*
 * Holds typed references to the views of the order details layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from
 * R.layout.activity_order_details and hand its root to bind. bind finds each required child by id
 * and only then calls the private constructor, which just stores what bind found. Every instance
 * therefore comes through bind. A layout missing any listed id, or whose root is not a
 * ConstraintLayout, fails there, so no binding is ever returned with a null field.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the one view
 * tree it was bound to; binding a different tree needs a new instance from inflate or bind.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast at the end of bind guarantees it
   * really is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView netTotal;

  @NonNull
  public final MaterialCardView orderCard;

  @NonNull
  public final ConstraintLayout orderInfoLa;

  /**
   * Only the RecyclerView instance is bound here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView orderProductsRecyclerView;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final AppCompatTextView paymentTv;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Typed as AppCompatTextView, while trackOrderButton is a Button. bind assigns the view found
   * under reorder_button to this type, so that view must be an AppCompatTextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView reorderButton;

  @NonNull
  public final ConstraintLayout savingContainer;

  @NonNull
  public final AppCompatTextView savingTitle;

  @NonNull
  public final AppCompatTextView shippingFees;

  /**
   * Each ShimmerFrameLayout has its own field, so callers can start or stop shimmer on one
   * container without touching the others.
   */
  @NonNull
  public final ShimmerFrameLayout shippingFeesShimmer;

  @NonNull
  public final AppCompatTextView shippingFeesTitle;

  @NonNull
  public final ShimmerFrameLayout shippingFeesTitleShimmer;

  @NonNull
  public final AppCompatTextView supShippingFees;

  @NonNull
  public final ShimmerFrameLayout supShippingFeesShimmer;

  @NonNull
  public final AppCompatTextView supShippingFeesTitle;

  @NonNull
  public final ShimmerFrameLayout supShippingFeesTitleShimmer;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final ShimmerFrameLayout totalShimmer;

  @NonNull
  public final AppCompatTextView totalTitle;

  @NonNull
  public final ShimmerFrameLayout totalTitleShimmer;

  @NonNull
  public final Button trackOrderButton;

  @NonNull
  public final ShimmerFrameLayout trackOrderShimmer;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself checks nothing.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull AppCompatTextView addressTitle,
      @NonNull AppCompatTextView addressTv, @NonNull Toolbar appToolbar,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivPayment,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView netTotal,
      @NonNull MaterialCardView orderCard, @NonNull ConstraintLayout orderInfoLa,
      @NonNull RecyclerView orderProductsRecyclerView, @NonNull AppCompatTextView paymentTitle,
      @NonNull AppCompatTextView paymentTv, @NonNull AppCompatTextView phoneTitle,
      @NonNull AppCompatTextView phoneTv, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatTextView reorderButton, @NonNull ConstraintLayout savingContainer,
      @NonNull AppCompatTextView savingTitle, @NonNull AppCompatTextView shippingFees,
      @NonNull ShimmerFrameLayout shippingFeesShimmer,
      @NonNull AppCompatTextView shippingFeesTitle,
      @NonNull ShimmerFrameLayout shippingFeesTitleShimmer,
      @NonNull AppCompatTextView supShippingFees,
      @NonNull ShimmerFrameLayout supShippingFeesShimmer,
      @NonNull AppCompatTextView supShippingFeesTitle,
      @NonNull ShimmerFrameLayout supShippingFeesTitleShimmer,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView total, @NonNull ShimmerFrameLayout totalShimmer,
      @NonNull AppCompatTextView totalTitle, @NonNull ShimmerFrameLayout totalTitleShimmer,
      @NonNull Button trackOrderButton, @NonNull ShimmerFrameLayout trackOrderShimmer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addressTitle = addressTitle;
    this.addressTv = addressTv;
    this.appToolbar = appToolbar;
    this.ivAddress = ivAddress;
    this.ivPayment = ivPayment;
    this.ivPhone = ivPhone;
    this.netTotal = netTotal;
    this.orderCard = orderCard;
    this.orderInfoLa = orderInfoLa;
    this.orderProductsRecyclerView = orderProductsRecyclerView;
    this.paymentTitle = paymentTitle;
    this.paymentTv = paymentTv;
    this.phoneTitle = phoneTitle;
    this.phoneTv = phoneTv;
    this.progressBar = progressBar;
    this.reorderButton = reorderButton;
    this.savingContainer = savingContainer;
    this.savingTitle = savingTitle;
    this.shippingFees = shippingFees;
    this.shippingFeesShimmer = shippingFeesShimmer;
    this.shippingFeesTitle = shippingFeesTitle;
    this.shippingFeesTitleShimmer = shippingFeesTitleShimmer;
    this.supShippingFees = supShippingFees;
    this.supShippingFeesShimmer = supShippingFeesShimmer;
    this.supShippingFeesTitle = supShippingFeesTitle;
    this.supShippingFeesTitleShimmer = supShippingFeesTitleShimmer;
    this.titleTv = titleTv;
    this.toolbarTitle = toolbarTitle;
    this.total = total;
    this.totalShimmer = totalShimmer;
    this.totalTitle = totalTitle;
    this.totalTitleShimmer = totalTitleShimmer;
    this.trackOrderButton = trackOrderButton;
    this.trackOrderShimmer = trackOrderShimmer;
  }

  /**
   * Returns the root given to bind, the same object inflate created when used, narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater gives the root no layout params from a
   * parent; the caller is left to add the root to a hierarchy.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. If the inflater
    // attached the view itself it would return parent instead of the inflated root, and bind needs
    // the root. Here the parent only supplies layout params, and the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one not found. rootView
   * must be the root of this layout, because it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Every successful path returns from inside this block. Control only falls out of it through a
    // break, so the code after the block runs only when a view is missing.
    missingId: {
      // Each step assigns id before its lookup, which is what lets the error name the exact view.
      // Assigning it after the lookup would report the previous view's id instead.
      id = R.id.action_bar;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result is cast to the declared type at this assignment, so a view of another type
      // throws ClassCastException rather than taking the break.
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.address_title;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_tv;
      AppCompatTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.net_total;
      AppCompatTextView netTotal = ViewBindings.findChildViewById(rootView, id);
      if (netTotal == null) {
        break missingId;
      }

      id = R.id.order_card;
      MaterialCardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.order_info_la;
      ConstraintLayout orderInfoLa = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLa == null) {
        break missingId;
      }

      id = R.id.order_products_recyclerView;
      RecyclerView orderProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      AppCompatTextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.phone_title;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      AppCompatTextView reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.saving_container;
      ConstraintLayout savingContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingContainer == null) {
        break missingId;
      }

      id = R.id.saving_title;
      AppCompatTextView savingTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingTitle == null) {
        break missingId;
      }

      id = R.id.shipping_fees;
      AppCompatTextView shippingFees = ViewBindings.findChildViewById(rootView, id);
      if (shippingFees == null) {
        break missingId;
      }

      id = R.id.shipping_fees_shimmer;
      ShimmerFrameLayout shippingFeesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeesShimmer == null) {
        break missingId;
      }

      id = R.id.shipping_fees_title;
      AppCompatTextView shippingFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeesTitle == null) {
        break missingId;
      }

      id = R.id.shipping_fees_title_shimmer;
      ShimmerFrameLayout shippingFeesTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeesTitleShimmer == null) {
        break missingId;
      }

      id = R.id.sup_shipping_fees;
      AppCompatTextView supShippingFees = ViewBindings.findChildViewById(rootView, id);
      if (supShippingFees == null) {
        break missingId;
      }

      id = R.id.sup_shipping_fees_shimmer;
      ShimmerFrameLayout supShippingFeesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (supShippingFeesShimmer == null) {
        break missingId;
      }

      id = R.id.sup_shipping_fees_title;
      AppCompatTextView supShippingFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (supShippingFeesTitle == null) {
        break missingId;
      }

      id = R.id.sup_shipping_fees_title_shimmer;
      ShimmerFrameLayout supShippingFeesTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (supShippingFeesTitleShimmer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_shimmer;
      ShimmerFrameLayout totalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (totalShimmer == null) {
        break missingId;
      }

      id = R.id.total_title;
      AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.total_title_shimmer;
      ShimmerFrameLayout totalTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleShimmer == null) {
        break missingId;
      }

      id = R.id.track_order_button;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only when this and every
      // earlier lookup returned non-null.
      id = R.id.track_order_shimmer;
      ShimmerFrameLayout trackOrderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderShimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root whose class is not
      // ConstraintLayout, even when every child was found.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, actionBar, addressTitle,
          addressTv, appToolbar, ivAddress, ivPayment, ivPhone, netTotal, orderCard, orderInfoLa,
          orderProductsRecyclerView, paymentTitle, paymentTv, phoneTitle, phoneTv, progressBar,
          reorderButton, savingContainer, savingTitle, shippingFees, shippingFeesShimmer,
          shippingFeesTitle, shippingFeesTitleShimmer, supShippingFees, supShippingFeesShimmer,
          supShippingFeesTitle, supShippingFeesTitleShimmer, titleTv, toolbarTitle, total,
          totalShimmer, totalTitle, totalTitleShimmer, trackOrderButton, trackOrderShimmer);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form; for example, a missing order_card gives a message ending in
    // com.belsarix.drops:id/order_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
