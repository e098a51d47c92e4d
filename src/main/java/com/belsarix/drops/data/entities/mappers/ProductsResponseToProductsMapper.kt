/*
 * Turns a product search response into the domain Products model. It builds one Product per hit,
 * with raw and formatted list and sale prices and a discount. It then builds filter options from
 * the refinements, marking values that appear in selectedRefinements and sharing one price range
 * across all price values, and it copies the sorting options. Filters and sorting are built only
 * when hits is non-empty. The paging fields count, start, total and next are copied either way.
 * Formatting and discounts come from AppUtils, and the warehouse country comes from
 * UserMemoryCacheClient.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.product.ProductsEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.FilterValue
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import com.belsarix.drops.utilities.AppUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * The application context supplies the language string and currency lookup, and the cache client
 * supplies the user's warehouse country code.
 */
class ProductsResponseToProductsMapper @Inject constructor(@ApplicationContext private val context: Context, private val userMemoryCacheClient: UserMemoryCacheClient) : Mapper<ProductsEntity, Products>() {
    override fun mapFrom(from: ProductsEntity): Products {
        val productList = ArrayList<Product>()
        val sortingOptionList: ArrayList<SortingOption> = ArrayList()
        val filterOptionList: ArrayList<FilterOption> = ArrayList()
        // locale and country are assigned only inside the non-empty hits branch, and they are read
        // only there.
        var locale: String
        // startPrice and endPrice form the price range shared by every price FilterValue. They
        // stay null when there are no hits or no price data.
        var startPrice: kotlin.Float? = null
        val country: String?
        var endPrice: Float?  = null
        // Collects every selected refinement value after splitting on "|". It marks FilterValues
        // as selected and is also returned in Products.
        val refinementValues:ArrayList<String> = arrayListOf()
        from.hits?.let {
            if (it.isNotEmpty() ){
                locale = context.getString(R.string.lang)
                country = userMemoryCacheClient.getUserWearHouse()?.countryCode
                for (item in it) {
                    // An image whose link is empty gives a null imageUrl.
                    val imageUrl: String? = item.image?.let { image ->
                        if (image.link!!.isNotEmpty()) {
                            image.link
                        }
                        else null
                    }
                    // When price equals listPrice there is no sale, so priceString, displayPrice,
                    // discount and discountPriceDisplay are all null. For example, price 80 with
                    // listPrice 100 gives priceString "<currency> 80" and a discount from
                    // getDiscount(100, 80).
                    val priceString: String?  = item.price?.run {
                        if (this == item.listPrice) null else "${item.currency} $this"
                    }
                    val displayPrice = item.price?.run {
                        if (this == item.listPrice) null else this
                    }
                    val discount = item.price?.run {
                        if (this == item.listPrice) {
                            null
                        } else {
                            // A null listPrice leaves discount null even when price is set.
                            item.listPrice?.let {
                                AppUtils().getDiscount(it, this)
                            }
                        }
                    }
                    val categoryDetails = item.categoryDetails?.run {
                        CategoryDetails(
                            category,
                            category2,
                            category3,
                            category4
                        )
                    }
                    // The resolved currency, the locale from R.string.lang and the warehouse
                    // country feed both formatted price displays.
                    val currency = AppUtils().getCurrency(context, item.currency)
                    val fullPriceDisplay = AppUtils().fastDisplayPrice(item.listPrice, currency, locale, country)
                    val discountPriceDisplay = item.price?.run{
                        if (this == item.listPrice) null else
                        AppUtils().fastDisplayPrice(item.price, currency, locale, country)
                    }
                    // The third argument is the unformatted list price, such as "<currency> 100".
                    // The named displayPrice argument takes the formatted full price, while the
                    // local displayPrice, the raw sale price, goes in by position.
                    val product = Product(
                        item.productId,
                        item.productName,
                        "${item.currency} ${item.listPrice}",
                        imageUrl,
                        null,
                        null,
                        null,
                        null,
                        item.c_brand,
                        null,
                        item.representedProduct?.id,
                        item.representedProduct?.link,
                        null,
                        null,
                        null,
                        priceString,
                        displayPrice,
                        item.listPrice,
                        discount,
                        null,
                        null,
                        null,
                        item.orderable,
                        item.productSize,
                        item.promotions,
                        null,
                        false,
                        item.stockLevel,
                        false, categoryDetails,
                            item.ageGate,
                        displayPrice = fullPriceDisplay,
                        discountDisplayPrice = discountPriceDisplay
                    )
                    productList.add(product)
                }
                // Gson serializes selectedRefinements and JSONObject reads it back, so its keys
                // can be walked generically. A value such as "red|blue" adds both "red" and
                // "blue".
                if(from.selectedRefinements != null){
                    val gson = Gson()
                    val jsonList = gson.toJson(from.selectedRefinements)
                    val jsonObject = JSONObject(jsonList)

                    val keys = jsonObject.keys()

                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = AppUtils().getValueFromKey(jsonObject, key)!!
                        val values = value.split("|")
                        // A selected price of "(10..50)" sets startPrice 10 and endPrice 50. The
                        // whole string "(10..50)" also lands in refinementValues, because it has
                        // no "|", so the matching price FilterValue is marked selected.
                        if (key == "price") {
                            // price range comes as "(min..max)"
                            val prices =  value.replace("(", "").replace(")", "").split("..").toTypedArray()
                            startPrice = prices[0].toFloat()
                            endPrice = prices[1].toFloat()
                        }
                        refinementValues.addAll(values)
                    }
                }

                from.refinements?.let{ refinements ->
                    if (refinements.isNotEmpty()) {
                        refinements.forEach { refinement ->
                            refinement.values?.let { values ->
                                if (values.isNotEmpty() && refinement.attributeId != "cgid") {
                                    val filterValueList = ArrayList<FilterValue>()
                                    values.forEach { value ->
                                        val contains = refinementValues.contains(value.value)
                                        // Values that are not prices keep a 0..0 range.
                                        var minPrice = 0f
                                        var maxPrice = 0f
                                        if (refinement.attributeId == "price"){
                                            // For example, "(0.01..50)" gives min 0.01 and max 50.
                                            // The steps below turn these into 0 and 51.
                                            val price = value.value?.replace("(", "")?.replace(")", "")?.split("..")
                                            minPrice = price?.get(0)?.toFloat() ?: 0f
                                            maxPrice = price?.get(1)?.toFloat() ?: 0f

                                            // A lower bound of 0.01 is treated as 0.
                                            if (minPrice == 0.01f){
                                                minPrice = 0f
                                            }
                                            // Raises each value's upper bound by one, so
                                            // "(50..100)" becomes 50..101.
                                            maxPrice +=1f
                                        }
                                        else{
                                         minPrice = 0f
                                            maxPrice = 0f
                                        }
                                        // startPrice and endPrice live outside both loops. The
                                        // first price value processed fixes them, unless a selected
                                        // price range already set them or the checks below replace
                                        // them.
                                        if (refinement.attributeId == "price" && startPrice == null){
                                           startPrice = minPrice
                                        }
                                        if (refinement.attributeId == "price" && endPrice == null){
                                           endPrice = maxPrice
                                        }

                                        // A start of 0.01, which a selected range like
                                        // "(0.01..50)" leaves, is replaced by this value's min.
                                        // The next check does the same for an end of at least
                                        // 1,000,000. For price values endPrice is non-null here,
                                        // because the step just above fills it. Other values stop
                                        // at the attributeId check before the !! is reached.
                                        if (refinement.attributeId == "price" && startPrice == 0.01f){
                                            startPrice = minPrice
                                        }
                                        if (refinement.attributeId == "price" && endPrice!! >= 1000000f){
                                            endPrice = maxPrice
                                        }
                                        // Stores the hit count as text, the capitalized label, the
                                        // raw value, this value's own range and the selected flag.
                                        // The shared range falls back to this value's own range
                                        // while it is still null.
                                        val filterValue = FilterValue(
                                            value.hitCount.toString(),
                                            value.label?.capitalize(),
                                            value.value,
                                            minPrice,
                                            maxPrice,
                                            contains,
                                            startPrice ?: minPrice,
                                            endPrice ?: maxPrice,
                                            value.presentationId
                                        )
                                        filterValueList.add(filterValue)
                                    }
                                    // Adds one option per remaining refinement attribute, holding
                                    // its capitalized label and the values built above.
                                    val filterOption = FilterOption(
                                        null,
                                        refinement.attributeId,
                                        refinement.label?.capitalize(),
                                        filterValueList
                                    )
                                    filterOptionList.add(filterOption)
                                }
                            }
                        }
                    }
                }

                // Copies id and label for each sorting option, keeping the response order.
                from.sortingOptions?.let{ sortingOptions ->
                    if (sortingOptions.isNotEmpty()) {
                        sortingOptions.forEach {
                            val sortingOption = SortingOption(it.id, it.label)
                            sortingOptionList.add(sortingOption)
                        }
                    }
                }
            }
        }
        // These steps run outside the hits check, so an empty result still carries paging data and
        // the selected sort.
        val count = from.count.toString()
        val start = from.start.toString()
        val total = from.total.toString()
        val selectedSortingOption = from.selectedSortingOption
        val next = from.next
        // The product, sorting and filter lists are empty when hits is null or empty.
        return Products(
            productList,
            start,
            count,
            total,
            sortingOptionList,
            selectedSortingOption,
            filterOptionList,
            next,
            refinementValues
        )
    }
}
