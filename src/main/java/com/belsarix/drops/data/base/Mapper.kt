package com.belsarix.drops.data.base

import org.json.JSONException

/**
 * This is a Mapper abstract class needed as base class by all Mapper classes to be used
 *
 * Exceptions:
 * [JSONException] to be thrown in case of mapping exception for any reason
 *
 * */
abstract class Mapper<in T, out E> {
    /**
     * Implementations throw JSONException when input cannot be mapped.
     */
    @Throws(JSONException::class)
    abstract fun mapFrom(from: T): E
}
