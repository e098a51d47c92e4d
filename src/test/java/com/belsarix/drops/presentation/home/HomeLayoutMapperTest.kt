package com.belsarix.drops.presentation.home

import com.belsarix.drops.data.entities.mappers.SectionsResponseToSectionsMapper
import com.belsarix.drops.data.entities.responses.sections.HomeSectionsEntity
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.repos.banners.BannersDetailsMappers
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.banners.BannerData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules by which the backend's HomepageLayout becomes the home's sections. */
@RunWith(RobolectricTestRunner::class)
class HomeLayoutMapperTest {

    private fun map(layout: String) = SectionsResponseToSectionsMapper(
        BannersDetailsMappers(), RuntimeEnvironment.getApplication(), UserMemoryCacheClient(MemoryCacheImpl())
    ).mapFrom(Gson().fromJson("""{"_v":"23.1","_type":"custom_object","key_property":"layout","object_type":"HomepageLayout","c_layout":$layout}""",
        HomeSectionsEntity::class.java)).sections!!

    private fun hit(id: String, price: Double, listPrice: Double) =
        """{"product_id":"$id","product_name":"$id","currency":"SAR","price":$price,"c_list_price":$listPrice,"c_ageGate":false}"""

    @Test
    fun sectionsKeepTheLayoutsOrderAndDropEmptyOrUnknownOnes() {
        val sections = map("""[
            {"sectionType":"banner","title":"One","c_ageGate":false,"data":{"id":"b","c_adsBannerImage2":"two.png","c_adsBannerImageAction2":"party","c_adsBannerImage5":"five.png","c_adsBannerImageFilter5":"tags"}},
            {"sectionType":"category","title":"Empty","categoryId":"x","c_ageGate":false,"data":[]},
            {"sectionType":"video","title":"Unknown","c_ageGate":false,"data":[{"id":"v"}]},
            {"sectionType":"carousel","title":"Two","c_ageGate":true,"data":[{"id":"c1","c_adsBannerImage1":"c1.png"},{"id":"c2","c_adsBannerImage1":"c2.png"}]},
            {"sectionType":"category","title":"Water","categoryId":"water","c_ageGate":false,"data":[${hit("P1", 9.0, 12.0)},${hit("P2", 3.0, 3.0)}]}
        ]""")
        assertEquals(listOf("One", "Two", "Water"), sections.map { it.title })

        // a banner (data as one object) keeps the slots that have an image, in slot order; a missing filter reads "brands"
        assertEquals(listOf(BannerData("two.png", "party", false, "brands"), BannerData("five.png", null, false, "tags")),
            sections[0].banners!!.banners)
        // a carousel shows its first item only, and carries the section's age gate
        assertEquals(listOf("c1.png"), sections[1].banners!!.banners!!.map { it.image })
        assertEquals(true, sections[1].ageGate)

        // a product sold under its list price shows both prices and the discount; one at its list price shows one price
        val (sale, plain) = sections[2].products!!
        assertEquals("SAR 9.0", sale.priceAfterDiscount)
        assertEquals("25%", sale.discountPercentage)
        assertEquals(12.0, sale.priceDouble!!, 0.0)
        assertNull(plain.priceAfterDiscount)
        assertNull(plain.discountPercentage)
    }
}
