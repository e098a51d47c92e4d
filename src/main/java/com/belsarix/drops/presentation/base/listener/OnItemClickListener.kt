package com.belsarix.drops.presentation.base.listener

/**
 * Single callback reporting a click by list position.
 */
interface OnItemClickListener {
    fun onItemClicked(position: Int)
}
