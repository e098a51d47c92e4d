package com.belsarix.drops.presentation.products.wishlist

/**
 * Bundle key for the product id; it has the same string value as SEARCH_PRODUCT_ID_KEY.
 */
const val PRODUCT_ID_KEY = "productKey"
const val PRODUCT_QUANTITY_KEY = "quantityKey"
