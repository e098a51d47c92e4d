package com.belsarix.drops.presentation.base.listener

/**
 * Single callback passing the suggested name that was selected.
 */
interface SuggestedNamesListener {
    fun onSuggestedNamSelected(name: String)
}
