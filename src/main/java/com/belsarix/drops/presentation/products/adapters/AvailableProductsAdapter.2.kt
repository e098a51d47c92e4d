package com.belsarix.drops.presentation.products.adapters

/**
 * Private to this file, so other adapters in this package cannot use it.
 */
private const val CLICK_TIME_INTERVAL = 200L
