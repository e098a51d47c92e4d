/*
 * Shows the products of an order in a RecyclerView, choosing between a full product row and a
 * placeholder row depending on whether the product id is empty. Full rows fill their text views
 * from the product and load its image with Glide. Placeholder rows inflate their own layout and
 * are never bound to data. Taps on full rows reach the supplied listener with the row's adapter
 * position. Assigning `list` replaces the data and redraws every row.
 */
package com.belsarix.drops.presentation.order.orderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.product.Product
import com.google.android.material.chip.Chip

class OrderProductsAdapter(
    private val context: Context,
    private var ordersList: ArrayList<Product>,
    private val listener: OrderProductsAdapter.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 1 marks a placeholder row and 0 marks a real product row.
     */
    companion object {
        const val PRODUCT_DUMMY_ITEM = 1
        const val PRODUCT_ITEM = 0
    }

    /**
     * A product whose id is "" becomes PRODUCT_DUMMY_ITEM; any non-empty id becomes PRODUCT_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (ordersList[position].id.isEmpty()) PRODUCT_DUMMY_ITEM else PRODUCT_ITEM
    }

    /**
     * Every view type other than PRODUCT_DUMMY_ITEM falls through to the full product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_DUMMY_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.order_product_dummy_item, parent, false)
                ProductDummyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_details_product, parent, false)
                OrderProductViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }

    /**
     * Only PRODUCT_ITEM holders are bound. The cast relies on onCreateViewHolder having built an
     * OrderProductViewHolder for that type. Placeholder holders keep their inflated layout
     * unchanged.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            PRODUCT_ITEM -> {
                viewHolder as OrderProductViewHolder
                val order: Product = ordersList[position]
                viewHolder.productTitle.setText(order.name)
                viewHolder.noOfProducts.setText(order.quantity)
                viewHolder.productPrice.setText(order.displayPrice)
                viewHolder.totalPrice.setText(order.discountDisplayPrice)

                // The same placeholder drawable is shown while loading, when the load fails and
                // when productImage is null.
                Glide.with(context)
                    .load(order.productImage)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .fallback(R.drawable.ic_placeholder)
                    .into(viewHolder.productImage)
            }
        }
    }

    /**
     * The getter returns the live list itself, so changes made to it from outside need their own
     * notify call. The setter swaps the reference and redraws all rows with no diffing.
     */
    var list: ArrayList<Product>
        get() = ordersList
        set(list) {
            this.ordersList = list
            notifyDataSetChanged()
        }

    inner class OrderProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Each holder looks up its views once in init and reuses them on every bind. The quantity
         * is shown in a Chip.
         */
        val productTitle: TextView
        val noOfProducts: Chip
        val productPrice: TextView
        val totalPrice: TextView
        val productImage: ImageView

        init {

            productTitle = itemView.findViewById(R.id.product_name_textView)
            noOfProducts = itemView.findViewById(R.id.category_chip)
            productPrice = itemView.findViewById(R.id.price_text)
            totalPrice = itemView.findViewById(R.id.price_total)

            productImage = itemView.findViewById(R.id.product_imageView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Clicks are dropped when adapterPosition is NO_POSITION, which happens for a holder
            // that is being removed or whose data change has not been laid out yet.
            val position = adapterPosition

            if (position != RecyclerView.NO_POSITION) {
                // The fixed tag tells the listener the click came from this adapter.
                listener.onItemClick(position, "ORDER_PRODUCTS_ADAPTER")
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String)
    }

    /**
     * Holds only the placeholder layout and has no view fields, since placeholder rows are never
     * bound.
     */
    inner class ProductDummyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
