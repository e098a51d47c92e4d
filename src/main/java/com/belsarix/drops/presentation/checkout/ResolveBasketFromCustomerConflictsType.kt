package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.domain.cart.BasketConflict
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for the basket conflict list returned while resolving the basket from the customer.
 */
class ResolveBasketFromCustomerConflictsType :
    TypeToken<ArrayList<BasketConflict>>()
