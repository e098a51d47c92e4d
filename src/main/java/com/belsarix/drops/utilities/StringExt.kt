package com.belsarix.drops.utilities

/**
 * Keeps only ASCII letters and digits. An empty result gives 0, and any letter left makes toInt
 * throw.
 */
fun String.toIntKeepingNumbersOnly(): Int {
    val regex = "[^A-Za-z0-9]".toRegex()
    val result = regex.replace(this, "")
    return if (result.isEmpty()) {
        0
    } else {
        result.toInt()
    }
}
/**
 * Returns null instead of throwing when letters remain or the value overflows Int.
 */
fun String.toIntKeepingNumbersOnlyOrNull(): Int? {
    val regex = "[^A-Za-z0-9]".toRegex()
    return regex.replace(this, "").toIntOrNull()
}
