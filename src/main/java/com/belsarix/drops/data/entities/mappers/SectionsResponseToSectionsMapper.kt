/*
 * Converts a home-sections response into the domain Sections model, turning each section into
 * either a banner section or a product section. mapFrom reads the language string and the cached
 * warehouse country code once, then walks the sections in order. Banner-like sections pass their
 * first data object through createDataObject and then BannersDetailsMappers. Category sections
 * build one Product per data entry. A section with empty data, or with a type none of the branches
 * match, adds nothing to the result.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.sections.HomeObjectEntity
import com.belsarix.drops.data.entities.responses.sections.HomeSectionsEntity
import com.belsarix.drops.data.repos.banners.BannerDetailsEntity
import com.belsarix.drops.data.repos.banners.BannersDetailsMappers
import com.belsarix.drops.data.repos.banners.Data
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.sections.Section
import com.belsarix.drops.domain.models.sections.Sections
import com.belsarix.drops.utilities.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Context is the application context and is used here only to read a string resource and to supply
 * AppUtils. The mapper keeps no state between calls, so one injected instance can map any number
 * of responses.
 */
class SectionsResponseToSectionsMapper @Inject constructor(
    private val bannersDetailsMappers: BannersDetailsMappers,
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<HomeSectionsEntity, Sections>() {


    override fun mapFrom(from: HomeSectionsEntity): Sections {
        // Read once per mapFrom call and reused as the language for every display price built
        // below.
        val lang = context.getString(R.string.lang)
        // The safe call leaves this null when no warehouse is cached, and that null is passed
        // unchanged as countryCode to every fastDisplayPrice call.
        val userWarehouse = userMemoryCacheClient.getUserWearHouse()?.countryCode
        // Sections are appended in the order they are met. Skipped sections leave no placeholder,
        // so an output index need not match the input index.
        val sectionsList = ArrayList<Section>()
        // A null or empty sections list yields a Sections wrapping an empty list, never null.
        if (from.sections != null && from.sections!!.isNotEmpty()) {
            // map is used only for its side effects; the list it returns is discarded and all
            // results go into sectionsList.
            from.sections!!.map {
                // Skipping empty data also protects the data[0] read in the banner branch from an
                // out-of-bounds failure.
                if (it.data.isNotEmpty()) {
                    // Created for every non-empty section but filled only in the CATEGORY branch;
                    // banner sections ignore it.
                    val productList = ArrayList<Product>()
                    // apply exposes the section's sectionType, title, categoryId and c_ageGate
                    // without qualification, while it still refers to the section itself.
                    it.apply {
                        // The when has no else branch, so a sectionType equal to none of the four
                        // listed values is dropped silently.
                        when (sectionType) {
                            (SectionTypes.BANNER.value),
                            (SectionTypes.CAROUSEL.value),
                            (SectionTypes.CAROUSEL_SLIDER.value)-> {
                                // Only the first data entry is used, so further entries in a
                                // banner section are ignored. Wrapping it in a one-element
                                // BannerDetailsEntity with null counts and type lets the existing
                                // banner mapper be reused unchanged.
                                val banner = bannersDetailsMappers.mapFrom(
                                    BannerDetailsEntity(
                                        data = listOf(
                                            createDataObject(it.data[0])
                                        ), _type = null, _v = null, count = null, total = null

                                    )
                                )
                                // Banner sections carry banners and null products; category
                                // sections are the reverse, so consumers must pick the field by
                                // sectionType.
                                sectionsList.add(
                                    Section(
                                        sectionType = sectionType,
                                        title = title,
                                        categoryId = categoryId,
                                        products = null,
                                        banners = banner,
                                        ageGate = c_ageGate
                                    )
                                )
                            }
                            (SectionTypes.CATEGORY.value) -> {
                                // This inner it shadows the section and refers to one data entry.
                                // Each entry becomes exactly one Product, and input order is kept.
                                it.data.map {
                                    // The currency resolved here feeds only the two display-price
                                    // fields. The plain price strings below use the raw currency
                                    // value from the entry instead.
                                    val currency = AppUtils().getCurrency(
                                        context = context,
                                        currency = it.currency
                                    )
                                    // The unnamed null arguments are positional, so they rely on
                                    // Product's parameter order, and reordering that constructor
                                    // would shift them. The discounted fields are filled only when
                                    // price is non-null and differs from listPrice. For example,
                                    // listPrice 100 with price 80 fills priceAfterDiscount,
                                    // priceAfterDiscountDouble and discountDisplayPrice. With
                                    // price 100 or null, all of them are null. discountPercentage
                                    // also needs listPrice to be non-null. productImage is null
                                    // for a missing or empty link, and orderable falls back to
                                    // isProductAvailable when orderable is null.
                                    val product = Product(
                                        id = it.productId,
                                        name = it.productName,
                                        price = "${it.currency} ${it.listPrice}",
                                        productImage = if (it.image?.link != null && it.image?.link?.isNotEmpty()!!) it.image?.link else null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        brand = it.brand,
                                        null,
                                        representedId = it.representedProduct?.id,
                                        representedLink = it.representedProduct?.link,
                                        null,
                                        null,
                                        null,
                                        priceAfterDiscount = if (it.price != null && it.price != it.listPrice) "${it.currency} ${it.price}" else null,
                                        priceAfterDiscountDouble = if (it.price != null && it.price != it.listPrice) it.price else null,
                                        priceDouble = it.listPrice,
                                        discountPercentage = if (it.price != null && it.listPrice != null && it.price != it.listPrice) AppUtils().getDiscount(
                                            it.listPrice!!,
                                            it.price!!
                                        ) else null,
                                        orderable = if (it.orderable != null) it.orderable else it.isProductAvailable,
                                        size = it.productSize,
                                        promotion = it.promotions,
                                        cStockLevel = it.cStockLevel,
                                        categoryDetails = if (it.categoryDetails != null) CategoryDetails(
                                            category = it.categoryDetails?.category,
                                            category2 = it.categoryDetails?.category2,
                                            category3 = it.categoryDetails?.category3,
                                            category4 = it.categoryDetails?.category4
                                        ) else null,
                                        ageGate = it.ageGate,
                                        displayPrice = AppUtils().fastDisplayPrice(
                                            price = it.listPrice,
                                            currency = currency,
                                            language = lang,
                                            countryCode = userWarehouse
                                        ),
                                        discountDisplayPrice = if (it.price != null && it.price != it.listPrice) AppUtils().fastDisplayPrice(
                                            price = it.price,
                                            currency = currency,
                                            language = lang,
                                            countryCode = userWarehouse
                                        ) else null,
                                    )
                                    // Products are added in the same order as the section's data
                                    // entries.
                                    productList.add(product)
                                }
                                // The section is added only after all of its products are built.
                                // Its product list always has at least one entry, because empty
                                // data was filtered out above.
                                sectionsList.add(
                                    Section(
                                        sectionType = sectionType,
                                        title = title,
                                        categoryId = categoryId,
                                        products = productList,
                                        banners = null,
                                        ageGate = c_ageGate
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The result always holds a list, possibly empty; banner and category sections are
        // interleaved in their response order.
        return Sections(sectionsList)
    }

    /**
     * Repacks one home object into the banner Data shape field by field, so BannersDetailsMappers
     * can read it like any other banner response entry.
     */
    private fun createDataObject(dataEntity: HomeObjectEntity): Data {
        return with(dataEntity) {
            // Arguments are named, so their order is free. A slot added to both HomeObjectEntity
            // and Data must also be added here, or its value never reaches the banner mapper.
            Data(
                c_adsBannerImage1 = c_adsBannerImage1,
                c_adsBannerImage2 = c_adsBannerImage2,
                c_adsBannerImage3 = c_adsBannerImage3,
                c_adsBannerImage4 = c_adsBannerImage4,
                c_adsBannerImage5 = c_adsBannerImage5,
                c_adsBannerImage6 = c_adsBannerImage6,
                c_adsBannerImage7 = c_adsBannerImage7,
                c_adsBannerImage8 = c_adsBannerImage8,
                c_adsBannerImage9 = c_adsBannerImage9,
                c_adsBannerImage10 = c_adsBannerImage10,
                c_adsBannerImage11 = c_adsBannerImage11,
                c_adsBannerImage12 = c_adsBannerImage12,
                c_adsBannerImage13 = c_adsBannerImage13,
                c_adsBannerImage14 = c_adsBannerImage14,
                c_adsBannerImage15 = c_adsBannerImage15,
                c_adsBannerImage16 = c_adsBannerImage16,
                c_adsBannerImage17 = c_adsBannerImage17,
                c_adsBannerImage18 = c_adsBannerImage18,
                c_adsBannerImage19 = c_adsBannerImage19,
                c_adsBannerImage20 = c_adsBannerImage20,
                c_adsBannerImageAction1 = c_adsBannerImageAction1,
                c_adsBannerImageAction2 = c_adsBannerImageAction2,
                c_adsBannerImageAction3 = c_adsBannerImageAction3,
                c_adsBannerImageAction4 = c_adsBannerImageAction4,
                c_adsBannerImageAction5 = c_adsBannerImageAction5,
                c_adsBannerImageAction6 = c_adsBannerImageAction6,
                c_adsBannerImageAction7 = c_adsBannerImageAction7,
                c_adsBannerImageAction8 = c_adsBannerImageAction8,
                c_adsBannerImageAction9 = c_adsBannerImageAction9,
                c_adsBannerImageAction10 = c_adsBannerImageAction10,
                c_adsBannerImageAction11 = c_adsBannerImageAction11,
                c_adsBannerImageAction12 = c_adsBannerImageAction12,
                c_adsBannerImageAction13 = c_adsBannerImageAction13,
                c_adsBannerImageAction14 = c_adsBannerImageAction14,
                c_adsBannerImageAction15 = c_adsBannerImageAction15,
                c_adsBannerImageAction16 = c_adsBannerImageAction16,
                c_adsBannerImageAction17 = c_adsBannerImageAction17,
                c_adsBannerImageAction18 = c_adsBannerImageAction18,
                c_adsBannerImageAction19 = c_adsBannerImageAction19,
                c_adsBannerImageAction20 = c_adsBannerImageAction20,


                c_adsBannerImage1AgeGate = c_adsBannerImage1AgeGate,
                c_adsBannerImage2AgeGate = c_adsBannerImage2AgeGate,
                c_adsBannerImage3AgeGate = c_adsBannerImage3AgeGate,
                c_adsBannerImage4AgeGate = c_adsBannerImage4AgeGate,
                c_adsBannerImage5AgeGate = c_adsBannerImage5AgeGate,
                c_adsBannerImage6AgeGate = c_adsBannerImage6AgeGate,
                c_adsBannerImage7AgeGate = c_adsBannerImage7AgeGate,
                c_adsBannerImage8AgeGate = c_adsBannerImage8AgeGate,
                c_adsBannerImage9AgeGate = c_adsBannerImage9AgeGate,
                c_adsBannerImage10AgeGate = c_adsBannerImage10AgeGate,
                c_adsBannerImage11AgeGate = c_adsBannerImage11AgeGate,
                c_adsBannerImage12AgeGate = c_adsBannerImage12AgeGate,
                c_adsBannerImage13AgeGate = c_adsBannerImage13AgeGate,
                c_adsBannerImage14AgeGate = c_adsBannerImage14AgeGate,
                c_adsBannerImage15AgeGate = c_adsBannerImage15AgeGate,
                c_adsBannerImage16AgeGate = c_adsBannerImage16AgeGate,
                c_adsBannerImage17AgeGate = c_adsBannerImage17AgeGate,
                c_adsBannerImage18AgeGate = c_adsBannerImage18AgeGate,
                c_adsBannerImage19AgeGate = c_adsBannerImage19AgeGate,
                c_adsBannerImage20AgeGate = c_adsBannerImage20AgeGate,
                c_adsBannerImageFilter1 = c_adsBannerImageFilter1,
                c_adsBannerImageFilter2 = c_adsBannerImageFilter2,
                c_adsBannerImageFilter3 = c_adsBannerImageFilter3,
                c_adsBannerImageFilter4 = c_adsBannerImageFilter4,
                c_adsBannerImageFilter5 = c_adsBannerImageFilter5,
                c_adsBannerImageFilter6 = c_adsBannerImageFilter6,
                c_adsBannerImageFilter7 = c_adsBannerImageFilter7,
                c_adsBannerImageFilter8 = c_adsBannerImageFilter8,
                c_adsBannerImageFilter9 = c_adsBannerImageFilter9,
                c_adsBannerImageFilter10 = c_adsBannerImageFilter10,
                c_adsBannerImageFilter11 = c_adsBannerImageFilter11,
                c_adsBannerImageFilter12 = c_adsBannerImageFilter12,
                c_adsBannerImageFilter13 = c_adsBannerImageFilter13,
                c_adsBannerImageFilter14 = c_adsBannerImageFilter14,
                c_adsBannerImageFilter15 = c_adsBannerImageFilter15,
                c_adsBannerImageFilter16 = c_adsBannerImageFilter16,
                c_adsBannerImageFilter17 = c_adsBannerImageFilter17,
                c_adsBannerImageFilter18 = c_adsBannerImageFilter18,
                c_adsBannerImageFilter19 = c_adsBannerImageFilter19,
                c_adsBannerImageFilter20 = c_adsBannerImageFilter20,
                id = id

            )

        }
    }
}
