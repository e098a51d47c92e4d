/*
 * Wraps an inflated checkout_shipment layout with typed references to its six identified children
 * and its ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * either finds all six views or throws, naming the first one missing, so the fields of a returned
 * binding are never null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

public final class CheckoutShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expressDeliveryNote;

  @NonNull
  public final ConstraintLayout shipmentContainer;

  @NonNull
  public final ConstraintLayout shipmentMethods;

  @NonNull
  public final ProgressBar shipmentProgressBar;

  @NonNull
  public final RecyclerView shipmentRecyclerView;

  @NonNull
  public final ConstraintLayout shipmentTitle;

  private CheckoutShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expressDeliveryNote,
      @NonNull ConstraintLayout shipmentContainer,
      @NonNull ConstraintLayout shipmentMethods, @NonNull ProgressBar shipmentProgressBar,
      @NonNull RecyclerView shipmentRecyclerView, @NonNull ConstraintLayout shipmentTitle) {
    this.rootView = rootView;
    this.expressDeliveryNote = expressDeliveryNote;
    this.shipmentContainer = shipmentContainer;
    this.shipmentMethods = shipmentMethods;
    this.shipmentProgressBar = shipmentProgressBar;
    this.shipmentRecyclerView = shipmentRecyclerView;
    this.shipmentTitle = shipmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so this always yields the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.checkout_shipment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShipmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If express_delivery_note and
      // shipment_title were both missing, only express_delivery_note is reported.
      id = R.id.express_delivery_note;
      AppCompatTextView expressDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryNote == null) {
        break missingId;
      }

      id = R.id.shipment_container;
      ConstraintLayout shipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipmentContainer == null) {
        break missingId;
      }

      id = R.id.shipment_methods;
      ConstraintLayout shipmentMethods = ViewBindings.findChildViewById(rootView, id);
      if (shipmentMethods == null) {
        break missingId;
      }

      id = R.id.shipment_progressBar;
      ProgressBar shipmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shipmentProgressBar == null) {
        break missingId;
      }

      id = R.id.shipment_recycler_view;
      RecyclerView shipmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shipmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.shipment_title;
      ConstraintLayout shipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTitle == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CheckoutShipmentBinding((ConstraintLayout) rootView, expressDeliveryNote,
          shipmentContainer, shipmentMethods, shipmentProgressBar, shipmentRecyclerView,
          shipmentTitle);
    }
    // Reached only through a break. The numeric id becomes a name such as
    // com.belsarix.drops:id/shipment_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
