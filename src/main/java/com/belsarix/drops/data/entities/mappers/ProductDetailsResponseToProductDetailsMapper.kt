/*
 * Turns a product-details response entity into the domain Product by reading its category, first
 * image group, variants, variation attributes, stock, descriptions and prices into local values
 * and lists. These are then passed in one positional Product constructor call. Prices are
 * formatted with the app language from string resources, the country code of the user's cached
 * warehouse and a currency resolved through AppUtils.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.product.ProductDetailsEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.VariantAttribute
import com.belsarix.drops.domain.models.product.VariantDetails
import com.belsarix.drops.domain.models.product.Variant as DomainVariant
import com.belsarix.drops.utilities.AppUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProductDetailsResponseToProductDetailsMapper @Inject constructor(
    @ApplicationContext private val context: Context,
   private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<ProductDetailsEntity, Product>() {

    override fun mapFrom(from: ProductDetailsEntity): Product {

        val categoryDetailsEntity = from.categoryDetails
        var categoryDetails: CategoryDetails? = null
        categoryDetailsEntity?.let {
            categoryDetails = CategoryDetails(it.category, it.category2, it.category3, it.category4)
        }
        val productImages = arrayListOf<String>()
        val productAttribute = arrayListOf<VariantAttribute>()
        val productVariants = arrayListOf<DomainVariant>()
        // Starts as the entity id and is replaced by the first variant's productId whenever the
        // variant list is non-empty.
        var prodId = from.id

        var mainImage: String? = null
        from?.imageGroups?.let {imageGroups ->
            if (imageGroups.isNotEmpty() &&
                imageGroups.first().images != null &&
                imageGroups.first().images!!.isNotEmpty()
            ) {
                // Only the first image group is read: its first image's link becomes the main
                // image when non-empty, otherwise null.
                mainImage =
                    if (imageGroups.first().images!!.first().link?.isNotEmpty() == true)
                        imageGroups.first().images!!.first().link
                    else null

                // Collects every non-null link of that first group, empty strings included; later
                // groups are ignored.
                imageGroups.first().images?.map {
                    it.link?.let { link -> productImages.add(link) }
                }
            }
        }

        from?.variants?.let { variants ->
            if (variants.isNotEmpty()) {
                // The non-null assertion throws if the first variant has no productId.
                prodId = variants[0].productId!!
                variants.map { variant ->
                    val variationValues = hashMapOf<String, String>()
                    // Variation values arrive as a JSON object of attribute name to value
                    val variantDetailsHashmap = Gson().fromJson(
                        variant.variationValues.toString(), HashMap::class.java
                    )
                    // Each key and value is cast to String, so a non-string JSON value, which Gson
                    // parses as a number, boolean or nested map, fails the cast; an empty or null
                    // result leaves the variant with an empty map.
                    if (variantDetailsHashmap != null && variantDetailsHashmap.isNotEmpty())
                        variantDetailsHashmap.keys.map {
                            variationValues.put(it as String, variantDetailsHashmap[it] as String)
                        }

                    productVariants.add(
                        DomainVariant(
                            variant.link,
                            variant.orderable,
                            variant.price,
                            variant.productId,
                            variant.type,
                            variationValues
                        )
                    )

                }
            }
        }
        from?.variationAttributes?.let {variationAttributes ->
            if (variationAttributes.isNotEmpty())
                // Each attribute keeps its own list of value details, which stays empty when the
                // attribute has no values.
                variationAttributes.map {
                    var variantsDetails = arrayListOf<VariantDetails>()
                    it.values?.map { values ->
                        variantsDetails.add(
                            VariantDetails(
                                values.orderable,
                                values.name,
                                values.value
                            )
                        )
                    }
                    productAttribute.add(VariantAttribute(it.id, it.name, variantsDetails))

                }

        }

        // Defaults to 0 when the stock level is absent; otherwise toInt converts it.
        var stockLeft = 0
        from?.cStockLevel?.let {
            stockLeft = it.toInt()
        }

        // A non-null longDescription overrides shortDescription, which is used only as the
        // fallback.
        var displayPrice: String? = from?.shortDescription

        if (from?.longDescription != null)
            displayPrice = from.longDescription

        val productAvailable = from.isProductAvailable

        val ageGate = from.ageGate

        val lang = context.getString(R.string.lang)
        // Null when no warehouse is cached; it is passed to the formatter as is.
        val countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode
        val currency = AppUtils().getCurrency(context, from.currency)
        // The list price is always formatted, while the current price is formatted only when
        // present and is null otherwise.
        val displayListPrice = AppUtils().fastDisplayPrice(from.listPrice, currency, lang, countryCode)
        val displayCurrentPrice =
            if (from.price != null) AppUtils().fastDisplayPrice(from.price, currency, lang, countryCode)
            else null

        // The fields are positional, so their order must match Product's constructor. The string
        // templates print "null" for missing parts, for example currency "USD" with listPrice 12.5
        // gives "USD 12.5", while a null price gives "USD null".
        return Product(
            prodId, from?.name,"${from.currency} ${from.listPrice}",
            mainImage,
            productImages,
            productAttribute,
            displayPrice,
            from.primaryCategoryId,
            from.brand,
            from.brandId,
            null,
            null,
            null,
            productVariants,
            stockLeft,
            "${from.currency} ${from.price}",
            from.price,
            from.listPrice,
            null,
            null,
            null,
            null,
            productAvailable,
            from.productSize,
            from.promotions,
            null,
            false,
            from.cStockLevel,
            false,
            categoryDetails,
            ageGate,
            displayListPrice,
            displayCurrentPrice
        )
    }

}
