package com.belsarix.drops.presentation.checkout

import android.app.Activity

import com.belsarix.drops.BuildConfig
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper methods for dealing with the Payments API.
 */
object PaymentsUtil {

    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity], using the production
     * environment for production and release builds and the test environment otherwise.
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // Only the build types "production" and "release" use the production environment. Any
        // other build type, including a newly added one, uses the test environment.
        return if (BuildConfig.BUILD_TYPE == "production" || BuildConfig.BUILD_TYPE == "release") {
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(PaymentConstants.PRODUCTION_PAYMENTS_ENVIRONMENT)
                .build()
            Wallet.getPaymentsClient(activity, walletOptions)
        } else {
            val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(PaymentConstants.TEST_PAYMENTS_ENVIRONMENT)
                .build()
            Wallet.getPaymentsClient(activity, walletOptions)
        }

    }

    /**
     * Describe our allowed payment methods.
     */
    @Throws(JSONException::class)
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            put("type", "CARD")
            put(
                "parameters",
                JSONObject().apply {
                    put("allowedAuthMethods", allowedCardAuthMethods)
                    put("allowedCardNetworks", allowedCardNetworks)
                }
            )
        }
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun getTransactionInfo(
        price: String, countryIsoCode: String,
        currencyIsoCode: String
    ): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            // FINAL marks price as the settled total, so it must not change after the sheet opens.
            put("totalPriceStatus", "FINAL")
            put("countryCode", countryIsoCode)
            put("currencyCode", currencyIsoCode)
        }
    }

    /**
     * Builds the payment data request on the shared base request.
     *
     * @return the request, or null if it could not be built.
     */
    fun getPaymentDataRequest(
        price: String, countryCode: String,
        currencyCode: String
    ): JSONObject? {
        return try {
            // This changes and returns the shared baseRequest, not a new object. Later calls,
            // including isReadyToPayRequest, overwrite allowedPaymentMethods on that same object.
            baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(countryCode)))
                put("transactionInfo", getTransactionInfo(price, countryCode, currencyCode))
            }
        } catch (e: JSONException) {
            // Any JSONException gives null rather than a partial request, so callers must handle
            // null.
            null
        }
    }

    private val allowedCardAuthMethods = JSONArray(PaymentConstants.SUPPORTED_METHODS)
    private val allowedCardNetworks = JSONArray(PaymentConstants.SUPPORTED_NETWORKS)

    @Throws(JSONException::class)
    private fun cardPaymentMethod(countryIsoCode: String): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(countryIsoCode))
        return cardPaymentMethod
    }

    /**
     * Gateway Integration: identifies the gateway and the app's gateway merchant identifier,
     * using the Kuwait parameters for "KW" and the UAE parameters otherwise.
     *
     * @return payment tokenization method for the Google Pay API.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    private fun gatewayTokenizationSpecification(countryIsoCode: String): JSONObject {
        return JSONObject().apply {
            val tokenizationSpecification =
                if (countryIsoCode == "KW") {
                    PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_KWT
                } else {
                    PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS_UAE
                }
            put("type", "PAYMENT_GATEWAY")
            // JSONObject(Map) turns the chosen map into the "parameters" object holding gateway
            // and gatewayMerchantId.
            put("parameters", JSONObject(tokenizationSpecification))
        }
    }

    /**
     * Shared request object with the API version, reused by the request builders.
     */
    private val baseRequest: JSONObject

    /**
     * Only the API version 2.0 is set here. The builders add allowedPaymentMethods and, for
     * payment data, transactionInfo.
     */
    init {
        baseRequest = JSONObject().apply {
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }
    }

    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // This card method has no tokenizationSpecification. It replaces allowedPaymentMethods
            // on baseRequest, but transactionInfo from an earlier getPaymentDataRequest stays in
            // place.
            baseRequest.put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            baseRequest
        } catch (e: JSONException) {
            null
        }
    }
}
