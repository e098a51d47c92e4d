/*
 * Groups a nullable list of VariantDetails under an attribute id and name.
 */
package com.belsarix.drops.domain.models.product

data class VariantAttribute(var id: String?,
                            var name: String?,
                            var values: ArrayList<VariantDetails>?)
