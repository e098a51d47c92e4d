/*
 * Lets callers page through the user's saved addresses using Int bounds, which it converts to
 * decimal strings for AddressesRepo.getUserAddresses.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.Addresses

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AllAddressesUseCase @Inject constructor(
    private val addressesRepo: AddressesRepo,
) {
    fun getAllAddresses(start: Int, count: Int): Single<Resource<Addresses>> {
        // For example, start 0 and count 20 become "0" and "20". No range check happens here.
        return addressesRepo.getUserAddresses(start.toString(), count.toString())

    }
}
