/*
 * Sits between callers and the address backend: each user-scoped call reads the current user's id
 * from the user memory cache and passes it, with the caller's arguments, to AddressesRemoteClient.
 * The remote client's Single is returned unchanged. Global configuration is fetched remotely and,
 * on success, its suggested collections are stored in MemoryCache, where
 * getSuggestedCollectionNames reads them back. Delivery locations are kept through
 * SharedPrefHelper, while suggestions and additional and minimum-order configurations are kept in
 * MemoryCache.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.addresses.AddressesRepo
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

import javax.inject.Inject

class AddressesRepoImpl @Inject constructor(
    private val addressesRemoteClient: AddressesRemoteClient,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val memoryCacheClient: MemoryCache,
    private val prefHelper: SharedPrefHelper
) : AddressesRepo {

    /**
     * Creates an address through the KSA-specific remote call; the Kwt and Uae variants below
     * differ only in which remote method receives the id.
     */
    override fun newAddressKsa(address: CustomerAddress): Single<Resource<CustomerAddress>> {
        // The user id is read once, when this method is called, not when the Single is subscribed.
        // If there is no user or it has no id, no request is built and the returned Single fails
        // with DropsThrowable(1) on subscription. Every user-scoped method below follows the same
        // rule.
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.newAddressKsa(it, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    override fun newAddressKwt(address: CustomerAddress): Single<Resource<CustomerAddress>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.newAddressKwt(it, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    override fun newAddressUae(address: CustomerAddress): Single<Resource<CustomerAddress>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.newAddressUae(it, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    /**
     * Updates pass two ids: the cached user's id first, then the address id given by the caller.
     */
    override fun updateAddressKsa(
        id: String,
        address: CustomerAddress
    ): Single<Resource<CustomerAddress>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.updateAddressKsa(it, id, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    override fun updateAddressKwt(
        id: String,
        address: CustomerAddress
    ): Single<Resource<CustomerAddress>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.updateAddressKwt(it, id, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    override fun updateAddressUae(
        id: String,
        address: CustomerAddress
    ): Single<Resource<CustomerAddress>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.updateAddressUae(it, id, address)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    /**
     * start and count go to getAllAddresses as strings, with no parsing or range check here.
     */
    override fun getUserAddresses(
        start: String,
        count: String
    ): Single<Resource<Addresses>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.getAllAddresses(it, start, count)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    /**
     * addressId is passed through untouched, and the remote Resource<Unit> is returned as is.
     */
    override fun removeAddress(addressId: String): Single<Resource<Unit>> {
        return userMemoryCacheClient.getUser()?.id?.let {
            addressesRemoteClient.removeAddress(it, addressId)
        } ?: Single.create { emitter -> emitter.onError(DropsThrowable(1)) }
    }

    override fun getGlobalConfiguration(): Single<Resource<GlobalConfiguration>> {

        // Caching runs as a doOnSuccess side effect, so it happens per subscription, only when a
        // Success arrives, and before the subscriber sees the value. Other Resource variants and
        // stream errors reach the subscriber with the cache untouched.
        return addressesRemoteClient.getGlobalConfiguration().doOnSuccess {
            when (it) {
                is Resource.Success -> {
                    // Fills what getSuggestedCollectionNames reads; saveSuggestions calls the same
                    // cache method with caller-supplied names.
                    memoryCacheClient.saveCollectionsSuggestions(it.data.suggestedCollections)

                }
                else -> {

                }
            }
        }.doOnError {

        }
    }

    override fun savDeliveryLocation(deliveryLocation: List<DeliveryLocation>) {
        prefHelper.saveDeliveryLocations(deliveryLocation)
    }

    override fun deleteDeliveryLocation() {
        prefHelper.deleteDeliveryLocations()
    }

    override fun getLocalDeliveryLocations(): List<DeliveryLocation> {
        // A null from preferences becomes a new empty list, so callers never receive null.
        return prefHelper.getDeliveryLocations() ?: mutableListOf()
    }

    override fun getSuggestedCollectionNames(): List<String> {
        return memoryCacheClient.getCollectionsSuggestions()
    }

    override fun saveSuggestions(suggestions: ArrayList<String>) {
        memoryCacheClient.saveCollectionsSuggestions(suggestions)
    }

    /**
     * getGlobalConfiguration does not store additional or minimum-order configurations, so callers
     * must save them through this method and saveMinOrderConfigurations.
     */
    override fun saveAdditionalConfigurations(suggestions: ArrayList<Configurations>) {
        memoryCacheClient.saveAdditionalConfigurations(suggestions)
    }

    override fun getAdditionalConfigurations(): List<Configurations> {
        return memoryCacheClient.getAdditionalConfigurations()
    }

    override fun saveMinOrderConfigurations(minOrderConfigurations: List<MinimumOrderConfigurations>) {
        memoryCacheClient.saveMinOrderConfigurations(minOrderConfigurations)
    }

}
