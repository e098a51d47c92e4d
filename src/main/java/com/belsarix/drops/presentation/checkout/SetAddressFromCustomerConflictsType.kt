package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.BasketConflict
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for the basket conflict list returned while setting the address from the customer.
 */
class SetAddressFromCustomerConflictsType :
    TypeToken<ArrayList<BasketConflict>>()
