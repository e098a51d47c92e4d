/*
 * Feeds ImageFragment's ViewPager2 one full-size page per image string, inflating
 * product_details_photo_view and loading each image into its full_image view with Glide. Unlike
 * ProductImagesAdapter, it attaches no click handling; paging and transitions are left to the
 * pager and its transformer.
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

class ProductImagesPhotoViewAdapter(
    private val context: Context,
    private var images: ArrayList<String>,

    ) : RecyclerView.Adapter<ProductImagesPhotoViewAdapter.ImagesViewHolder>() {


    class ImagesViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val imageView: ImageView = item.findViewById(R.id.full_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_details_photo_view, parent, false)
        return ImagesViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        val image = images[position]

        // Glide shows the shared placeholder while loading, on error and when the string is null,
        // and drops the earlier request when a page is rebound.
        Glide.with(context)
            .load(image)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .fallback(R.drawable.ic_placeholder)
            .into(holder.imageView)

    }
}
