/*
 * Binds one cart product row. Its ConstraintLayout root, also exposed as cartItemInfo, holds the
 * product image, name and price, a check box, and count controls. The count controls are increment
 * and decrement images, a TextInputLayout with its edit text, a count text view and a count
 * container. The row also has remove texts, conflict and out-of-stock texts, a divider and two
 * alert icons. Both inflate overloads end in bind. bind looks up eighteen children in alphabetical
 * order of their ids and takes the root for cartItemInfo. It throws on the first missing id, so
 * every field of a built binding is non-null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View actionsDivider;

  @NonNull
  public final ImageView alertIcon;

  /**
   * This is the root itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cartItemInfo;

  @NonNull
  public final ConstraintLayout cartItemsContainer;

  /**
   * The edit text inside this layout is also bound on its own as countTextView, through its own
   * id.
   */
  @NonNull
  public final TextInputLayout cartItemsCountLayout;

  @NonNull
  public final ConstraintLayout countInfoLa;

  /**
   * This is found by its own id, not through cartItemsCountLayout, so both references must point
   * into the same layout for edits to line up.
   */
  @NonNull
  public final TextInputEditText countTextView;

  @NonNull
  public final ImageView decrementCountImageView;

  @NonNull
  public final ImageView incrementCountImageView;

  /**
   * It is typed as AppCompatCheckBox, so it offers check box behavior whatever its name says.
   */
  @NonNull
  public final AppCompatCheckBox itemCheckedRadioButton;

  /**
   * This is a separate view from countTextView. Updating one does not change the other.
   */
  @NonNull
  public final AppCompatTextView itemCountTv;

  @NonNull
  public final AppCompatTextView priceTextView;

  /**
   * productConflictText and productOutOfStockText are separate views, each next to its own alert
   * icon field.
   */
  @NonNull
  public final AppCompatTextView productConflictText;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productOutOfStockText;

  @NonNull
  public final AppCompatTextView removeOrangeTextView;

  @NonNull
  public final AppCompatTextView removeTextView;

  @NonNull
  public final ImageView stockAlertIcon;

  /**
   * All parameters are positional. Five ImageViews, eight AppCompatTextViews and three
   * ConstraintLayouts share types, so a swapped argument compiles and binds the wrong view.
   */
  private ItemCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull View actionsDivider,
      @NonNull ImageView alertIcon, @NonNull ConstraintLayout cartItemInfo,
      @NonNull ConstraintLayout cartItemsContainer,
      @NonNull TextInputLayout cartItemsCountLayout, @NonNull ConstraintLayout countInfoLa,
      @NonNull TextInputEditText countTextView, @NonNull ImageView decrementCountImageView,
      @NonNull ImageView incrementCountImageView,
      @NonNull AppCompatCheckBox itemCheckedRadioButton, @NonNull AppCompatTextView itemCountTv,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView productConflictText,
      @NonNull ImageView productImageView, @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productOutOfStockText,
      @NonNull AppCompatTextView removeOrangeTextView, @NonNull AppCompatTextView removeTextView,
      @NonNull ImageView stockAlertIcon) {
    this.rootView = rootView;
    this.actionsDivider = actionsDivider;
    this.alertIcon = alertIcon;
    this.cartItemInfo = cartItemInfo;
    this.cartItemsContainer = cartItemsContainer;
    this.cartItemsCountLayout = cartItemsCountLayout;
    this.countInfoLa = countInfoLa;
    this.countTextView = countTextView;
    this.decrementCountImageView = decrementCountImageView;
    this.incrementCountImageView = incrementCountImageView;
    this.itemCheckedRadioButton = itemCheckedRadioButton;
    this.itemCountTv = itemCountTv;
    this.priceTextView = priceTextView;
    this.productConflictText = productConflictText;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productOutOfStockText = productOutOfStockText;
    this.removeOrangeTextView = removeOrangeTextView;
    this.removeTextView = removeTextView;
    this.stockAlertIcon = stockAlertIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break it still holds the id that failed, and
    // the exception reports that id.
    int id;
    // The lookups run in alphabetical order of id. If product_imageView and remove_textView are
    // both missing, product_imageView is reported because it comes first.
    missingId: {
      id = R.id.actions_divider;
      View actionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionsDivider == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout cartItemInfo = (ConstraintLayout) rootView;

      id = R.id.cart_items_container;
      ConstraintLayout cartItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsContainer == null) {
        break missingId;
      }

      id = R.id.cart_items_count_layout;
      TextInputLayout cartItemsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsCountLayout == null) {
        break missingId;
      }

      id = R.id.count_info_la;
      ConstraintLayout countInfoLa = ViewBindings.findChildViewById(rootView, id);
      if (countInfoLa == null) {
        break missingId;
      }

      // This lookup searches the whole tree under the root, not only inside
      // cart_items_count_layout.
      id = R.id.count_textView;
      TextInputEditText countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.decrement_count_imageView;
      ImageView decrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (decrementCountImageView == null) {
        break missingId;
      }

      id = R.id.increment_count_imageView;
      ImageView incrementCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (incrementCountImageView == null) {
        break missingId;
      }

      id = R.id.item_checked_radio_button;
      AppCompatCheckBox itemCheckedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckedRadioButton == null) {
        break missingId;
      }

      id = R.id.item_count_tv;
      AppCompatTextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_conflict_text;
      AppCompatTextView productConflictText = ViewBindings.findChildViewById(rootView, id);
      if (productConflictText == null) {
        break missingId;
      }

      id = R.id.product_imageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_name_textView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_out_of_stock_text;
      AppCompatTextView productOutOfStockText = ViewBindings.findChildViewById(rootView, id);
      if (productOutOfStockText == null) {
        break missingId;
      }

      id = R.id.remove_orange_textView;
      AppCompatTextView removeOrangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeOrangeTextView == null) {
        break missingId;
      }

      id = R.id.remove_textView;
      AppCompatTextView removeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTextView == null) {
        break missingId;
      }

      id = R.id.stock_alert_icon;
      ImageView stockAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAlertIcon == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. cartItemInfo and the cast rootView
      // are the same object passed twice.
      return new ItemCartProductBinding((ConstraintLayout) rootView, actionsDivider, alertIcon,
          cartItemInfo, cartItemsContainer, cartItemsCountLayout, countInfoLa, countTextView,
          decrementCountImageView, incrementCountImageView, itemCheckedRadioButton, itemCountTv,
          priceTextView, productConflictText, productImageView, productNameTextView,
          productOutOfStockText, removeOrangeTextView, removeTextView, stockAlertIcon);
    }
    // The name has the form package:id/stock_alert_icon, so a layout edit that drops a view fails
    // here with a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
