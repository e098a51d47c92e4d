/*
 * Implements OnAddItemToCartClickListener with an empty onAddItemClicked, so a click with any
 * productId changes nothing.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.presentation.base.listener.OnAddItemToCartClickListener

class RelatedProductsAddToCartListener :
    OnAddItemToCartClickListener { override fun onAddItemClicked(productId: String) {} }
