/*
 * Updates an existing customer address through the injected AddressesRepo, with separate Ksa, Kwt
 * and Uae variants. Each one forwards the id and the new CustomerAddress unchanged and returns the
 * repository's Single. No check here ties either value to the chosen variant.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdateAddressUseCase @Inject constructor(private val addressesRepo: AddressesRepo) {

    fun updateAddressKsa(id:String,address: CustomerAddress) : Single<Resource<CustomerAddress>> {
        return addressesRepo.updateAddressKsa(id,address)
    }

    fun updateAddressKwt(id:String,address: CustomerAddress) : Single<Resource<CustomerAddress>> {
        return addressesRepo.updateAddressKwt(id,address)
    }

    fun updateAddressUae(id:String,address: CustomerAddress) : Single<Resource<CustomerAddress>> {
        return addressesRepo.updateAddressUae(id,address)
    }
}
