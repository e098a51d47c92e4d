/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package com.belsarix.drops.presentation.products.search

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val viewModelsFragment: Fragment) : Function0<Fragment> {
  override operator fun invoke(): Fragment = viewModelsFragment
}
