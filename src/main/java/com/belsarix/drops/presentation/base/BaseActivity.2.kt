package com.belsarix.drops.presentation.base

/**
 * Request code for the fine-location permission request; a permission result carrying this code
 * answers that request.
 */
const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
