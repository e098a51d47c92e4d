/*
 * Contract for loading Banners for a given string, delivered asynchronously as a Single that wraps
 * a Resource.
 */
package com.belsarix.drops.domain.banners

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

interface BannersRepo {

    fun getBannerDetails(banners: String): Single<Resource<Banners>>
}
