/*
 * Shorthands to show or hide a view and to cap a text view's length.
 */
package com.belsarix.drops.utilities

import android.text.InputFilter
import android.view.View
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun TextView.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter instead of adding to them.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
