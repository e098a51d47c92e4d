package com.belsarix.drops.presentation.login

/**
 * A screen that records analytics events names the page type and screen name sent with them.
 */
interface GAEventRecorder {
    fun getPageType(): String
    fun getScreenName(): String
}
