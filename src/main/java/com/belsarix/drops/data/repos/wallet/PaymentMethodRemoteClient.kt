/*
 * Fetches a basket's payment methods and wallet-recharge gift cards over the authorized API
 * client, using a shop path and location ID taken from the cached user warehouse. Each fetch
 * checks connectivity first, then maps the HTTP response into a Resource: mapped data on success,
 * an ErrorFactory error otherwise. When offline, no request is made and the returned Single fails
 * instead.
 */
package com.belsarix.drops.data.repos.wallet

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.GiftCardEntityResponseToGiftCardsMapper
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.wallet.GiftCards
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.text.substringAfter
import kotlin.text.substringBefore

class PaymentMethodRemoteClient @Inject constructor(
    @BasicAuthorized private val apiClient: ApiClient,
    private val networkConnectivity: NetworkConnectivity,
    private val errorManager: ErrorFactory,
    private val localeProvider: LocaleProvider,
    private val paymentMapper: PaymentResponseToPaymentMapper,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val giftCardMapper: GiftCardEntityResponseToGiftCardsMapper
) : BaseRemoteClient() {
    /**
     * Reads the cache on every call, so it returns null whenever no warehouse is cached or its
     * locationId is null; the result is sent as the last request argument.
     */
    fun getUserLocationId(): String? {
        val userWearHouse: UserWearHouse? = userMemoryCacheClient.getUserWearHouse()
        userWearHouse?.let {
            return userWearHouse.locationId
        }
        return null
    }

    // Inserts the user's warehouse site into the shop path in place of the default "Drops" site
    fun getBaseUrl(): String {
        val userWearHouse: UserWearHouse? = userMemoryCacheClient.getUserWearHouse()
        userWearHouse?.let { it ->
            it.site?.let {
                // With site "X", the part before "/Drops" is "s" and the part after "Drops/" is
                // "dw/shop/v23_1", giving "s/X/dw/shop/v23_1"; a null site falls through to the
                // default path below.
                return "s/Drops/dw/shop/v23_1".substringBefore("/Drops") + "/" + userWearHouse.site
                    .toString() + "/" + "s/Drops/dw/shop/v23_1".substringAfter("Drops/")
            }
        }
        return "s/Drops/dw/shop/v23_1"
    }

    fun getPaymentMethods(basketId: String): Single<Resource<PaymentMethod>> {
        // Connectivity is checked when this method is called, not when the Single is subscribed,
        // so a later subscription reuses that decision.
        return if (networkConnectivity.isConnected()) {
            apiClient.getPaymentMethods(
                getBaseUrl(),
                basketId,
                "YOUR_CLIENT_ID",
                localeProvider.getLanguage(),
                getUserLocationId()
            ).map { response ->
                if (response.isSuccessful) {
                    // A successful response with no body makes the !! throw inside map, which
                    // RxJava delivers to the subscriber as an error rather than as a Resource.
                    response.body()?.let {
                        val data = paymentMapper.mapFrom(it)
                        Resource.Success<PaymentMethod>(data)
                    }!!
                } else {
                    // If there is no error body, the safe call yields null and toString turns it
                    // into the text "null", which is what the factory receives.
                    val error = errorManager.getError(
                        response.code(), response.errorBody()?.string().toString()
                    )
                    Resource.DataError<PaymentMethod>(error)
                }
            }
        } else {
            // Offline failures arrive through onError with the message for error code -1, while
            // HTTP failures arrive as a successfully emitted DataError value.
            Single.create<Resource<PaymentMethod>> { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    }

    fun getWalletRechargeGiftCards(countryCode: String): Single<Resource<GiftCards>> {
        return if (networkConnectivity.isConnected()) {
            // Same flow as getPaymentMethods; the comma-separated field list is sent as a single
            // argument alongside the country code.
            apiClient.getGiftCards(
                getBaseUrl(),
                countryCode,
                "availability,bundled_products,links,promotions,options,images,prices,variations,set_products",
                "YOUR_CLIENT_ID",
                localeProvider.getLanguage(),
                getUserLocationId()
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        val data = giftCardMapper.mapFrom(it)
                        Resource.Success<GiftCards>(data)
                    }!!
                } else {
                    val error = errorManager.getError(
                        response.code(), response.errorBody()?.string().toString()
                    )
                    Resource.DataError<GiftCards>(error)
                }
            }
        } else {
            Single.create<Resource<GiftCards>> { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    }
}
