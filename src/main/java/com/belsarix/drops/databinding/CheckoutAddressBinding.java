package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class CheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNewAddress;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ConstraintLayout addressListContainer;

  @NonNull
  public final NestedScrollView addressListScroll;

  @NonNull
  public final ProgressBar addressProgressBar;

  @NonNull
  public final RadioButton giftButton;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ScrollView manualAddressContainer;

  @NonNull
  public final ConstraintLayout sendGiftButton;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView setAddressTextview;

  /**
   * Arguments are stored as given with no null checks. bind is the only caller in this class and
   * passes only views it has already found.
   */
  private CheckoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewAddress, @NonNull RecyclerView addressList,
      @NonNull ConstraintLayout addressListContainer, @NonNull NestedScrollView addressListScroll,
      @NonNull ProgressBar addressProgressBar, @NonNull RadioButton giftButton,
      @NonNull ImageView giftIcon, @NonNull AppCompatImageView ivAdd,
      @NonNull ScrollView manualAddressContainer, @NonNull ConstraintLayout sendGiftButton,
      @NonNull View separator, @NonNull AppCompatTextView setAddressTextview) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressList = addressList;
    this.addressListContainer = addressListContainer;
    this.addressListScroll = addressListScroll;
    this.addressProgressBar = addressProgressBar;
    this.giftButton = giftButton;
    this.giftIcon = giftIcon;
    this.ivAdd = ivAdd;
    this.manualAddressContainer = manualAddressContainer;
    this.sendGiftButton = sendGiftButton;
    this.separator = separator;
    this.setAddressTextview = setAddressTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's layout_ attributes cannot be resolved against a container
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned root
    // equal to the inflated layout. With attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.checkout_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order and each sets id first. For example, if only
    // iv_add and separator are missing, the block breaks at iv_add, the four lookups after it are
    // skipped and iv_add is reported.
    missingId: {
      id = R.id.add_new_address;
      ConstraintLayout addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_list_container;
      ConstraintLayout addressListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressListContainer == null) {
        break missingId;
      }

      id = R.id.address_list_scroll;
      NestedScrollView addressListScroll = ViewBindings.findChildViewById(rootView, id);
      if (addressListScroll == null) {
        break missingId;
      }

      id = R.id.address_progressBar;
      ProgressBar addressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressProgressBar == null) {
        break missingId;
      }

      id = R.id.gift_button;
      RadioButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.manual_address_container;
      ScrollView manualAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualAddressContainer == null) {
        break missingId;
      }

      id = R.id.send_gift_button;
      ConstraintLayout sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.set_address_textview;
      AppCompatTextView setAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (setAddressTextview == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new CheckoutAddressBinding((ConstraintLayout) rootView, addNewAddress, addressList,
          addressListContainer, addressListScroll, addressProgressBar, giftButton, giftIcon, ivAdd,
          manualAddressContainer, sendGiftButton, separator, setAddressTextview);
    }
    // getResourceName yields the qualified name, for example
    // com.belsarix.drops:id/gift_icon, so the message identifies exactly which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind here, so no binding with an unset field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
