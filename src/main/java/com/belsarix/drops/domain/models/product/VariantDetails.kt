/*
 * Holds a detail's name, values string and orderable flag, all nullable.
 */
package com.belsarix.drops.domain.models.product

data class VariantDetails(var orderable: Boolean?,
                          var name: String?,
                          var values: String?)
