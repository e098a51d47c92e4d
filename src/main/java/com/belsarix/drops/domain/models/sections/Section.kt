/*
 * Models one section of a given type string, with optional title, category id, products, banners
 * and an age-gate flag that defaults to false. The companion builds placeholder sections for any
 * type.
 */
package com.belsarix.drops.domain.models.sections

import com.belsarix.drops.data.entities.mappers.SectionTypes
import com.belsarix.drops.domain.banners.Banners
import com.belsarix.drops.domain.models.product.Product

data class Section(var sectionType: String,
                   var title: String? = null,
                   var categoryId: String? = null,
                   var products: ArrayList<Product>?,
                   var banners: Banners?,
                   val ageGate: Boolean = false) {
    companion object {
        fun createDummySection(type: String): Section {
            // Only an exact match with the DUMMY_CATEGORY value gets two dummy products; any other
            // type gets null products and banners.
            return if (type == SectionTypes.DUMMY_CATEGORY.value) {
                val products = ArrayList<Product>()
                products.add(Product.createDummyProduct())
                products.add(Product.createDummyProduct())
                Section(type, null, null, products, null)
            } else Section(type, null, null, null, null)
        }
    }
}
