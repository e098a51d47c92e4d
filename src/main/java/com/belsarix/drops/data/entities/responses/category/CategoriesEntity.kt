/*
 * Holds a category response that Gson builds from JSON, carrying its child categories as Category
 * objects and its page metadata.
 */
package com.belsarix.drops.data.entities.responses.category

import com.google.gson.annotations.SerializedName

data class CategoriesEntity(
    @SerializedName("c_showInMenu")
    var cShowInMenu: Boolean?,
    var categories: List<Category>?,
    var id: String?,
    var name: String?,
    @SerializedName("page_description")
    var pageDescription: String?,
    @SerializedName("page_title")
    var pageTitle: String?,
    @SerializedName("parent_category_id")
    var parentCategoryId: String?,
    @SerializedName("parent_category_tree")
    var parentCategoryTree: List<ParentCategoryTreeX>?,
    @SerializedName("_type")
    var type: String?,
    @SerializedName("_v")
    var v: String?,
    @SerializedName("c_adsBanners")
    var cAdsBanners: List<String>?,
    @SerializedName("c_ageGate")
    val ageGate: Boolean
)
