/*
 * Maps genders to integer codes; getByValue returns null for unknown codes, such as 2.
 */
package com.belsarix.drops.domain.models

enum class Gender(val value: Int) {
    MALE(value = 0), FEMALE(value = 1), NOT_SPECIFIED(value = -1);

    companion object {
        fun getByValue(value: Int) =
            values().firstOrNull { it.value == value }
    }
}
