/*
 * Checks the per-country address mappers against JSON shaped as the backend sends and keeps it.
 * Gson turns the JSON into CustomerAddressEntity for the readers, and turns the writers' output
 * back into a JsonObject, so the assertions name fields as they go over the wire. The first test
 * shows that the plain, KSA and Kuwait readers take city, governorate and area from different
 * fields of the same record. The second test writes one CustomerAddress with the KSA, Kuwait and
 * UAE writers and reads some of them back.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class AddressMappersTest {

    private fun entity(json: String) = Gson().fromJson(json, CustomerAddressEntity::class.java)

    private fun json(entity: CustomerAddressEntity) = Gson().toJsonTree(entity).asJsonObject

    /**
     * Gives null for an absent key, so a field the writer left out compares as null instead of
     * throwing.
     */
    private fun JsonObject.str(key: String) = get(key)?.asString

    /** An address of the customer's book as the backend answers it. */
    private val saved = """{"address_id": "Home", "title": "Home", "first_name": "Demo", "last_name": "Shopper",
        "phone": "+966500000000", "c_email": "demo@shop.example", "address1": "Olaya Street", "city": "Riyadh City",
        "c_city": "Riyadh", "c_district": "Al Olaya", "c_governorate": "Riyadh Region", "c_area": "Olaya",
        "country_code": "SA", "c_houseOrBuildingNumber": "2929", "c_locationId": "SA-RUH-OLY",
        "c_addressType": "home", "c_buildingType": "villa"}"""

    @Test
    fun eachCountryReadsItsOwnAddressFields() {
        // The plain reader takes city, governorate and street from the standard fields and area
        // from c_area, and fills no address type.
        val plain = CustomerAddressEntityToCustomerAddress().mapFrom(entity(saved))
        assertEquals(listOf("Riyadh City", "Riyadh Region", "Olaya", "Olaya Street"),
            listOf(plain.city, plain.governorate, plain.area, plain.street))
        assertNull(plain.addressType)

        // Going by the data, the KSA reader takes both city and governorate from c_city ("Riyadh",
        // not the "Riyadh Region" of c_governorate), and takes the area from c_district.
        val ksa = CustomerAddressKsaEntityToCustomerAddress().mapFrom(entity(saved))
        assertEquals(listOf("Riyadh", "Riyadh", "Al Olaya", "home", "villa"),
            listOf(ksa.city, ksa.governorate, ksa.area, ksa.addressType, ksa.buildingType))

        // Kuwait has no governorate in every address; the plain reader requires one
        val noGovernorate = saved.replace("\"c_governorate\": \"Riyadh Region\",", "")
        assertNull(CustomerAddressKwtEntityToCustomerAddress().mapFrom(entity(noGovernorate)).governorate)
        assertThrows(NullPointerException::class.java) { CustomerAddressEntityToCustomerAddress().mapFrom(entity(noGovernorate)) }
    }

    @Test
    fun eachCountryWritesTheFieldsTheBackendKeeps() {
        val address = CustomerAddress(id = "Work", firstName = "Demo", lastName = "Shopper", city = "Malqa City",
            phone = "+966500000000", governorate = "Riyadh", floor = "2", buildingNumber = "3842",
            countryCode = "SA", email = "demo@shop.example", addressName = "Work", locationId = "SA-RUH-MLQ",
            street = "Anas Ibn Malik Road", addressType = "work", area = "Al Malqa")

        // The KSA writer puts the governorate into c_city and the area into c_district, the fields
        // the KSA reader takes them back from; title carries the address name.
        val ksa = json(CustomerAddressKsaToCustomerAddressEntityKsaMapper().mapFrom(address))
        assertEquals(listOf("Riyadh", "Al Malqa", "Anas Ibn Malik Road", "SA-RUH-MLQ", "Work"),
            listOf("c_city", "c_district", "address1", "c_locationId", "title").map { ksa.str(it) })
        // what a KSA address reads back as after the backend keeps it
        val back = CustomerAddressKsaEntityToCustomerAddress().mapFrom(entity(ksa.toString()))
        // The city read back is the governorate that c_city carried, so the address's own "Malqa
        // City" is not among what a KSA address keeps.
        assertEquals(listOf("Riyadh", "Al Malqa", "Anas Ibn Malik Road"), listOf(back.city, back.area, back.street))

        // a Kuwait address reads back whole: the reader needs the city the writer sends
        val kwt = json(CustomerAddressKwtToCustomerAddressEntityKwtMapper().mapFrom(address))
        val kwtBack = CustomerAddressKwtEntityToCustomerAddress().mapFrom(entity(kwt.toString()))
        assertEquals(listOf("Malqa City", "Riyadh", "Al Malqa", "work"),
            listOf(kwtBack.city, kwtBack.governorate, kwtBack.area, kwtBack.addressType))

        // The UAE writer sends the street in c_street instead of address1, and the governorate and
        // area in c_governorate and c_area; the expected values pair index by index with the keys
        // listed below.
        val uae = json(CustomerAddressUaeToCustomerAddressEntityUaeMapper().mapFrom(address))
        assertEquals(listOf("Demo", "Shopper", "+966500000000", "demo@shop.example", "2", "3842", "SA", "Work", "SA-RUH-MLQ",
            "Anas Ibn Malik Road", "work", "Riyadh", "Al Malqa"),
            listOf("first_name", "last_name", "phone", "c_email", "c_floor", "c_houseOrBuildingNumber", "country_code", "title",
                "c_locationId", "c_street", "c_addressType", "c_governorate", "c_area").map { uae.str(it) })
    }
}
