/*
 * Turns a producer of any ViewModelStoreOwner into a producer of its ViewModelStore; the owner is
 * requested anew on every call, not cached.
 */
package com.belsarix.drops.presentation.products.productDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer<T>(private val ownerProducer: () -> T) : () -> ViewModelStore
        where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
