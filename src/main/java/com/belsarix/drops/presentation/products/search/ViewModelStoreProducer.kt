/*
 * Returns the ViewModelStore of the owner that ownerProducer supplies. It calls ownerProducer
 * again on every invoke, so the owner is looked up when needed, not at construction.
 */
package com.belsarix.drops.presentation.products.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    val viewModelStore = ownerProducer().viewModelStore
    return viewModelStore
  }
}
