/*
 * Wraps a value so getContentIfNotHandled yields it once, then null; peekContent returns it
 * regardless.
 */
package com.belsarix.drops.utilities

open class SingleEvent<out T>(private val content: T){
    var hasBeenHandled = false
    private set


    fun getContentIfNotHandled(): T?{
        return if (hasBeenHandled){
            null
        }else{
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
