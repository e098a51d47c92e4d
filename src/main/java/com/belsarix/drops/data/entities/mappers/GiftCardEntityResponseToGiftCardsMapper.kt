/*
 * Turns gift card variants into display items sorted by ascending price, formatting each price
 * with the app's language string and the cached warehouse's country code. A null or empty variant
 * list still yields a GiftCards wrapper, holding an empty list.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.giftcards.GiftCardsEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.wallet.GiftCardItem
import com.belsarix.drops.domain.wallet.GiftCards
import com.belsarix.drops.utilities.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GiftCardEntityResponseToGiftCardsMapper @Inject constructor(@ApplicationContext private val context: Context, private val userMemoryCacheClient: UserMemoryCacheClient)  : Mapper<GiftCardsEntity, GiftCards>(){
    override fun mapFrom(from: GiftCardsEntity): GiftCards {
        val giftCards = ArrayList<GiftCardItem>()

        if(from.variants.isNullOrEmpty().not()) {
            // Sorting happens before formatting so item order follows price; sortedBy is stable,
            // so equal prices keep response order.
            val sortedVariants = from.variants.sortedBy {
                it.price
            }
            val lang = context.getString(R.string.lang)
            // Null when no warehouse is cached, and passed to the formatter as is.
            val countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode
            sortedVariants.forEach{
                val formatedPrice = AppUtils().fastDisplayPrice(it.price, from.currency, lang, countryCode)
                giftCards.add(GiftCardItem(id = it.product_id, price = it.price.toString(), currency = from.currency, displayPrice = formatedPrice))
            }
        }
        val wallet = GiftCards(giftCards)
        return wallet
    }
}
