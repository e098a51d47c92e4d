/*
 * Renders the subcategories of one main category inside a card from CategoriesAdapter. Each row
 * loads the subcategory image with Glide and shows its name highlighted against the search query.
 * A click reports the clicked subcategory, the source tag "subcategories" and the parent category
 * to the shared OnCategoryClickListener. The query is fixed when the adapter is built, so a new
 * query needs a new adapter, which CategoriesAdapter creates on each bind.
 */
package com.belsarix.drops.presentation.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ExpandableSubcategoryItemBinding
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.base.listener.OnCategoryClickListener
import com.belsarix.drops.presentation.utils.setColoredQueryText

class SubcategoriesAdapter(
    private val onCategoryClickListener: OnCategoryClickListener,
    private var mainCategory: Category,
    private val searchQuery: String
) : RecyclerView.Adapter<SubcategoriesAdapter.SubCategoriesViewHolder>() {

    /**
     * The list starts empty, so the adapter shows no rows until setSubcategoriesList is called.
     * The list passed in is stored by reference.
     */
    private var subcategoriesList = arrayListOf<Category>()

    fun setSubcategoriesList(subcategoriesList: ArrayList<Category>) {
        this.subcategoriesList = subcategoriesList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesViewHolder {
        val binding = ExpandableSubcategoryItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.expandable_subcategory_item, parent, false)
        )
        return SubCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubCategoriesViewHolder, position: Int) {
        holder.bind(subcategoriesList[position], onCategoryClickListener)
    }

    override fun getItemCount(): Int {
        return subcategoriesList.size
    }

    inner class SubCategoriesViewHolder(
        private val binding: ExpandableSubcategoryItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category, onCategoryClickListener: OnCategoryClickListener) {

                // The placeholder drawable is shown while the image loads and stays in place if
                // the load fails.
                Glide.with(itemView)
                    .load(category.categoryImage)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(binding.categoryIv)

            setSubCategoryName(category.name)
            // The position is read when the click happens, not at bind time. A click is ignored
            // while the holder has no adapter position, for example during removal or before
            // layout.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onCategoryClickListener.onCategoryClicked(
                    subcategoriesList[position],
                    "subcategories",
                    mainCategory
                )
            }
        }

        private fun setSubCategoryName(name: String?) {
            binding.supCategoryNameTv.setColoredQueryText(name, searchQuery)
        }
    }
}
