/*
 * Wraps an inflated order_dummy_item layout, whose root is a CardView, and exposes its parts as
 * typed fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each child by ID and builds the binding through the private constructor, or throws on
 * the first child that is absent. Most fields are typed only as View, so callers get no text
 * methods from them without casting.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.card.MaterialCardView;

public final class OrderDummyItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Not a child view: bind assigns the root CardView itself here, so addToWishlist and getRoot()
     * return the same object.
     */
    @NonNull
    public final CardView addToWishlist;

    /**
     * Typed as plain View, so a view of any class under this ID binds; only its presence is
     * checked.
     */
    @NonNull
    public final View checkoutPrice;

    @NonNull
    public final View numberOfProducts;

    @NonNull
    public final View orderDate;

    @NonNull
    public final View orderDateTitle;

    @NonNull
    public final MaterialCardView orderStatusCard;

    @NonNull
    public final View orderTitleNumber;

    @NonNull
    public final View shippingFeesTitle;

    @NonNull
    public final View subTotalTitle;

    @NonNull
    public final View viewSeparator;

    private OrderDummyItemBinding(@NonNull CardView rootView,
                                  @NonNull CardView addToWishlist,
                                  @NonNull View checkoutPrice,
                                  @NonNull View numberOfProducts,
                                  @NonNull View orderDate,
                                  @NonNull View orderDateTitle,
                                  @NonNull MaterialCardView orderStatusCard,
                                  @NonNull View orderTitleNumber,
                                  @NonNull View shippingFeesTitle,
                                  @NonNull View subTotalTitle,
                                  @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.addToWishlist = addToWishlist;
        this.checkoutPrice = checkoutPrice;
        this.numberOfProducts = numberOfProducts;
        this.orderDate = orderDate;
        this.orderDateTitle = orderDateTitle;
        this.orderStatusCard = orderStatusCard;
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
    public static OrderDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDummyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attachToRoot false gives parent-based layout parameters but
        // still returns the card itself, which bind requires. A true attachToParent needs a
        // non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.order_dummy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDummyItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The root is taken directly rather than looked up, since findChildViewById searches
            // only below rootView. A root that is not a CardView throws ClassCastException here,
            // before any child lookup.
            CardView addToWishlist = (CardView) rootView;

            // id is set before each lookup so that a break leaves it holding the ID that was not
            // found.
            id = R.id.checkout_price;
            View checkoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkoutPrice == null) {
                break missingId;
            }

            id = R.id.number_of_products;
            View numberOfProducts = ViewBindings.findChildViewById(rootView, id);
            if (numberOfProducts == null) {
                break missingId;
            }

            id = R.id.order_date;
            View orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_date_title;
            View orderDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDateTitle == null) {
                break missingId;
            }

            // orderStatusCard is the only child given a specific class, so a view under
            // order_status_card that is not a MaterialCardView fails with ClassCastException
            // rather than a missing-view error.
            id = R.id.order_status_card;
            MaterialCardView orderStatusCard = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusCard == null) {
                break missingId;
            }

            id = R.id.order_title_number;
            View orderTitleNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleNumber == null) {
                break missingId;
            }

            id = R.id.shipping_fees_title;
            View shippingFeesTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingFeesTitle == null) {
                break missingId;
            }

            id = R.id.sub_total_title;
            View subTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTotalTitle == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // rootView is cast again for the root field; it is the same object as addToWishlist,
            // so both fields point to the card.
            return new OrderDummyItemBinding((CardView) rootView, addToWishlist, checkoutPrice, numberOfProducts,
                    orderDate, orderDateTitle, orderStatusCard, orderTitleNumber, shippingFeesTitle, subTotalTitle,
                    viewSeparator);
        }
        // Turns the integer left in id into its resource name, so a missing order_date gives a
        // message ending in id/order_date. A NullPointerException is then raised rather than
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
