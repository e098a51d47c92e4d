/*
 * Binds gift cards to clickable card views and highlights the one whose id matches selected. Taps
 * are not handled here. Each holder forwards its position to OnItemClickListener, and the listener
 * decides the new selection by calling setCheck. A full rebind then repaints every visible card,
 * which keeps exactly the matching item highlighted.
 */
package com.belsarix.drops.presentation.wallet.giftCards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.wallet.GiftCardItem

class GiftsAdapter(
    private val context: Context, private val giftsList: ArrayList<GiftCardItem>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<GiftsAdapter.GiftsViewHolder>() {

    /**
     * Compared to list items by id, not by reference. It stays null until setCheck is called.
     */
    var selected: GiftCardItem? = null

    /**
     * Returns the backing list itself, so changes made through it alter what the adapter shows.
     */
    fun getList(): ArrayList<GiftCardItem> {
        return this.giftsList
    }

    inner class GiftsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val card: CardView = itemView.findViewById(R.id.gift_card_container)
        val price: TextView = itemView.findViewById(R.id.price_title)

        init {
            card.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // adapterPosition is NO_POSITION while the holder is not bound to a current item, and
            // such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position, "GIFT_CARD_ADAPTER")
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftsViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.gift_card_item, parent, false)
        return GiftsViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return giftsList.size
    }

    fun setCheck(giftCard: GiftCardItem) {
        selected = giftCard
        // A full refresh is needed because both the old highlighted card and the new one must be
        // redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GiftsViewHolder, position: Int) {
        val giftCard = giftsList[position]

        // Each branch sets both the background and the text colour, so a recycled holder never
        // keeps another item's highlight. For example, if selected has id 5, only the card with id
        // 5 gets the primary background and white text.
        selected?.apply {
            if (giftCard.id == this.id) {
                holder.card.setBackgroundResource(R.drawable.no_border_bg_primary)
                holder.price.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.price.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.card.setBackgroundResource(R.drawable.no_border_bg)
            }
        } ?: kotlin.run {
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.card.setBackgroundResource(R.drawable.no_border_bg)
        }

        // displayPrice is shown as given, with no formatting applied here.
        holder.price.text = giftCard.displayPrice
    }
}
