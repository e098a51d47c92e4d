/*
 * Shows payment method logos in a RecyclerView, one image per string in imageList, each loaded by
 * Glide into a payment_image_item row.
 */
package com.belsarix.drops.presentation.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belsarix.drops.R

class PaymentTypeImageAdapter(
    private val context: Context,
    private var imageList: List<String>
) :
    RecyclerView.Adapter<PaymentTypeImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentImage: ImageView = itemView.findViewById(R.id.payment_img)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentTypeImageAdapter.ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.payment_image_item, parent, false)
        return ImageViewHolder(view)
    }


    override fun onBindViewHolder(holder: PaymentTypeImageAdapter.ImageViewHolder, position: Int) {
        // Glide ties the request to the context's lifecycle. When a recycled ImageView is bound
        // again, Glide replaces its earlier request, so a late earlier load does not overwrite the
        // new logo.
        Glide.with(context).load(imageList[position]).into(holder.paymentImage)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
