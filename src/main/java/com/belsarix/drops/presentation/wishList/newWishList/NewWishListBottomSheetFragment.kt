package com.belsarix.drops.presentation.wishList.newWishList

/**
 * Keys under which CollectionManager stores product ids and quantities in the fragment's
 * arguments.
 */
const val PRODUCTS_IDS_KEY = "productKey"
const val PRODUCT_QUANTITY_KEY = "quantityKey"
