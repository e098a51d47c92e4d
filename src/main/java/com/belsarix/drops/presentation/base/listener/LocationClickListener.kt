/*
 * Region clicks deliver the DeliveryLocation with its id, area and district name; governorate
 * clicks carry no data.
 */
package com.belsarix.drops.presentation.base.listener

import com.belsarix.drops.domain.models.address.DeliveryLocation

interface LocationClickListener {
    fun onRegionClicked(
        deliveryLocation: DeliveryLocation,
        locationId: String,
        area: String,
        districtName: String
    )

    fun onGovernorateClicked()
}
