/*
 * Holds one sort choice as a nullable id and display label.
 */
package com.belsarix.drops.domain.models.product

data class SortingOption(var id: String?,
                         var label: String?)
