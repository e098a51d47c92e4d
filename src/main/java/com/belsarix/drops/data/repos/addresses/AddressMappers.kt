/*
 * Groups the address-related mappers into one injectable holder, so a repository can take a single
 * constructor dependency instead of eleven. The fields cover entity-to-domain conversion for
 * customer addresses and their Ksa and Kwt variants, domain-to-entity conversion for the generic,
 * Ksa, Kwt and Uae variants, and response-to-domain mapping for addresses, states and global
 * configuration.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper
import com.belsarix.drops.data.entities.mappers.GlobalConfigurationResponseToGlobalConfiguration
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper

import javax.inject.Inject

/**
 * The injection framework builds each mapper and passes it in; as a data class, equality and copy
 * span all eleven fields.
 */
data class AddressMappers @Inject constructor(
    val customerAddressEntityToCustomerAddress: CustomerAddressEntityToCustomerAddress,
    val customerAddressKsaEntityToCustomerAddress: CustomerAddressKsaEntityToCustomerAddress,
    val customerAddressKwtEntityToCustomerAddress: CustomerAddressKwtEntityToCustomerAddress,
    val addressToCustomerAddressEntityMapper: AddressToCustomerAddressEntityMapper,
    val customerAddressToCustomerAddressEntityMapper: CustomerAddressToCustomerAddressEntityMapper,
    val customerAddressKsaToCustomerAddressKsaEntityMapper: CustomerAddressKsaToCustomerAddressEntityKsaMapper,
    val customerAddressKwtToCustomerAddressKwtEntityMapper: CustomerAddressKwtToCustomerAddressEntityKwtMapper,
    val customerAddressUaeToCustomerAddressUaeEntityMapper: CustomerAddressUaeToCustomerAddressEntityUaeMapper,
    val addressMapper: AddressResponseToAddressMapper,
    val statesMapper:StateGovResponseToStateGovMapper,
    val globalConfigurationMapper: GlobalConfigurationResponseToGlobalConfiguration
)
