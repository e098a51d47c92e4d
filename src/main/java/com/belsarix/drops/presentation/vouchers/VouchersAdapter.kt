/*
 * Shows promo codes as RecyclerView rows, styling each one either as redeemed and disabled or as
 * open with a working redeem button. The adapter owns the vouchers list it reads from. Callers
 * fill that list directly and, after a redemption, call updateVouchers to swap in a redeemed copy
 * and refresh that one row. Taps on an open voucher's button are forwarded to onItemClickListener
 * with the bound PromoCode.
 */
package com.belsarix.drops.presentation.vouchers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemVoucherBinding
import com.belsarix.drops.domain.account.PromoCode

class VouchersAdapter() : RecyclerView.Adapter<VouchersAdapter.VoucherViewHolder>() {

    /**
     * Handles clicks on redeeming a code.
     */
    interface OnRedeemClicked {
        fun onRedeemClick(voucher: PromoCode)
    }

    /**
     * Read by index in onBindViewHolder; callers that change it directly have to notify the
     * adapter themselves.
     */
    val vouchers: ArrayList<PromoCode> = arrayListOf()
    /**
     * Set in onCreateViewHolder, and bind reads it; this works because RecyclerView creates a
     * holder before binding it. The binder field keeps only the most recent inflation, while each
     * holder uses its own binding.
     */
    lateinit var context: Context
    lateinit var binder: ItemVoucherBinding

    /**
     * Receives the redeem click events that occur in the holders.
     */
    var onItemClickListener: OnRedeemClicked? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        context = parent.context
        binder =
            ItemVoucherBinding.inflate(LayoutInflater.from(context), parent, false)
        return VoucherViewHolder(binder)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = vouchers[position]
        holder.bind(voucher)
    }

    override fun getItemCount() = vouchers.size

    inner class VoucherViewHolder(private val binder: ItemVoucherBinding) :
        RecyclerView.ViewHolder(binder.root) {

        /**
         * Captured while the row is freshly inflated, before any bind restyles it, so a recycled
         * holder that last showed a redeemed voucher can be put back to the layout's own look. The
         * constant state yields a new drawable on each call, so instances are not shared.
         */
        private val defaultRedeemBackground = binder.redeemTextView.background?.constantState
        private val defaultRedeemTextColors = binder.redeemTextView.textColors
        private val defaultRedeemText = binder.redeemTextView.text

        fun bind(voucher: PromoCode) {
            if (voucher.isRedeemCode) {
                val voucherTitle =
                    "${context.getString(R.string.voucher_amount_label)}: ${voucher.amount}"
                val voucherDescription =
                    "${context.getString(R.string.voucher_label)} (${voucher.voucherNumber}) ${context.getString(R.string.already_redeemed_label)}"
                binder.voucherTitleTextView.text = voucherTitle
                binder.voucherDescriptionTextView.text = voucherDescription
                // Disabling the button, together with the grey colours below, marks the row as
                // already redeemed.
                binder.redeemTextView.isEnabled = false
                binder.voucherInfoConstraintLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_grey_bg
                    )
                )
                binder.redeemTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.disabled_button_grey
                    )
                )
                binder.redeemTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.disabled_button_text_grey
                    )
                )
                binder.redeemTextView.text = context.getString(R.string.redeemed)
            } else {
                val voucherTitle =
                    "${context.getString(R.string.voucher_amount_label)}: ${voucher.amount}"
                val voucherDescription =
                    "${context.getString(R.string.tap_redeem_label)} (${voucher.voucherNumber})"
                binder.voucherTitleTextView.text = voucherTitle
                binder.voucherDescriptionTextView.text = voucherDescription
                binder.redeemTextView.isEnabled = true
                binder.voucherInfoConstraintLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_blue_bg
                    )
                )
                binder.redeemTextView.background =
                    defaultRedeemBackground?.newDrawable(context.resources)
                binder.redeemTextView.setTextColor(defaultRedeemTextColors)
                binder.redeemTextView.text = defaultRedeemText

                // The lambda captures this voucher, so the row reports the item it was last bound
                // to.
                binder.redeemTextView.setOnClickListener {
                    onItemClickListener?.onRedeemClick(voucher)
                }
            }
        }
    }


    /**
     * Finds the first voucher with this number and replaces it with a copy whose isRedeemCode is
     * true, keeping amount and redeemedBy. An unknown number changes nothing. For a list [A, B, C]
     * where B matches, index 1 is replaced and only row 1 is rebound, so that row switches to the
     * redeemed style.
     */
    fun updateVouchers(voucherNumber: String) {
        val voucher = vouchers.find { it.voucherNumber == voucherNumber }
        if (voucher != null) {
            val index = vouchers.indexOf(voucher)
            val promoCode = PromoCode(
                voucherNumber = voucher.voucherNumber,
                isRedeemCode = true,
                amount = voucher.amount,
                redeemedBy = voucher.redeemedBy
            )
            vouchers[index] = promoCode
            notifyItemChanged(index)
        }
    }

}
