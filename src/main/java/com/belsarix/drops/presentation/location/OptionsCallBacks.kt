/*
 * Receives edit and delete requests from the address options sheet.
 */
package com.belsarix.drops.presentation.location

import com.belsarix.drops.domain.models.address.Address

interface OptionsCallBacks {
    fun editAddress(address: Address)
    fun removeAddress(position:Int)
}
