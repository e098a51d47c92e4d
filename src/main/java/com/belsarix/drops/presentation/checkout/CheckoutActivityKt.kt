/*
 * Defines the checkout constants: private keys named for the state, city, time and date spinners,
 * two public request codes, and the strings "express" and "scheduled".
 */
@file:JvmName("CheckoutActivityKt")

package com.belsarix.drops.presentation.checkout

private const val STATE_SPINNER = "STATE_SPINNER"

private const val CITY_SPINNER = "CITY_SPINNER"

private const val TIME_SPINNER = "TIME_SPINNER"

private const val DATE_SPINNER = "DATE_SPINNER"

const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

const val ADD_PAYMENT_REQUEST_CODE = 123

const val EXPRESS = "express"

const val SCHEDULED = "scheduled"
