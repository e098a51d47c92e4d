/*
 * Exposes the configuration side of AddressesRepo. It offers one remote fetch of the global
 * configuration as a Single, plus synchronous calls that read, save or clear delivery locations,
 * suggestion names, additional configurations and minimum-order configurations. Each method
 * delegates one-to-one to the repository without changing anything, so caching, storage and
 * threading behaviour depend on the repository.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GlobalConfigurationUseCase @Inject constructor(
    private val addressRepo: AddressesRepo
) {

    fun getGlobalConfiguration(): Single<Resource<GlobalConfiguration>> {
        return addressRepo.getGlobalConfiguration()
    }

    fun getLocalDeliveryLocations(): List<DeliveryLocation> {
        return addressRepo.getLocalDeliveryLocations()
    }

    fun savDeliveryLocation(deliveryLocation: List<DeliveryLocation>) {
        addressRepo.savDeliveryLocation(deliveryLocation)
    }

    fun deleteDeliveryLocation() {
        addressRepo.deleteDeliveryLocation()
    }

    fun saveSuggestions(suggestions: ArrayList<String>) {
        addressRepo.saveSuggestions(suggestions)
    }

    /**
     * Uses a shorter name than the repository method it calls, getSuggestedCollectionNames.
     */
    fun getSuggestions(): List<String> {
        return addressRepo.getSuggestedCollectionNames()
    }

    fun saveAdditionalConfigurations(additionalConfigurations: ArrayList<Configurations>) {
        addressRepo.saveAdditionalConfigurations(additionalConfigurations)
    }

    /**
     * Minimum-order configurations can only be saved here; neither this class nor AddressesRepo
     * offers a getter for them.
     */
    fun saveMinOrderConfigurations(minOrderConfigurations: List<MinimumOrderConfigurations>) {
        addressRepo.saveMinOrderConfigurations(minOrderConfigurations)
    }

    fun getAdditionalConfigurations(): List<Configurations> {
        return addressRepo.getAdditionalConfigurations()
    }

}
