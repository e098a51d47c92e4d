/*
 * Holds one category node from the same JSON response, with its menu, banner and page fields
 * mapped through Gson. Its categories list holds further Category objects, so a response nests
 * into a tree of any depth.
 */
package com.belsarix.drops.data.entities.responses.category

import com.google.gson.annotations.SerializedName

/**
 * Only ageGate is typed non-nullable; every other property, categories included, can be null after
 * parsing, so code that reads a Category checks each one before walking down the tree.
 */
data class Category(
    @SerializedName("c_alternativeUrl")
    var cAlternativeUrl: String?,
    var categories: List<Category>?,
    @SerializedName("c_enableCompare")
    var cEnableCompare: Boolean?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("c_headerMenuBanner")
    var cHeaderMenuBanner: String?,
    @SerializedName("c_headerMenuOrientation")
    var cHeaderMenuOrientation: String?,
    @SerializedName("c_showInMenu")
    var cShowInMenu: Boolean?,
    @SerializedName("c_slotBannerImage")
    var cSlotBannerImage: String?,
    var id: String?,
    var name: String?,
    @SerializedName("page_description")
    var pageDescription: String?,
    @SerializedName("page_keywords")
    var pageKeywords: String?,
    @SerializedName("page_title")
    var pageTitle: String?,
    @SerializedName("parent_category_id")
    var parentCategoryId: String?,
    @SerializedName("parent_category_tree")
    var parentCategoryTree: List<ParentCategoryTree>?,
    @SerializedName("_type")
    var type: String?,
    @SerializedName("c_adsBanners")
    var cAdsBanners: List<String>?,
    @SerializedName("c_ageGate")
    val ageGate: Boolean
)
