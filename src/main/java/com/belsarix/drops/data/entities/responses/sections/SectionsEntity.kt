/*
 * One home section, whose unannotated fields use their property names as JSON keys; data accepts
 * either an array or a single object.
 */
package com.belsarix.drops.data.entities.responses.sections

import com.google.gson.annotations.JsonAdapter

data class SectionsEntity(
    var sectionType: String,
    var categoryId: String?,
    var title: String,
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    var data: List<HomeObjectEntity>,
    val c_ageGate: Boolean
)
