/*
 * Removes one saved address by id by forwarding to AddressesRepo.removeAddress. Subscribers learn
 * only whether it succeeded or failed.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class DeleteAddressUseCase @Inject constructor(
    private val addressesRepo: AddressesRepo,
) {
    fun delete(addressId: String): Single<Resource<Unit>> {
        return addressesRepo.removeAddress(addressId)
    }
}
