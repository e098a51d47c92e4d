/*
 * Checks how the backend's GlobalConfiguration custom object, parsed by Gson and mapped, becomes
 * delivery locations, and how those locations answer whether an area belongs to a site. The
 * fixture has two districts for KSA, one for UAE, and a Kuwait entry whose locations are null. The
 * test first reads the mapped lists. It then calls isLocationIsValid and userWearHouse with area
 * ids, a district key and sites that match or do not.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.data.entities.mappers.GlobalConfigurationResponseToGlobalConfiguration
import com.belsarix.drops.data.entities.responses.address.GlobalConfigurationResponseEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobalConfigurationTest {

    /** The delivery locations as the backend's GlobalConfiguration object holds them, keyed by district and area id. */
    private val config = GlobalConfigurationResponseToGlobalConfiguration().mapFrom(Gson().fromJson("""{
        "_v": "23.1", "_type": "custom_object", "key_property": "config", "object_type": "GlobalConfiguration",
        "c_suggestedCollections": [],
        "c_deliveryLocations": [
          { "country": "KSA", "country_code": "SA", "country_flag": "sa.png", "site": "Drops-SA", "locations": {
              "riyadh": { "districtName": "Riyadh", "areas": { "SA-RUH-OLY": "Al Olaya", "SA-RUH-MLQ": "Al Malqa" } },
              "jeddah": { "districtName": "Jeddah", "areas": { "SA-JED-RWD": "Al Rawdah" } } } },
          { "country": "UAE", "country_code": "AE", "country_flag": "ae.png", "site": "Drops-AE", "locations": {
              "dubai": { "districtName": "Dubai", "areas": { "AE-DXB-MRN": "Dubai Marina" } } } },
          { "country": "KWT", "country_code": "KW", "country_flag": "kw.png", "site": "Drops-KW", "locations": null }
        ] }""", GlobalConfigurationResponseEntity::class.java))

    @Test
    fun aWarehouseIsValidOnlyAsAnAreaOfItsOwnSite() {
        // a country without locations offers nothing; districts and areas keep the backend's order
        assertEquals(listOf("KSA", "UAE"), config.deliveryLocations.map { it.country })
        assertEquals(listOf("Riyadh", "Jeddah"), config.deliveryLocations[0].locations.map { it.districtName })
        assertEquals(listOf("SA-RUH-OLY", "SA-RUH-MLQ"), config.deliveryLocations[0].locations[0].areas.map { it.id })

        // Valid only for an area id listed under the country whose site is given; the district key
        // "jeddah" is not an area id, and the Kuwait id fails because that entry has no locations.
        assertTrue(config.isLocationIsValid("SA-JED-RWD", "Drops-SA"))
        assertFalse(config.isLocationIsValid("SA-JED-RWD", "Drops-AE"))
        assertFalse(config.isLocationIsValid("jeddah", "Drops-SA"))
        assertFalse(config.isLocationIsValid("KW-CAP-SHQ", "Drops-KW"))

        // The warehouse combines the third argument with the matching entry's country, area id,
        // country code, site, area name, district name and flag, in the constructor's order.
        assertEquals(UserWearHouse("c1", "KSA", "SA-RUH-MLQ", "SA", "Drops-SA", "Al Malqa", "Riyadh", "sa.png"),
            config.userWearHouse("SA-RUH-MLQ", "Drops-SA", "c1"))
        // An area that belongs to another site gives no warehouse, just as isLocationIsValid
        // answers false for it.
        assertNull(config.userWearHouse("AE-DXB-MRN", "Drops-SA", "c1"))
    }
}
