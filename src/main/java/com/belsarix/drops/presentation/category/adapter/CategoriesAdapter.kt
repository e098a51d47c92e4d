/*
 * Renders the top-level category list in a RecyclerView. An entry whose id is null or empty gets a
 * placeholder row. Every other entry gets an expandable card showing its name and image, with a
 * nested RecyclerView driven by a new SubcategoriesAdapter. The current search query travels into
 * each card and each nested adapter for text highlighting. It also decides which cards open by
 * themselves after their first layout.
 */
package com.belsarix.drops.presentation.category.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.base.listener.OnCategoryClickListener
import com.belsarix.drops.presentation.customView.ExpandableCategoryCardView

class CategoriesAdapter(
    private val context: Context,
    private var categoriesList: ArrayList<Category>,
    private val subCategoryClickListener: OnCategoryClickListener,
    private var searchQuery: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view-type codes returned by getItemViewType and checked in onCreateViewHolder
     * and onBindViewHolder.
     */
    companion object {
        const val CATEGORY_ITEM = 0
        const val CATEGORY_DUMMY_ITEM = 1
    }

    /**
     * Stores the caller's list by reference, without copying it, and swaps in the new query. It
     * then rebinds everything, so highlighting and auto-expansion are re-evaluated for the new
     * query.
     */
    fun updateCategories(list: ArrayList<Category>, query: String) {
        this.categoriesList = list
        this.searchQuery = query
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == CATEGORY_DUMMY_ITEM) {
            CategoryDummyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.category_dummy_item, parent, false)
            )
        } else {
            CategoriesViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.categories_item, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Clears the stored list in place. Because updateCategories and the constructor keep the
     * caller's reference, the caller's list object is emptied as well.
     */
    fun clearList() {
        categoriesList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list rather than a copy, so changes made by the caller show up on
     * the next bind.
     */
    fun getList(): ArrayList<Category> {
        return categoriesList
    }

    override fun getItemViewType(position: Int): Int {
        // Return 0 for regular items and 1 for dummy item
        return if (categoriesList[position].id.isNullOrEmpty()) CATEGORY_DUMMY_ITEM else CATEGORY_ITEM
    }

    /**
     * Dummy rows get no binding at all. A regular row gets a brand-new SubcategoriesAdapter on
     * every bind, carrying the query that is current at that moment.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == CATEGORY_ITEM) {
            val categoriesViewHolder = viewHolder as CategoriesViewHolder
            val currentItem = categoriesList[position]
            categoriesViewHolder.categoryItem.setCategoryName(currentItem.name, searchQuery)
            categoriesViewHolder.categoryItem.setCategoryImage(currentItem.categoryImage)

            val subcategoriesAdapter = SubcategoriesAdapter(subCategoryClickListener, currentItem, searchQuery)

            val subCategories = currentItem.categories
            // When a category has null subcategories, the nested list gets no adapter or layout
            // manager on this bind, and the card is not auto-expanded.
            if (subCategories != null) {

                subcategoriesAdapter.setSubcategoriesList(subCategories as ArrayList<Category>)
                categoriesViewHolder.subCategoriesRv.adapter = subcategoriesAdapter
                categoriesViewHolder.subCategoriesRv.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // Expand the card once the RecyclerView has been laid out
                categoriesViewHolder.subCategoriesRv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Remove the listener to avoid multiple triggers
                        view.removeOnLayoutChangeListener(this)
                        // `&&` binds tighter than `||`, so a card expands when the query is
                        // non-empty and orderValue is 1 or 2, or when orderValue is 4 whatever the
                        // query is. For example, orderValue 4 with an empty query expands, while
                        // orderValue 1 with an empty query does not.
                        if (searchQuery.isNotEmpty() && (currentItem.orderValue == 1 || currentItem.orderValue == 2) || (currentItem.orderValue == 4)) {
                            // The expansion is posted to the main looper to run 50 ms later,
                            // outside the layout pass that fired this callback.
                            Handler(Looper.getMainLooper()).postDelayed({
                                categoriesViewHolder.categoryItem.expandViewWithoutAnimation()
                            }, 50) // expand after 50ms

                        }
                    }
                })
                // Marks this holder as not recyclable, so RecyclerView will not reuse it for
                // another position.
                categoriesViewHolder.setIsRecyclable(false)

            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String)
    }

    /**
     * Finds the nested subcategory RecyclerView inside the expandable card view, not directly
     * inside the row root.
     */
    inner class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryItem: ExpandableCategoryCardView = itemView.findViewById(R.id.category_item)
        val subCategoriesRv: RecyclerView = categoryItem.findViewById(R.id.sub_category_rv)
    }

    inner class CategoryDummyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
