/*
 * Flattens the category response by one level. Each top-level category that has children is
 * replaced in the result by those children, while a top-level category with no children is kept
 * itself.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category

import javax.inject.Inject

class CategoriesResponseToCategoriesBrandsMapper @Inject constructor() :
    Mapper<CategoriesEntity, Categories>() {
    override fun mapFrom(from: CategoriesEntity): Categories {
        val categoriesModel: ArrayList<Category> = arrayListOf()

        // For example, tops A (children B and C) and D (no children) give [B, C, D]. Grandchildren
        // are never read.
        if (!from.categories.isNullOrEmpty()) {
            from.categories?.forEach { categoryEntity ->
                if (!categoryEntity.categories.isNullOrEmpty()) {
                    categoryEntity.categories?.forEach { subCategoryEntity ->
                        createCategory(subCategoryEntity, categoriesModel)
                    }
                } else
                    createCategory(categoryEntity, categoriesModel)

            }

        }
        return Categories(categoriesModel, banners = from.cAdsBanners)
    }

    /**
     * Every result entry reports hasSubCategories as true and takes its image only from
     * cSlotBannerImage, whatever the source holds.
     */
    private fun createCategory(
        category: com.belsarix.drops.data.entities.responses.category.Category,
        categoriesModel: MutableList<Category>
    ) = categoriesModel.add(
        Category(
            id = category.id,
            name = category.name,
            categoryImage = category.cSlotBannerImage,
            hasSubCategories = true,
            cAdsBanners = category.cAdsBanners,
            ageGate= category.ageGate
        )
    )

}
