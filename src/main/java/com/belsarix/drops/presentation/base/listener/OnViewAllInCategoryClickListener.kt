package com.belsarix.drops.presentation.base.listener

/**
 * View-all callback where category id and name may be null but ageGate is required.
 */
interface OnViewAllInCategoryClickListener {
    fun onViewAllClicked(categoryId: String?, categoryName: String?, ageGate: Boolean)
}
