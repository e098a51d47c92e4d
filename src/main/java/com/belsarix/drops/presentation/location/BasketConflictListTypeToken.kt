/*
 * Captures the generic type ArrayList<BasketConflict?>? in a Gson TypeToken so a basket-conflict
 * list can be deserialized.
 */
package com.belsarix.drops.presentation.location

import com.belsarix.drops.domain.cart.BasketConflict
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class BasketConflictListTypeToken internal constructor() :
    TypeToken<ArrayList<BasketConflict?>?>()
