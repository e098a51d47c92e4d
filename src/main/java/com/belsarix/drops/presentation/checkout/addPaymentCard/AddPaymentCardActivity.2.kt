package com.belsarix.drops.presentation.checkout.addPaymentCard

/**
 * Must not clash with any other request code this activity uses, so the scan result can be told
 * apart in its activity results.
 */
private const val MY_SCAN_REQUEST_CODE = 345
