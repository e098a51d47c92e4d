/*
 * Exposes banner loading by passing the string unchanged to the injected BannersRepo and returning
 * its Single as is, without any mapping.
 */
package com.belsarix.drops.domain.banners

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class BannersUseCase @Inject constructor(private val bannersRepo: BannersRepo) {

    fun getBannerDetails(banners: String): Single<Resource<Banners>> {
        return bannersRepo.getBannerDetails(banners)
    }
}
