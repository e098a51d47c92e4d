/*
 * Throwable carrying an integer error code, with constants for known codes, plus an optional
 * message.
 */
package com.belsarix.drops.utilities

class DropsThrowable(val code: Int, message: String =""): Throwable(message){
    companion object{
        const val NOT_AUTHORIZED = 1
        const val NETWORK_ERROR = 3
        const val NO_OPEN_CART = 4
    }

}
