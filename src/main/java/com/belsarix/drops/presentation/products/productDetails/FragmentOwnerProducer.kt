/*
 * Wraps one fixed Fragment as a no-argument function that always returns that same instance.
 */
package com.belsarix.drops.presentation.products.productDetails

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
