/*
 * Gson-parsed wrapper whose default string stays null when the JSON lacks that key.
 */
package com.belsarix.drops.data.entities.responses.product

data class ValidFrom(
    var default: String?
)
