/*
 * Stateless helpers for the UI layer: locale and Arabic checks, dp conversion, a recursive
 * case-insensitive key search through nested JSON, alphabet-index building, price and discount
 * text, version comparison, bottom-sheet sizing, country lookup and a date-picker range. The
 * methods keep no shared state. Some build on each other: isBiggerThan pads both versions through
 * normalisedVersion, createPreferredLocale reads getSimCardCountryCode, getIntOfString uses
 * toIntKeepingNumbersOnly, and limitRange installs a RangeValidator.
 */
package com.belsarix.drops.utilities

import android.app.Activity
import android.content.Context
import android.icu.text.NumberFormat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.R
import com.google.android.material.datepicker.CalendarConstraints
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

class AppUtils {
    /**
     * Only the language code "ar" counts as right-to-left here, so other right-to-left languages
     * return false.
     */
    fun isRtl(activity: Activity): Boolean {
        val locale = activity.resources.configuration.locale
        return locale.language.equals("ar")
    }

    fun isRtl(context: Context): Boolean {
        val locale = context.resources.configuration.locale
        return locale.language.equals("ar")
    }

    /**
     * Reads the JVM default Locale rather than the resources configuration used by isRtl, so the
     * two can disagree; any non-Arabic language maps to "en".
     */
    val deviceLocale: String
        get() {
            val locale: Locale = Locale.getDefault()
            if (locale.language != "ar") return "en"
            return "ar"
        }

