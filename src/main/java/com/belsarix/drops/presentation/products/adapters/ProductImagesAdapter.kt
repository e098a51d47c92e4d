/*
 * Binds a list of image strings to product_details_image views, loads each with Glide and reports
 * taps by index. The owner supplies the click callback at construction. It receives the adapter
 * position, which can serve as the start index for ImageFragment.newInstance.
 */
package com.belsarix.drops.presentation.products.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belsarix.drops.R

class ProductImagesAdapter(
    private val context: Context,
    private var images: ArrayList<String>,
    private val onImageClickedListener: (Int) -> Unit
) : RecyclerView.Adapter<ProductImagesAdapter.ImagesViewHolder>() {


    class ImagesViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val imageView: ImageView = item.findViewById(R.id.product_details_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_details_image, parent, false)
        return ImagesViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        val image = images[position]
        // The position is captured at bind time. The listener is replaced on every rebind, so a
        // recycled view reports its new index.
        holder.imageView.setOnClickListener {
            onImageClickedListener.invoke(position)
        }
        // One placeholder drawable covers loading, a failed load and a null source, so a recycled
        // cell shows the placeholder instead of its previous image.
        Glide.with(context)
            .load(image)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .fallback(R.drawable.ic_placeholder)
            .into(holder.imageView)

    }
}
