/*
 * Builds the global configuration from the raw response by walking three dynamically keyed maps:
 * delivery locations per country, additional configurations per country key, and minimum order
 * values per country key. Each map is serialized back to JSON with Gson and reread with org.json
 * so its keys can be iterated, then each value is rebuilt into typed domain objects. Suggested
 * collections pass through unchanged, and a null section is skipped.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.address.GlobalConfigurationResponseEntity
import com.belsarix.drops.domain.models.address.Area
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.CustomerCare
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations
import com.belsarix.drops.utilities.AppUtils
import com.google.gson.Gson
import org.json.JSONObject
import javax.inject.Inject

class GlobalConfigurationResponseToGlobalConfiguration @Inject constructor() :
    Mapper<GlobalConfigurationResponseEntity, GlobalConfiguration>() {
    override fun mapFrom(from: GlobalConfigurationResponseEntity): GlobalConfiguration {
        val deliveryLocations = ArrayList<DeliveryLocation>()
        val configurations = ArrayList<Configurations>()
        val minimumOrderConfigurations = ArrayList<MinimumOrderConfigurations>()
        // Entries whose locations is null are skipped entirely and produce no DeliveryLocation.
        from.cDeliveryLocations.forEachIndexed { _, deliveryLocationsEntity ->

            if (deliveryLocationsEntity.locations != null) {

                val locations = arrayListOf<Location>()
                // The Gson and JSONObject round trip turns the locations object into something
                // whose city keys can be enumerated whatever its declared type.
                val locJson = Gson().toJson(deliveryLocationsEntity.locations)
                val locObj = JSONObject(locJson)

                val locKeys = locObj.keys()

                while (locKeys.hasNext()) {
                    val locKey = locKeys.next()
                    val districtData =
                        AppUtils().getValueFromKey(locObj, locKey)!!
                    // Each city value must be JSON text holding districtName and areas; getString
                    // throws JSONException if either is missing.
                    val districtDataJsonObj = JSONObject(districtData)
                    val districtName = districtDataJsonObj.getString("districtName")
                    val areas = districtDataJsonObj.getString("areas")
                    val areasObj = JSONObject(areas)

                    val areasKeys = areasObj.keys()
                    val areasList = arrayListOf<Area>()
                    while (areasKeys.hasNext()) {
                        val areaKey = areasKeys.next()
                        // Each area key becomes the Area id and its value the Area value, e.g. key
                        // k with value v gives Area(id = k, value = v); areas is reparsed on every
                        // iteration.
                        val areaValue =
                            AppUtils().getValueFromKey(JSONObject(areas), areaKey)!!
                        areasList.add(Area(id = areaKey, value = areaValue))
                    }
                    locations.add(
                        Location(
                            cityKey = locKey,
                            districtName = districtName,
                            areas = areasList
                        )
                    )
                }
                // One DeliveryLocation per country entry, with its cities in JSONObject key
                // iteration order.
                deliveryLocations.add(
                    DeliveryLocation(
                        country = deliveryLocationsEntity.country,
                        countryCode = deliveryLocationsEntity.countryCode,
                        countryFlag = deliveryLocationsEntity.countryFlag,
                        site = deliveryLocationsEntity.site,
                        locations = locations
                    )
                )
            }
        }

        //additionalConfigurations to Configurations
        if (from.additionalConfigurations != null) {

            // Top-level keys are treated as country keys; each value must contain a customerCare
            // entry, read as a string and parsed by Gson into CustomerCare.
            val instructionsJson = Gson().toJson(from.additionalConfigurations)
            val locObj = JSONObject(instructionsJson)

            val keys = locObj.keys()

            while (keys.hasNext()) {
                val countryKey = keys.next()
                val conf =
                    AppUtils().getValueFromKey(locObj, countryKey)!!
                /** Extract values from json */
                val additionalConfData = JSONObject(conf)
                // getString throws if customerCare is absent; a nested object comes back as its
                // JSON text, which Gson then parses.
                val customerCareString = additionalConfData.getString("customerCare")
                val customerCareInfo =
                    Gson().fromJson(customerCareString, CustomerCare::class.java)

                configurations.add(
                    Configurations(
                        countryKey,
                        customerCare = customerCareInfo
                    )
                )
            }

        }

        //minimumOrderValue to MinimumOrderConfigurations
        if (from.minimumOrderValue != null) {
            val minimumOrderJson = Gson().toJson(from.minimumOrderValue)
            val obj = JSONObject(minimumOrderJson)

            val keys = obj.keys()

            while (keys.hasNext()) {
                val countryKey = keys.next()
                val conf =
                    AppUtils().getValueFromKey(obj, countryKey)!!
                val minimumOrderConfigurationsData = JSONObject(conf)
                // getDouble accepts numbers or numeric strings and throws if minimumOrderValue is
                // missing or not numeric.
                val minimumOrderValue = minimumOrderConfigurationsData.getDouble("minimumOrderValue")
                val paymentMethods = minimumOrderConfigurationsData.getJSONObject("paymentMethods")
                val paymentMethodsKeys = paymentMethods.keys()

                // Each payment method key maps to its own threshold as a Double, e.g. {"cod": 5}
                // becomes the entry cod -> 5.0.
                val paymentMethodsMap = hashMapOf<String, Double>()
                while (paymentMethodsKeys.hasNext()) {
                    val paymentMethodKey = paymentMethodsKeys.next()
                    paymentMethodsMap[paymentMethodKey] =
                        paymentMethods.getDouble(paymentMethodKey)
                }

                minimumOrderConfigurations.add(
                    MinimumOrderConfigurations(
                        countryCode = countryKey,
                        minimumOrderValue = minimumOrderValue,
                        paymentMethods = paymentMethodsMap
                    )
                )
            }

        }
        // A section that was null leaves its list empty rather than null.
        return GlobalConfiguration(
            deliveryLocations = deliveryLocations,
            suggestedCollections = from.suggestedCollections,
            additionalConfigurations = configurations,
            minimumOrderValueConfigurations = minimumOrderConfigurations
        )
    }
}
