/*
 * Declares the address data contract used by the use cases. Remote operations return an RxJava
 * Single wrapping a Resource: creating and updating a CustomerAddress in Uae, Kwt and Ksa
 * variants, paging the user's addresses, removing one, and fetching the global configuration.
 * Separate synchronous calls read, save or clear locally held delivery locations, suggestion names
 * and configuration lists.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations

import io.reactivex.rxjava3.core.Single

interface AddressesRepo {

    fun newAddressUae(
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    /**
     * The id of the address to replace is passed separately from the body, even though
     * CustomerAddress carries its own id field.
     */
    fun updateAddressUae(
        id: String,
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    fun newAddressKwt(
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    fun newAddressKsa(
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    fun updateAddressKwt(
        id: String,
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    fun updateAddressKsa(
        id: String,
        address: CustomerAddress,
    ): Single<Resource<CustomerAddress>>

    /**
     * Paging bounds arrive as strings, and AllAddressesUseCase converts its Int arguments before
     * calling this.
     */
    fun getUserAddresses(
        start: String,
        count: String,
    ): Single<Resource<Addresses>>

    /**
     * On success the Resource holds only Unit, with no payload.
     */
    fun removeAddress(addressId: String): Single<Resource<Unit>>

    fun getGlobalConfiguration(): Single<Resource<GlobalConfiguration>>

    /**
     * Unlike the Single-returning calls, the local getters return plain lists directly, so their
     * work runs on the caller's thread.
     */
    fun getLocalDeliveryLocations(): List<DeliveryLocation>

    fun savDeliveryLocation(deliveryLocation: List<DeliveryLocation>)

    fun deleteDeliveryLocation()

    fun saveSuggestions(suggestions: ArrayList<String>)

    fun getSuggestedCollectionNames(): List<String>

    fun saveAdditionalConfigurations(suggestions: ArrayList<Configurations>)

    fun saveMinOrderConfigurations(minOrderConfigurations: List<MinimumOrderConfigurations>)

    fun getAdditionalConfigurations(): List<Configurations>
}
