package com.belsarix.drops.presentation.base.listener

import com.belsarix.drops.domain.models.category.Category

/**
 * Category click callback passing the clicked category, a type string and the main category.
 */
interface OnCategoryClickListener {
    fun onCategoryClicked(category: Category, type: String, mainCategory: Category)
}
