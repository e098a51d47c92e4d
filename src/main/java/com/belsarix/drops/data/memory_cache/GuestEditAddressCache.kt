/*
 * Keeps a single guest address in a companion-level map that every caller shares, whatever
 * instance they hold.
 */
package com.belsarix.drops.data.memory_cache

import com.belsarix.drops.domain.addresses.CustomerAddress

class GuestEditAddressCache {

    companion object {
        // holds at most one guest address, keyed by its user id
        private val guestAddress = HashMap<String, CustomerAddress>()

        fun setGuestAddress(userId: String,address: CustomerAddress){
            guestAddress.clear()
            guestAddress[userId] = address
        }

        fun getGuestAddress(userId: String): CustomerAddress? {
            // Each set clears the map first, so its one key always names the current owner, and
            // any other id gets null.
            if (guestAddress.isNotEmpty()&&userId == guestAddress.keys.first())
                return guestAddress[userId]
            return  null
        }
    }
}
