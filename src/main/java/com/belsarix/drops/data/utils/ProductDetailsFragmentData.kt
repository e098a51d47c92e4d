/*
 * Holds a product details id and a deeplink flag that defaults to false.
 */
package com.belsarix.drops.data.utils

data class ProductDetailsFragmentData(
    val isDeeplink:Boolean = false,
    val productDetailsId:String
)
