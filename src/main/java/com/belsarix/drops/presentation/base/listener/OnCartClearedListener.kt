/*
 * Single callback signalling that the cart was cleared, with no data.
 */
package com.belsarix.drops.presentation.base.listener

interface OnCartClearedListener {
    fun onCartCleared()
}
