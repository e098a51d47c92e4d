package com.belsarix.drops.utilities.analytics.helpers

/**
 * User types are sent as the strings "0" and "1", not as numbers or booleans.
 */
const val GUEST_USER_TYPE = "0"
const val LOGIN_USER_TYPE = "1"
const val NEW_CUSTOMER_TYPE = "new"
const val REPEAT_CUSTOMER_TYPE = "repeat"
const val MOBILE_DEVICE_TYPE = "mobile"
const val TABLET_DEVICE_TYPE = "tablet"
const val EXPRESS = "express"
const val SCHEDULED = "scheduled"
