/*
 * Forwards each banner value it is invoked with straight to the products activity's handleBanner
 * method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.domain.banners.Banners

class BannerHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<Banners, Unit> {
    override fun invoke(banner: Banners) {
        activity.handleBanner(banner)
    }
}
