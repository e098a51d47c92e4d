/*
 * Shows each Category in the list as a category_item row, with its image loaded by Glide into a
 * round view and its name as text. A tap on a row calls the given listener with the row's current
 * position and the fixed tag "BRANDS_ADAPTER", so one listener can tell which adapter the click
 * came from. The adapter keeps the caller's list instance instead of copying it, so getList and
 * clearList work on that same list.
 */
package com.belsarix.drops.presentation.products.search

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

class BrandsAdapter(
    private val context: Context,
    private val brandsList: ArrayList<Category>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandsAdapter.BrandsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.category_item, parent, false)
        return BrandsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return brandsList.size
    }

    override fun onBindViewHolder(holder: BrandsAdapter.BrandsViewHolder, position: Int) {
        val brandsData = brandsList[position]
        // The same placeholder shows while the image loads, when the load fails, and when
        // categoryImage is null.
        Glide.with(context)
            .load(brandsData.categoryImage)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .fallback(R.drawable.ic_placeholder)
            .into(holder.brandImage)
        holder.brandName.text = brandsData.name
    }

    /**
     * Returns the held list itself, so edits made through it reach the RecyclerView only after a
     * notify call.
     */
    fun getList(): ArrayList<Category> {
        return brandsList
    }

    fun clearList() {
        brandsList.clear()
        notifyDataSetChanged()
    }

    inner class BrandsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val brandImage: CircleImageView = itemView.findViewById(R.id.category_image)
        val brandName: TextView = itemView.findViewById(R.id.category_name)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position: Int = adapterPosition
            // Taps on a row that has no current adapter position are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position, "BRANDS_ADAPTER")
            }
        }
    }

}
