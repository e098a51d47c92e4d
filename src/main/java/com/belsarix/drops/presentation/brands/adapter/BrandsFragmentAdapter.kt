/*
 * Lists one section's categories as cells with an image and a name, loading each image through
 * Glide. Each view holder handles its own click and reports the position, the fixed
 * "BRANDS_ADAPTER" tag and this adapter's section to the listener. BrandSectionAdapter uses that
 * section to find this adapter again and pass it on.
 */
package com.belsarix.drops.presentation.brands.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.category.Category
import de.hdodenhof.circleimageview.CircleImageView

class BrandsFragmentAdapter(
    private val context: Context,
    val section: String,
    categoriesList: ArrayList<Category>,
    private val lisetner: OnItemClickListener
) :
    RecyclerView.Adapter<BrandsFragmentAdapter.BrandsViewHolder>() {

    /**
     * Keeps the caller's list itself rather than a copy, and getList returns that same list.
     */
    private val categoriesList: ArrayList<Category> = categoriesList

    inner class BrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val categoryImage: CircleImageView = itemView.findViewById(R.id.category_image)
        val categoryName: TextView = itemView.findViewById(R.id.category_name)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION when the holder has no current position, for example
            // after its item was removed and before layout, and such clicks are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                lisetner.onItemClick(position, "BRANDS_ADAPTER", section)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        return BrandsViewHolder(view)
    }

    override fun getItemCount(): Int = categoriesList.size

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val currentCategory = categoriesList[position]
        // The same placeholder is shown while the image loads, when loading fails and when
        // categoryImage is null.
        Glide.with(context).load(currentCategory.categoryImage).placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder).fallback(R.drawable.ic_placeholder)
            .into(holder.categoryImage)
        holder.categoryName.text = currentCategory.name
    }

    fun getList() = categoriesList

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, section: String)
    }
}
