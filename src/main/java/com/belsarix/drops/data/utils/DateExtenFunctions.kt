package com.belsarix.drops.data.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null in, null out. Otherwise formats as day/month/year with slashes, using the device's default
 * locale and time zone.
 */
fun Date?.toSimpleString(): String? {
    if (this == null)
        return null
    val formatter = SimpleDateFormat("dd/MM/yyy")
    return formatter.format(this)
}

// Age in years, read from the calendar year of the offset between this date and now
val Date.age: Int
    get() {
        val requestedDate= Date(this.time-Date().time)
        val calendar = Calendar.getInstance()
        calendar.time = requestedDate
        return 1970-(calendar.get(Calendar.YEAR)+1)

    }

/**
 * Null in, null out. The Z is a quoted literal, and the formatter is set to UTC so the time
 * matches it.
 */
fun Date?.toDetailedString(): String? {
    if (this == null)
        return null
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(this)
}
