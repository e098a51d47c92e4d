package com.belsarix.drops.utilities

/**
 * Keeps only ASCII digits. An empty result gives 0, and a value past Int makes toInt throw.
 */
fun String.toIntKeepingNumbersOnly(): Int {
    val regex = "[^0-9]".toRegex()
    val result = regex.replace(this, "")
    return if (result.isEmpty()) {
        0
    } else {
        result.toInt()
    }
}
/**
 * Returns null instead of throwing when no digit remains or the value overflows Int.
 */
fun String.toIntKeepingNumbersOnlyOrNull(): Int? {
    val regex = "[^0-9]".toRegex()
    return regex.replace(this, "").toIntOrNull()
}
