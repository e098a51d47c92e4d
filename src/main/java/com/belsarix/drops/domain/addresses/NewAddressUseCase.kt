/*
 * Creates a customer address through the injected AddressesRepo, with separate Ksa, Kwt and Uae
 * variants. Each one passes the CustomerAddress through untouched and returns the repository's
 * Single. Nothing here checks that the address fits the chosen variant, so the caller must pick
 * the right one.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class NewAddressUseCase @Inject constructor(private val addressesRepo: AddressesRepo) {

     fun newAddressKsa(customerAddress: CustomerAddress):Single<Resource<CustomerAddress>>{
        return addressesRepo.newAddressKsa(customerAddress)
    }

     fun newAddressKwt(customerAddress: CustomerAddress):Single<Resource<CustomerAddress>>{
        return addressesRepo.newAddressKwt(customerAddress)
    }

     fun newAddressUae(customerAddress: CustomerAddress):Single<Resource<CustomerAddress>>{
        return addressesRepo.newAddressUae(customerAddress)
    }
}
