/*
 * Wraps an inflated order_item layout, whose root is a CardView, and exposes its text views,
 * status card and separator as typed fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each required child by ID in a fixed order, then builds the
 * binding through the private constructor or throws on the first child that is absent. The text
 * fields are typed as AppCompatTextView, so callers can set text without casting; only
 * viewSeparator stays a plain View.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;

public final class OrderItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The root card itself, not a child: bind assigns rootView here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final CardView addToWishlist;

    /**
     * AppCompatTextView typing means the view under checkout_price must be that class or a
     * subclass, or bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final AppCompatTextView checkoutPrice;

    @NonNull
    public final AppCompatTextView numberOfProducts;

    @NonNull
    public final AppCompatTextView orderDate;

    @NonNull
    public final AppCompatTextView orderDateTitle;

    @NonNull
    public final AppCompatTextView orderStatus;

    @NonNull
    public final MaterialCardView orderStatusCard;

    @NonNull
    public final AppCompatTextView orderTitle;

    @NonNull
    public final AppCompatTextView orderTitleNumber;

    @NonNull
    public final AppCompatTextView shippingFeesTitle;

    @NonNull
    public final AppCompatTextView subTotalTitle;

    @NonNull
    public final View viewSeparator;

    /**
     * The argument order must match the call in bind. Nine arguments share the AppCompatTextView
     * type, so a swap among them would compile and bind the wrong views.
     */
    private OrderItemBinding(@NonNull CardView rootView,
                             @NonNull CardView addToWishlist,
                             @NonNull AppCompatTextView checkoutPrice,
                             @NonNull AppCompatTextView numberOfProducts,
                             @NonNull AppCompatTextView orderDate,
                             @NonNull AppCompatTextView orderDateTitle,
                             @NonNull AppCompatTextView orderStatus,
                             @NonNull MaterialCardView orderStatusCard,
                             @NonNull AppCompatTextView orderTitle,
                             @NonNull AppCompatTextView orderTitleNumber,
                             @NonNull AppCompatTextView shippingFeesTitle,
                             @NonNull AppCompatTextView subTotalTitle,
                             @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.addToWishlist = addToWishlist;
        this.checkoutPrice = checkoutPrice;
        this.numberOfProducts = numberOfProducts;
        this.orderDate = orderDate;
        this.orderDateTitle = orderDateTitle;
        this.orderStatus = orderStatus;
        this.orderStatusCard = orderStatusCard;
        this.orderTitle = orderTitle;
        this.orderTitleNumber = orderTitleNumber;
        this.shippingFeesTitle = shippingFeesTitle;
        this.subTotalTitle = subTotalTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent passed and attachToRoot false, the inflater derives layout parameters from
        // parent but returns the card itself for bind. When attachToParent is true, parent must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Taken from the root because findChildViewById looks only below rootView. A root that
            // is not a CardView fails here with ClassCastException, before any child is checked.
            CardView addToWishlist = (CardView) rootView;

            // Each id is stored before its lookup so that, after a break, it names the view that
            // was not found.
            id = R.id.checkout_price;
            AppCompatTextView checkoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkoutPrice == null) {
                break missingId;
            }

            id = R.id.number_of_products;
            AppCompatTextView numberOfProducts = ViewBindings.findChildViewById(rootView, id);
            if (numberOfProducts == null) {
                break missingId;
            }

            id = R.id.order_date;
            AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_date_title;
            AppCompatTextView orderDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDateTitle == null) {
                break missingId;
            }

            // Checks run in ID order, so if order_status and order_title are both absent, the
            // error names only order_status.
            id = R.id.order_status;
            AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.order_status_card;
            MaterialCardView orderStatusCard = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusCard == null) {
                break missingId;
            }

            id = R.id.order_title;
            AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.order_title_number;
            AppCompatTextView orderTitleNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleNumber == null) {
                break missingId;
            }

            id = R.id.shipping_fees_title;
            AppCompatTextView shippingFeesTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingFeesTitle == null) {
                break missingId;
            }

            id = R.id.sub_total_title;
            AppCompatTextView subTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTotalTitle == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            return new OrderItemBinding((CardView) rootView, addToWishlist, checkoutPrice, numberOfProducts,
                    orderDate, orderDateTitle, orderStatus, orderStatusCard, orderTitle, orderTitleNumber,
                    shippingFeesTitle, subTotalTitle, viewSeparator);
        }
        // Maps the integer in id back to its resource name, so a missing sub_total_title gives a
        // message ending in id/sub_total_title. Throwing NullPointerException here means callers
        // never receive a binding with a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
