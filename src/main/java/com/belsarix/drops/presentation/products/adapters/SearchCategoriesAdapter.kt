/*
 * Shows category names in the recent-search row layout and forwards taps to an OnItemClickListener
 * as an index plus the tag "CATEGORY_ADAPTER". The adapter keeps the caller's list object itself,
 * so getList and clearList both act on that same list, and clearing it also empties it for the
 * caller.
 */
package com.belsarix.drops.presentation.products.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.category.Category

class SearchCategoriesAdapter(
    private val categoriesList: ArrayList<Category>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<SearchCategoriesAdapter.CategoriesViewHolder>() {

    inner class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTitle: AppCompatTextView = itemView.findViewById(R.id.recent_search_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_search_listitem, parent, false)
        return CategoriesViewHolder(view)
    }

    override fun getItemCount(): Int = categoriesList.size

    /**
     * Returns the backing list, not a copy, so a listener can map the reported index to a Category
     * through it.
     */
    fun getList(): ArrayList<Category> = categoriesList

    fun clearList() {
        categoriesList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val currentItem = categoriesList[position]
        holder.categoryTitle.text = currentItem.name

        // The index is captured at bind time. It matches categoriesList only while the list is not
        // changed without a rebind.
        holder.categoryTitle.setOnClickListener {
            if (position != -1) {
                listener.onItemClick(position,"CATEGORY_ADAPTER")
            }
        }
    }

    /**
     * The adapter string lets one listener serve several adapters and tell which one fired.
     */
    interface OnItemClickListener{
        fun onItemClick(position: Int, adapter: String)
    }
}
