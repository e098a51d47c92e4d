/*
 * Extension helpers for the presentation layer. They convert between epoch-millisecond timestamps
 * and year-month-day strings, paint every match of a search query inside a text view, and
 * subscribe to LiveData with null values dropped. Each date helper builds a fresh SimpleDateFormat
 * per call, so the helpers share no state. The observe variants differ only in whether a view is
 * passed to the action along with the value.
 */
package com.belsarix.drops.presentation.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.belsarix.drops.R
import com.google.android.material.textfield.TextInputLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.reflect.KFunction2

/**
 * Returns null for a null receiver; otherwise formats the millis in the default time zone and
 * locale with the pattern below.
 */
fun Long?.timeStampToString(): String? {
    this?.let {
        val date = Date(it)
        val simpleDateFormat = SimpleDateFormat("yyy-MM-dd")

        return simpleDateFormat.format(date)
    } ?: return null
}

/**
 * Parses a year-month-day string, which SimpleDateFormat reads as midnight in the default time
 * zone, then adds 12 * 60 * 60 * 1000 = 43,200,000 ms so the result points at noon of that day. A
 * string that doesn't match the pattern makes parse throw ParseException out of this function.
 */
fun String?.StringDatoTotimeStamp(): Long? {
    this?.let {
        val simpleDateFormat = SimpleDateFormat("yyy-MM-dd")

        val date = simpleDateFormat.parse(it)

        return (date.time + 12 * 60 * 60 * 1000).toLong()
    } ?: return null
}

fun String?.convertArabicStringDateToEnglish(): String? {
    this?.let {
        // Parsing uses the default locale, so digits written in that locale are read, while the
        // formatter below is pinned to Locale.US so the output uses ASCII digits.
        val simpleDateFormat = SimpleDateFormat("yyy-MM-dd")

        val date = simpleDateFormat.parse(it)

        return SimpleDateFormat("yyy-MM-dd", Locale.US).format(date)
    } ?: return null
}

/**
 * Shows [text] in black, with every case-insensitive occurrence of [query] highlighted.
 */
fun AppCompatTextView.setColoredQueryText(text: String?, query: String?) {
    if (text.isNullOrEmpty()) {
        this@setColoredQueryText.text = ""
    } else if (query.isNullOrEmpty()) {
        this@setColoredQueryText.text = text
    } else {
        val str = text
        // Cleared first because the rest of this branch builds the content only by appending.
        this@setColoredQueryText.text = ""
        // lastIndex marks the end of the last consumed match; each loop pass appends the black gap
        // from lastIndex up to the next match, then the match in cyan. For text "Abcab" and query
        // "ab": the match at 0 gives gap "" and cyan "Ab", lastIndex 2; the search from 2 finds 3,
        // giving black "c" and cyan "ab", lastIndex 5; the tail appended after the loop is then
        // empty.
        var indexInMainString = text.indexOf(query, 0, true)
        var lastIndex = 0
        while (indexInMainString != -1) {
            val firstNormalPart = SpannableString(
                str.subSequence(
                    lastIndex,
                    indexInMainString
                )
            )
            firstNormalPart.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                indexInMainString - lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this@setColoredQueryText.append(firstNormalPart)
            lastIndex = indexInMainString + query.length
            val sliceInMainString = str.subSequence(
                indexInMainString,
                lastIndex
            )
            val sliceToColor = SpannableString(sliceInMainString)
            sliceToColor.setSpan(
                ForegroundColorSpan(context.getColor(R.color.main_cyan_stroke_color)),
                0,
                query.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this@setColoredQueryText.append(sliceToColor)
            indexInMainString = str.indexOf(query, lastIndex, true)
        }
        val lastNormalPart =
            SpannableString(str.subSequence(lastIndex, str.length))
        lastNormalPart.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            lastNormalPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this@setColoredQueryText.append(lastNormalPart)
    }
}

/**
 * Null emissions are dropped, so action only receives non-null values.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        it?.let {
            action.invoke(it)
        }
    })
}

/**
 * Same null filtering as observe, but calls a two-argument function reference with the given input
 * layout as its first argument.
 */
fun <T> LifecycleOwner.observeInputLayout(
    liveData: LiveData<T>,
    view: TextInputLayout,
    action: KFunction2<TextInputLayout, T, Unit>
) {
    liveData.observe(this, Observer {
        it?.let {
            action.invoke(view, it)
        }
    })
}

/**
 * Same pattern as observeInputLayout, with a Spinner passed as the first argument.
 */
fun <T> LifecycleOwner.observeSpinner(
    liveData: LiveData<T>,
    view: Spinner,
    action: KFunction2<Spinner, T, Unit>
) {
    liveData.observe(this, Observer {
        it?.let {
            action.invoke(view, it)
        }
    })
}