    fun convertDpToPixels(context: Context, dp: Float): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // The result is not rounded, e.g. 16dp at density 2.75 gives 44.0.
        return dp * metrics.density
    }

    /**
     * Returns "" for a null object or a missing key. Matching ignores case, and a nested value
     * that is itself "" counts as not found.
     */
    fun getValueFromKey(jObj: JSONObject?, findKey: String): String {
        var jsonString = ""
        if (jObj == null) {
            return jsonString
        }
        val iter = jObj.keys()
        val jsonMap: MutableMap<String, String?> = HashMap()
        while (iter.hasNext()) {
            val key = iter.next()
            val value = jObj.getString(key)
            jsonMap[key] = value
        }
        // Iteration follows HashMap order, so when the key occurs at several depths the shallowest
        // match is not guaranteed to win.
        for ((key) in jsonMap) {
            if (key.equals(findKey, ignoreCase = true)) {
                jsonString = jObj.getString(key)
                break
            }
            // Only nested JSONObjects are searched; values inside JSONArrays are skipped.
            val `val` = jObj[key]
            if (`val` is JSONObject) {
                val found = getValueFromKey(`val`, findKey)
                if (found.isNotEmpty()) {
                    jsonString = found
                    break
                }
            }
        }
        return jsonString
    }

    /**
     * Each entry must be non-empty, because its first character is read. Letters are uppercased
     * and deduplicated, and any digit collapses into one '#'. For example,
     * ["apple","Avocado","9lives","banana"] gives A and B, then '#'.
     */
    fun getListSections(list: ArrayList<String>): ArrayList<Char> {
        val alphabet: HashSet<Char> = HashSet()
        val contentOfNumbers: HashSet<Char> = HashSet()
        for (i in list.indices) {
            if (checkIsNumber(list[i][0].toString())) {
                contentOfNumbers.add(list[i][0])
            } else {
                if (!alphabet.contains(list[i][0].uppercaseChar())) {
                    alphabet.add(list[i][0].uppercaseChar())

                }
            }
        }
        // HashSet order is unspecified, so letters come back unsorted; '#' is always appended
        // last.
        val alphabetNameList : ArrayList<Char> =  ArrayList(alphabet)
        if (contentOfNumbers.isNotEmpty())
            alphabetNameList.add('#')
        return alphabetNameList
    }
    fun getDiscount(originalPrice: Double, discountPrice: Double): String {
        // For example, original 20.0 and discounted 15.0 give (1 - 0.75) * 100 = 25, so the result
        // is "25%". originalPrice must be non-zero.
        val discount = (1 - (discountPrice / originalPrice)) * 100
        return "${discount.roundToInt()}%"
    }

    fun checkIsNumber(price: String): Boolean {
        // Matches exactly one ASCII digit, so "12" is false; getListSections passes single
        // characters.
        val regex = "[0-9]"
        return regex.toRegex().matches(price)
    }

    /**
     * Strips every non-digit, so "1,250 items" gives 1250 and "-5" gives 5. An overflowing value
     * is logged and yields 0.
     */
    fun getIntOfString(count: String): Int {
        return try {
            count.toIntKeepingNumbersOnly()
        } catch (e: NumberFormatException) {
            Log.e("AppUtils", "getNumberOfString: ", e)
            0
        }
    }

    fun fastDisplayPrice(
        price: Double?,
        currency: String? = null,
        language: String,
        countryCode: String?
    ): String {
        val value = price ?: 0.0

        // On API 24 and above with a country, the ICU currency formatter for language_country
        // supplies the symbol and the currency argument is ignored. Otherwise the result is plain
        // text, e.g. 2.5 with "KD" gives "2.5 KD", and a null price formats as 0.0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && countryCode != null) {
            val locale = Locale(language, countryCode)
            val nf = NumberFormat.getCurrencyInstance(locale)
            nf.format(value)
        } else {
            "$value ${currency ?: ""}"
        }
    }


    fun getCurrency(context: Context, currency: String?): String {
        currency?.let {
            when (it) {
                "KWD" -> return context.getString(R.string.kd)
                "OMR" -> return context.getString(R.string.omr)
                "AED" -> return context.getString(R.string.aed)
                "SAR" -> return context.getString(R.string.sar)
                "BHD" -> return context.getString(R.string.bhd)
                "QAR" -> return context.getString(R.string.qar)
                else -> {}
            }
        }
        // A null or unlisted currency code falls back to the kd string.
        return context.getString(R.string.kd)
    }

    fun isBiggerThan(less: String, big: String): Boolean {
        // Returns true when big is the newer version. Blocks are right-aligned to width 4, so
        // "1.9" becomes "   1   9" and "1.10" becomes "   1  10". The space sorts before '1', so
        // isBiggerThan("1.9","1.10") is true. A shorter equal prefix also counts as older: "1.2"
        // is older than "1.2.0".
        return normalisedVersion(less).compareTo(normalisedVersion(big)) < 0
    }

    private fun normalisedVersion(version: String): String {
        return normalisedVersion(version, ".", 4)
    }

    /**
     * Pads every block of a version name so versions compare correctly as strings
     * @param version your version name
     * @param sep delimiter
     * @param maxWidth max block in string
     */
    private fun normalisedVersion(version: String, sep: String, maxWidth: Int): String {
        val stringBuilder = StringBuilder()
        // LITERAL makes "." split on a dot rather than act as a regex wildcard.
        for (s in Pattern.compile(sep, Pattern.LITERAL).split(
            version
        )) {
            // Blocks longer than maxWidth are not truncated, so comparing blocks of five or more
            // characters can misorder.
            stringBuilder.append(String.format("%" + maxWidth + 's', s))
        }
        return stringBuilder.toString()
    }

    fun setupBottomSheetHeight(bottomSheet: View, requireActivity: FragmentActivity) {
        val height = requireActivity.resources.displayMetrics.heightPixels
        // For example, a screen 2000 pixels high gives a sheet height of 1900.
        val maxHeight = (height * .95).toInt()
        val sheetBehavior: ViewGroup.LayoutParams = bottomSheet.layoutParams
        sheetBehavior.height = maxHeight
        // The params are assigned back so the view re-lays itself out with the new height.
        bottomSheet.layoutParams = sheetBehavior
    }

    fun getSimCardCountryCode(activity: FragmentActivity, defaultValue: String): String {
        val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is the country of the registered network, in lowercase; it is empty
        // when no network is available, and then the default is returned.
        val simNetworkCountryCode = tm.networkCountryIso
        return if (simNetworkCountryCode != null && simNetworkCountryCode.length > 0)
            simNetworkCountryCode
        else defaultValue
    }

    fun createPreferredLocale(activity: FragmentActivity) :String{
        val countyCode =
            getSimCardCountryCode(activity, "KW").uppercase(Locale.ROOT)
        // Any country other than SA or AE, including one that could not be detected, becomes KW.
        // For example, "sa" gives the lang string followed by "_SA".
        val defaultCountryCode = when (countyCode) {
            "KW" -> "KW"
            "SA" -> "SA"
            "AE" -> "AE"
            else -> "KW"
        }
        return activity.getString(R.string.lang) + "_" + defaultCountryCode
    }
        /**
         * Builds picker constraints from 1 February 1950 to the current moment; the validator
         * disables days outside that span.
         */
        fun limitRange(): CalendarConstraints.Builder {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        val day = maxDate[Calendar.DAY_OF_MONTH]
        val month = maxDate[Calendar.MONTH]
        val year = maxDate[Calendar.YEAR]
        // Calendar months are zero-based, so month 1 is February; the current time of day is kept.
        minDate[1950, 1] = 1
        // This re-sets today's own date, so maxDate stays at the current moment.
        maxDate[year, month] = day

        //Now we have to get the time in milliseconds as CalendarConstraints take time in milliseconds as parameter
        //It needs two parameters for min and max dates
        val minDateMillis = minDate.timeInMillis
        val maxDateMillis = maxDate.timeInMillis
        constraintsBuilderRange.setStart(minDateMillis)
        constraintsBuilderRange.setEnd(maxDateMillis)
        val rangeValidator = RangeValidator(minDateMillis, maxDateMillis)
        constraintsBuilderRange.setValidator(rangeValidator)
        return constraintsBuilderRange
    }

    class RangeValidator : CalendarConstraints.DateValidator {
        private var maxDate: Long = 0
        private var minDate: Long = 0

        constructor(minDate: Long, maxDate: Long) {
            this.minDate = minDate
            this.maxDate = maxDate
        }

        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

        override fun isValid(date: Long): Boolean {
            // Both bounds are inclusive.
            return minDate <= date && maxDate >= date
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same order as read back by the Parcel constructor
            parcel.writeLong(minDate)
            parcel.writeLong(maxDate)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires,
         * which lets the picker restore this validator.
         */
        companion object CREATOR : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel): RangeValidator {
                return RangeValidator(parcel)
            }

            override fun newArray(size: Int): Array<RangeValidator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
