/*
 * Gson model of the home layout response. @SerializedName maps keys such as "_v" and "c_layout"
 * onto properties, and "c_layout" supplies the list of sections.
 */
package com.belsarix.drops.data.entities.responses.sections

import com.google.gson.annotations.SerializedName

data class HomeSectionsEntity(
    @SerializedName("_v")
    var v: String,
    @SerializedName("_type")
    var type: String,
    @SerializedName("key_property")
    var keyProperty: String,
    @SerializedName("object_type")
    var objectType: String,
    @SerializedName("c_layout")
    var sections: ArrayList<SectionsEntity>?
)
