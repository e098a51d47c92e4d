/*
 * Declares an empty class with no properties, methods or state.
 */
package com.belsarix.drops.data.entities.responses

class CartProductEntityExternalSyntheticBackport0 {
}
