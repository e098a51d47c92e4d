package com.belsarix.drops.presentation.base.listener

/**
 * Single callback reporting a remove click by list position.
 */
interface OnRemoveClickListener {
    fun onRemoveClicked(position: Int)
}
