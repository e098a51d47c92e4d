/*
 * Shows saved payment cards in a RecyclerView, each row with the card type, a grouped masked
 * number and an icon. One list has two display modes. In edit mode rows show a delete button and a
 * shifted container, and row taps are ignored. Otherwise the row whose UUID matches selected is
 * highlighted and its radio is checked. changeEditMode rebinds every row itself, while setCards
 * and selectCard only change fields that take effect on the next bind, and taps and deletions go
 * back out through OnItemClickListener.
 */
package com.belsarix.drops.presentation.checkout.paymentMethod

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.PaymentCard

class CardPaymentAdapter(
    private val context: Context,
    private var cardPaymentList: ArrayList<PaymentCard>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<CardPaymentAdapter.PaymentCardViewHolder>() {

    /**
     * Callback for the host: deleteItem receives the token of the card to remove, and onItemClick
     * receives the adapter position plus a tag naming the adapter that sent it.
     */
    interface OnItemClickListener {
        fun deleteItem(creditCardToken: String)
        fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean)
    }

    var isEditMode: Boolean = false
    /**
     * Compared by UUID during bind, so a different instance with the same UUID still shows as
     * selected.
     */
    var selected: PaymentCard? = null

    inner class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectionRadio: RadioButton = itemView.findViewById(R.id.selected_radio)
        val cardTypeText: TextView = itemView.findViewById(R.id.card_type_text)
        val cardMaskedNumberText: TextView = itemView.findViewById(R.id.card_masked_number_text)
        val cardTypeImage: ImageView = itemView.findViewById(R.id.card_type_image)
        val deleteButton: AppCompatTextView = itemView.findViewById(R.id.delete_card)
        val cardContainer: View = itemView.findViewById(R.id.card_container)

        init {
            itemView.setOnClickListener {
                // Taps are dropped in edit mode and when the holder is no longer bound to a
                // position; isDefaultClick is always false from here.
                if (!isEditMode && adapterPosition != RecyclerView.NO_POSITION)
                    listener.onItemClick(adapterPosition, "CARD_PAYMENT_ADAPTER", false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_card_item, parent, false)
        return PaymentCardViewHolder(view)
    }

    override fun getItemCount() = cardPaymentList.size

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        val currentItem = cardPaymentList[position]

        holder.cardTypeText.text = currentItem.cardType

        // Adds a space after every fourth character when that character is '*', so
        // "************1234" becomes "**** **** **** 1234". No space follows the last group
        // because its fourth character is a digit. A null maskedNumber leaves the text empty.
        var formattedMaskedNumber = ""
        currentItem.maskedNumber?.let {
            var count = 0
            for (char in it) {
                count++
                formattedMaskedNumber += char
                if (count % 4 == 0 && char == '*') {
                    formattedMaskedNumber += " "
                }
            }
        }
        holder.cardMaskedNumberText.text = formattedMaskedNumber
        holder.cardTypeImage.setImageDrawable(currentItem.getCardTypeImage(context))

        if (isEditMode) {
            holder.cardContainer.background =
                AppCompatResources.getDrawable(context, R.drawable.no_border_bg)
            // The token is captured at bind time and force-unwrapped when the button is pressed,
            // so a card with a null token throws on delete.
            holder.deleteButton.setOnClickListener { listener.deleteItem(currentItem.creditCardToken!!) }
            val itemLayoutParams = holder.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 10dp to pixels for the current display and applies it as a negative end
            // margin, pulling the container past the row's end while editing.
            itemLayoutParams.marginEnd = -TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                context.resources.displayMetrics
            ).toInt()
            holder.cardContainer.layoutParams = itemLayoutParams
        } else {
            // Every branch sets both the background and the radio state, because a recycled holder
            // keeps whatever the previous row left on it.
            if (selected != null) {
                if (currentItem.UUID == selected?.UUID) {
                    holder.cardContainer.background =
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.rounded_gray_selected_background
                        )
                    holder.selectionRadio.isChecked = true
                } else {
                    holder.cardContainer.background =
                        AppCompatResources.getDrawable(context, R.drawable.rounded_gray_background)
                    holder.selectionRadio.isChecked = false
                }
            } else {
                holder.cardContainer.background =
                    AppCompatResources.getDrawable(context, R.drawable.rounded_gray_background)
                holder.selectionRadio.isChecked = false
            }

            val itemLayoutParams = holder.cardContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Clears the edit-mode margin, which a recycled holder would otherwise carry into
            // normal mode.
            itemLayoutParams.marginEnd = 0
            holder.cardContainer.layoutParams = itemLayoutParams
        }

        holder.deleteButton.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    fun changeEditMode(isEdit: Boolean) {
        this.isEditMode = isEdit
        // Rebinds all rows so delete buttons, margins and backgrounds switch together.
        notifyDataSetChanged()
    }

    fun setCards(cards: ArrayList<PaymentCard>) {
        this.cardPaymentList = cards
    }

    /**
     * A null token clears the selection. Otherwise the last card with a matching token wins, and
     * no match leaves the previous selection in place.
     */
    fun selectCard(creditCardToken: String?) {
        if (creditCardToken == null) {
            selected = null
        } else {
            cardPaymentList.forEach {
                if (it.creditCardToken == creditCardToken) {
                    selected = it
                }
            }

        }
    }
}
