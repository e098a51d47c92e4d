/*
 * Builds the search-suggestions model from a suggestions response, turning category, brand and
 * product suggestions into three lists of at most six entries each. Categories and brands become
 * domain Category items. Products become Product items whose prices are formatted with the lang
 * string resource and the cached warehouse's country code. A section whose block or inner list is
 * null is skipped, and its list stays empty.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.search.CBrand
import com.belsarix.drops.data.entities.responses.search.SearchSuggestionsEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.search.SuggestedSearch
import com.belsarix.drops.utilities.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SuggestedSearchMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<SearchSuggestionsEntity, SuggestedSearch>() {
    override fun mapFrom(from: SearchSuggestionsEntity): SuggestedSearch {
        val brands: ArrayList<Category> = arrayListOf()
        val categories: ArrayList<Category> = arrayListOf()
        val products: ArrayList<Product> = arrayListOf()

        if (from.suggestions?.categorySuggestions != null && from.suggestions.categorySuggestions.categories != null) {
            // return@forEach only ends the current lambda call, acting like continue. Once the
            // counter reaches zero, the remaining entries are still visited but skipped, so with
            // ten categories the first six are kept.
            var categoryLimit = 6
            from.suggestions.categorySuggestions.categories!!.forEach { category ->
                when {
                    categoryLimit == 0 -> {
                        return@forEach
                    }
                    else -> {
                        categoryLimit--
                        createCategories(category, categories)
                    }
                }
            }
        }

        if (from.suggestions?.brandSuggestions != null && from.suggestions.brandSuggestions.brands != null) {
            // Same cap as categories: the first six brands are kept in response order.
            var brandLimit = 6
            from.suggestions.brandSuggestions.brands!!.forEach { brand ->
                when {
                    brandLimit == 0 -> {
                        return@forEach
                    }
                    else -> {
                        brandLimit--
                        createBrand(brand, brands)
                    }
                }

            }
        }
        if (from.suggestions?.productSuggestions != null && from.suggestions.productSuggestions.products != null) {
            var productLimit = 6
            // Language and country code are read once rather than per product; countryCode is null
            // when getUserWearHouse returns null.
            val language = context.getString(R.string.lang)
            val countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode
            from.suggestions.productSuggestions.products!!.forEach { product ->
                when {
                    productLimit == 0 -> {
                        return@forEach
                    }
                    else -> {
                        productLimit--
                        createProducts(
                            product = product,
                            language = language,
                            countryCode = countryCode,
                            products = products
                        )

                    }
                }
            }
        }
        return SuggestedSearch(
            brands = brands,
            products = products,
            categories = categories
        )
    }

    /**
     * Brands carry no id here, so id is null, and hasSubCategories is always true. A null or empty
     * image string is stored as null. The caller ignores the Boolean returned by add.
     */
    private fun createBrand(brand: CBrand, brands: ArrayList<Category>): Boolean {
        val brandImage = if (brand.image?.isNotEmpty() == true)
            brand.image
        else null
        return brands.add(
            Category(
                id = null,
                name = brand.name,
                categoryImage = brandImage,
                hasSubCategories = true,
                null
            )
        )
    }

    /**
     * Category suggestions keep their id and name but get no image, and every one is marked as
     * having subcategories.
     */
    private fun createCategories(
        category: com.belsarix.drops.data.entities.responses.search.Category,
        categories: ArrayList<Category>
    ): Boolean {
        return categories.add(Category(id = category.id, name = category.name, categoryImage = null, hasSubCategories = true, null))
    }

    /**
     * Appends a Product only when productId is non-null. A suggestion without one is dropped, but
     * it still counts against the six-item cap, because mapFrom decrements the counter before
     * calling here.
     */
    private fun createProducts(
        product: com.belsarix.drops.data.entities.responses.search.Product,
        language: String,
        countryCode: String?,
        products: ArrayList<Product>
    ) {
        // If image is present, its link must be non-null or !! throws; an empty link is stored as
        // null.
        val image = if (product.image != null && product.image.link!!.isNotEmpty())
            product.image.link
        else null
        product.productId?.let {
            val cStockLevel = if (product.cStockLevel != null) product.cStockLevel.toInt()
            else null
            var discountText: String? = null
            // A discount label is made only when both prices exist and differ. For example, list
            // price 10 and price 8 call getDiscount(10, 8), while equal prices leave discountText
            // null.
            if (product.price != null && product.listPrice != null && product.price != product.listPrice)
                discountText =
                    AppUtils().getDiscount(product.listPrice!!, product.price)

            val categoryDetails = product.categoryDetails?.let { categoryDetails ->
                CategoryDetails(
                    category = categoryDetails.category,
                    category2 = categoryDetails.category2,
                    category3 = categoryDetails.category3,
                    category4 = categoryDetails.category4
                )
            }
            val currency = AppUtils().getCurrency(context, product.currency)
            // listPrice is formatted even when product.listPrice is null, whereas price is
            // formatted only when present. Both use the currency resolved just above.
            val listPrice = AppUtils().fastDisplayPrice(
                product.listPrice,
                currency,
                language = language,
                countryCode = countryCode
            )

            val price = if (product.price != null) AppUtils().fastDisplayPrice(
                product.price,
                currency,
                language = language,
                countryCode = countryCode
            ) else null

            // The arguments are positional and bound to Product's parameter order. The raw
            // currency-plus-amount strings sit beside the raw numeric prices, cStockLevel appears
            // both as an Int and unconverted, and the two formatted price strings come last.
            products.add(
                Product(
                    it,
                    product.productName,
                    product.currency + " " + product.listPrice,
                    image,
                    null,
                    null,
                    null,
                    null,
                    product.brand,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cStockLevel,
                    product.currency + " " + product.price,
                    product.price,
                    product.listPrice,
                    discountText,
                    null,
                    null,
                    null,
                    product.cIsProductAvailable,
                    product.cLabel,
                    null,
                    null,
                    false,
                    product.cStockLevel,
                    false,
                    categoryDetails,
                    product.ageGate,
                    listPrice,
                    price
                )
            )
        }
    }

}
