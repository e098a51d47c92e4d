/*
 * Carries the state of an asynchronous request as loading, success or error, built through the
 * companion factories rather than by setting fields. The status value is derived from the loading
 * and ok flags, and the error factory turns an HTTP failure body into a readable message.
 */
package com.belsarix.drops.data.entities.responses

import java.util.regex.Pattern

import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import org.jsoup.Jsoup

import retrofit2.HttpException

class Response<T> {
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
    }

    var loading: Boolean = false
    var data: T? = null
    var content = ArrayList<T>()
    var ok: Boolean = false
    var errorMessage: String? = null
    var throwable: Throwable? = null

    /**
     * Loading takes precedence over ok, so a response from loading() reports LOADING even though
     * ok is false.
     */
    val status: Status
        get() {
            if (loading) return Status.LOADING
            if (!ok) return Status.ERROR
            return if (ok) Status.SUCCESS else throw IllegalArgumentException()
        }

    companion object {
        fun <T> loading(): Response<T> {
            val response = Response<T>()
            response.loading = true
            response.errorMessage = ""
            return response
        }

        fun <T : Any> success(t: T? = null): Response<T> {
            val response = Response<T>()
            response.ok = true
            response.loading = false
            response.data = t
            response.errorMessage = ""
            return response
        }

        /**
         * Any failure in this block keeps the default message: a non-HttpException makes the cast
         * throw, and a body that is not JSON makes JSONObject throw.
         */
        fun <T : Any> error(err: Throwable): Response<T> {
            var errorMsg = "Something went wrong, Please try again"
            try {
                val exception = err as HttpException
                // DOTALL lets the pattern match tags in multi-line HTML bodies.
                val pattern = Pattern.compile(".*<[^>]+>.*", Pattern.DOTALL)
                val errorBody = exception.response()?.errorBody()?.string() ?: ""
                // HTML error pages are reduced to their text before being read as JSON
                val errorJson = if (pattern.matcher(errorBody).matches()) Jsoup.parse(errorBody).text() else errorBody
                val errorObject = JSONObject(errorJson)
                if (errorObject.has("message"))
                    errorMsg = StringUtils.capitalize(errorObject.getString("message"))
                // Checked after message, so error_description wins when both exist; for example, a
                // body of {"message":"invalid token"} alone yields "Invalid token".
                if (errorObject.has("error_description"))
                    errorMsg = StringUtils.capitalize(errorObject.getString("error_description"))
            } catch (e: Exception) {
            }
            val response = Response<T>()
            response.ok = false
            response.loading = false
            response.throwable = err
            response.errorMessage = errorMsg
            return response
        }

        /**
         * Builds an error from a ready message, leaving throwable null.
         */
        fun <T> error(message: String): Response<T> {
            val response = Response<T>()
            response.ok = false
            response.loading = false
            response.errorMessage = message
            return response
        }
    }
}
