/*
 * A category tree node, where child categories reuse this type; it carries an image, banners, an
 * age gate and an ordering value.
 */
package com.belsarix.drops.domain.models.category

data class Category(
    var id:String?,
    var name:String?,
    var categoryImage:String?,
    var hasSubCategories: Boolean = true,
    var cAdsBanners:List<String>? = null,
    var categories: List<Category>? = null,
    val ageGate: Boolean = false,
    var orderValue: Int = 0,
){
    companion object {
        /**
         * Builds a placeholder with an empty id, a null name and image, and every other field at
         * its default.
         */
        fun createDummyCategory() : Category{
            return Category("", null, null)
        }
    }
}
