package com.belsarix.drops.presentation.checkout

import com.google.android.gms.wallet.WalletConstants

/**
 * Constants for configuring Google Pay API
 */
object PaymentConstants {
    /**
     * ENVIRONMENT_TEST and ENVIRONMENT_PRODUCTION are the Wallet values given to WalletOptions.
     * PaymentsUtil picks one from the build type.
     */
    const val TEST_PAYMENTS_ENVIRONMENT: Int = WalletConstants.ENVIRONMENT_TEST
    const val PRODUCTION_PAYMENTS_ENVIRONMENT: Int = WalletConstants.ENVIRONMENT_PRODUCTION
    /**
     * The allowed networks to be requested from the API. If the user has cards from networks not
     * specified here in their account, these will not be offered for them to choose in the popup.
     */
    val SUPPORTED_NETWORKS: List<String> =
        listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")

    /**
     * The Google Pay API may return cards on file on Google.com (`PAN_ONLY`) and/or a device
     * token on an Android device authenticated with a 3-D Secure cryptogram (`CRYPTOGRAM_3DS`).
     */
    val SUPPORTED_METHODS: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * The name of the payment processor/gateway.
     */
    private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "checkoutltd"

    /**
     * Parameters required by the processor/gateway, one set per selling country.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_UAE: Map<String, String> = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to "YOUR_UAE_GATEWAY_MERCHANT_ID"
    )
    /**
     * Used only when the country code is exactly "KW". Any other code, including an unknown one,
     * gets the UAE parameters.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_KWT: Map<String, String> = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to "YOUR_KWT_GATEWAY_MERCHANT_ID"
    )
}
