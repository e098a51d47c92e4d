/*
 * Declares one callback that reports the position of a checked item.
 */
package com.belsarix.drops.presentation.products.sort

interface OnItemChecked {
    fun onItemChecked(position: Int)
}
