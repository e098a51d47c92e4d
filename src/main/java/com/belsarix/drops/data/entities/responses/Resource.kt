/*
 * Represents a result as either successful data with an optional PayLoad or an Error, so callers
 * branch exhaustively on the two cases.
 */
package com.belsarix.drops.data.entities.responses

import com.belsarix.drops.data.error.Error

sealed class Resource<out T> {
    class Success<out T>(val data: T, val payLoad: PayLoad? = null) : Resource<T>()
    class DataError<out T>(val error: Error) : Resource<T>()

    /**
     * Error results print only the error's message, not the whole Error object.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${this.data}]"
            is DataError<*> -> "Error[exception=${this.error.errorMessage}]"
        }
    }
}
