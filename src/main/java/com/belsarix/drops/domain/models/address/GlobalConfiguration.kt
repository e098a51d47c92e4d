/*
 * Holds app-wide delivery locations, suggested collections and other configuration lists, and
 * answers area lookups against them. Both methods filter deliveryLocations by exact site match,
 * then scan every location's areas for an id equal to locationId. Neither loop stops early, so
 * every site entry is scanned even after a hit.
 */
package com.belsarix.drops.domain.models.address

data class GlobalConfiguration(
    val deliveryLocations: ArrayList<DeliveryLocation>,
    val suggestedCollections: ArrayList<String>,
    val additionalConfigurations: ArrayList<Configurations>,
    val minimumOrderValueConfigurations: ArrayList<MinimumOrderConfigurations>,
)
{
    /**
     * Returns true once any area under a matching site has this id; empty lists or no match leave
     * it false.
     */
    fun isLocationIsValid(locationId:String,locationSite:String):Boolean
    {
        var anotherUi = false
        deliveryLocations.forEach {
            if(locationSite == it.site)
            {
                it.locations.forEach { commandLocation->
                    commandLocation.areas.forEach { area ->
                        if(locationId == area.id)
                        {
                            anotherUi =  true
                        }
                    }
                }
            }
        }
        return anotherUi
    }

    /**
     * Returns null when no area matches; otherwise combines country fields, districtName and the
     * area's value.
     */
    fun userWearHouse(locationId:String,locationSite:String,customerId:String):UserWearHouse?
    {
        var userWearHouse:UserWearHouse? = null
        deliveryLocations.forEach { deliveryLocation ->
            if(locationSite == deliveryLocation.site)
            {
                deliveryLocation.locations.forEach { commandLocation->
                    commandLocation.areas.forEach { area ->
                        if(locationId == area.id)
                        {
                            // Reassigned on each match, so with duplicate ids the last area found
                            // wins.
                            userWearHouse =  UserWearHouse(customerId = customerId, country = deliveryLocation.country,
                                locationId = locationId, countryCode = deliveryLocation.countryCode,
                                site = deliveryLocation.site, locationName = area.value, districtName = commandLocation.districtName,
                            flag = deliveryLocation.countryFlag
                            )

                        }
                    }
                }
            }
        }
        return userWearHouse
    }
}
