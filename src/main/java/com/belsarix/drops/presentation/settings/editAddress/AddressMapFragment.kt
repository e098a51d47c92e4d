package com.belsarix.drops.presentation.settings.editAddress

// Used to identify the location.
const val LAT_INTENT = "LAT_INTENT"
const val LONG_INTENT = "LONG_INTENT"
const val KSA_ADDRESS = "KSA_ADDRESS"
/**
 * The value's casing differs from the other keys, so match it through this constant rather than a
 * literal.
 */
const val STREET_INTENT = "STREET_intent"
private const val KEY_CAMERA_POSITION = "camera_position"
private const val KEY_LOCATION = "location"

// Default map zoom level.
private const val DEFAULT_ZOOM = 15
