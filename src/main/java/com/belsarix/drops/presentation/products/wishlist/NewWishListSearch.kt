package com.belsarix.drops.presentation.products.wishlist

/**
 * Bundle key for the product id in the search sheet; it has the same string value as
 * PRODUCT_ID_KEY.
 */
const val SEARCH_PRODUCT_ID_KEY = "productKey"
