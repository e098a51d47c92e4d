/*
 * Reads suggested collection names from the injected AddressesRepo synchronously and returns them
 * as a plain List of strings.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.domain.addresses.AddressesRepo

import javax.inject.Inject

class GetSuggestedCollectionsUseCase @Inject constructor(
    private val addressesRepo: AddressesRepo
) {
    fun execute(): List<String> = addressesRepo.getSuggestedCollectionNames()
}
