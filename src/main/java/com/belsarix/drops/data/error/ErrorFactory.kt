/*
 * Builds Error values from numeric codes using localized strings. The constructor fills a map of
 * default messages, subclasses can add code-to-message entries through errors, and getError merges
 * those in before it picks a message. Messages for specific flows are getters that read the string
 * resource on every access.
 */
package com.belsarix.drops.data.error

import android.content.Context
import com.belsarix.drops.R
import java.util.HashMap

abstract class ErrorFactory(private val context: Context) {


    /**
     * Filled once in init; each getError call then writes the subclass entries over it, so entries
     * are only ever added or replaced, never removed.
     */
    private val errorsMap = HashMap<Int, String>()

    init {
        errorsMap[NO_INTERNET_CONNECTION] = context.getString(R.string.no_network)
        errorsMap[NETWORK_ERROR] = context.getString(R.string.network_error)
        errorsMap[NOT_AUTHORIZED] = context.getString(R.string.not_authorized)
        errorsMap[BAD_REQUEST] = context.getString(R.string.api_error)
        errorsMap[DEFAULT_ERROR] = context.getString(R.string.api_error)
    }

    /**
     * Null adds nothing; a non-null map's entries replace any default with the same code.
     */
    abstract val errors: HashMap<Int, String>?

    fun getError(code: Int, message: String? = null): Error {
        // Merge subclass-specific messages over the defaults
        errors?.let { hashMap ->
            for (key in hashMap.keys) {
                errorsMap[key] = hashMap[key]!!
            }
        }

        // A code with no stored text and no message falls back to DEFAULT_ERROR, so getError(999)
        // returns code -3 with the api_error text.
        return when {
            // The message == null check makes an explicit message take priority even when the code
            // is known.
            errorsMap[code] != null && message == null -> Error(code, errorsMap[code]!!)
            // The caller's code is kept even when it is unknown: getError(999, "x") gives
            // Error(999, "x").
            message != null -> Error(code, message)
            else -> Error(DEFAULT_ERROR, errorsMap[DEFAULT_ERROR]!!)
        }
    }

    val uniqueAddressError get() = context.getString(R.string.not_unique_address_name_error)

    val guestUserInvalidError get() = context.getString(R.string.case_failed)
    val emailInvalidInfoError get() = context.getString(R.string.error_email_invalid_info)

    val invalidEmailError get() = context.getString(R.string.error_register_invalid_email)
    val emailTakenError get() = context.getString(R.string.error_register_email_taken)
    val completerAllStepsError get() = context.getString(R.string.error_incomplete_steps_checkout)

    val submitOrderError get() = context.getString(R.string.error_submit_error)

    val updateEmailTakenError get() = context.getString(R.string.error_update_email_already_taken)

    val wholeOrderOutOfStockError get() = context.getString(R.string.error_reorder_whole_order_out_of_stock)
    val reorderItemsOutOfStockError get() = context.getString(R.string.error_reorder_items_in_order_out_of_stock)
}
