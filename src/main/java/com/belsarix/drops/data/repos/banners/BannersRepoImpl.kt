/*
 * Implements the domain BannersRepo by passing the banners string straight to the remote client,
 * so connectivity checks, mapping and error handling all come from BannersRemoteClient.
 */
package com.belsarix.drops.data.repos.banners

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.banners.Banners
import com.belsarix.drops.domain.banners.BannersRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BannersRepoImpl @Inject constructor(
    private val bannersRemoteClient: BannersRemoteClient
) : BannersRepo {


    override fun getBannerDetails(banners: String): Single<Resource<Banners>> =
        bannersRemoteClient.getBannersDetails(banners)

}
