/*
 * Builds a two-level category tree in which each top-level category becomes a domain Category
 * holding its direct children as a list. Deeper levels in the response are not read, and the
 * top-level banners pass through to the result.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category

import javax.inject.Inject

class CategoriesResponseToCategoriesMapper @Inject constructor() :
    Mapper<CategoriesEntity, Categories>() {


    override fun mapFrom(from: CategoriesEntity): Categories {
        lateinit var categoriesModel: ArrayList<Category>
        categoriesModel = arrayListOf()

        if (!from.categories.isNullOrEmpty()) {

            from.categories?.forEach { category ->
                var subCategoriesModel: MutableList<Category>
                // A fresh list is made for each top-level category, so children never carry over
                // from one parent to the next.
                subCategoriesModel = mutableListOf()
                if (!category.categories.isNullOrEmpty()) {
                    category.categories?.let { subCategory ->
                        subCategory.forEach {
                            createSubCategory(it, subCategoriesModel)
                        }
                    }
                }
                // The parent is added only after its children are collected, so it always carries
                // the complete list, which is empty rather than null when it has no children.
                createCategory(category, categoriesModel, subCategoriesModel)
            }
        }
        return Categories(categoriesModel, banners = from.cAdsBanners)
    }

    /**
     * Uses image and falls back to cSlotBannerImage when image is null or empty. hasSubCategories
     * is true even when the list is empty, and the caller ignores the Boolean returned by add.
     */
    private fun createCategory(
        category: com.belsarix.drops.data.entities.responses.category.Category,
        categoriesModel: MutableList<Category>,
        subCategories: MutableList<Category>
    ): Boolean {
        return categoriesModel.add(
            Category(
                id = category.id,
                name = category.name,
                categoryImage = if (!category.image.isNullOrEmpty()) category.image else category.cSlotBannerImage,
                hasSubCategories = true,
                cAdsBanners = category.cAdsBanners,
                categories = subCategories,
                ageGate= category.ageGate

            )
        )
    }


    /**
     * Uses the same image fallback as the parent. Sub-categories get no categories argument of
     * their own.
     */
    private fun createSubCategory(
        category: com.belsarix.drops.data.entities.responses.category.Category,
        subCategories: MutableList<Category>
    ): Boolean {
        return subCategories.add(
            Category(
                id = category.id,
                name = category.name,
                categoryImage = if (!category.image.isNullOrEmpty()) category.image else category.cSlotBannerImage,
                hasSubCategories = true,
                cAdsBanners = category.cAdsBanners,
                ageGate= category.ageGate
            )
        )
    }


}
