/*
 * Converts the category response into a nested domain tree, walking top level, block level, group
 * and leaf with nested map calls. Each level's hasSubCategories reflects whether its source had
 * any children, and images come only from the image field, with no fallback.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category

import javax.inject.Inject

/** Keeps the category tree nested (down to four levels) instead of flattening it. */
class CategoriesResponseToUnflattenedCategoriesMapper @Inject constructor() :
    Mapper<CategoriesEntity, Categories>() {

    /**
     * A null or empty categories list gives an empty result. Banners are taken from the top level
     * of the response.
     */
    override fun mapFrom(from: CategoriesEntity): Categories {
        val categoriesModel: ArrayList<Category> = arrayListOf()
        if (!from.categories.isNullOrEmpty()) {
            from.categories?.forEach { topLevel ->
                categoriesModel.add(topLevelToModel(topLevel))
            }
        }
        return Categories(categoriesModel, banners = from.cAdsBanners)
    }

    private fun topLevelToModel(
        topLevel: com.belsarix.drops.data.entities.responses.category.Category
    ): Category {
        // Calling map on a null child list yields null, so a node whose source has no child list
        // gets categories null, while an empty source list gives an empty list. In both cases
        // hasSubCategories is false.
        val subs = topLevel.categories?.map { blockLevel ->
            val groups = blockLevel.categories?.map { group ->
                val leaves = group.categories?.map { leaf ->
                    Category(
                        id = leaf.id,
                        name = leaf.name,
                        categoryImage = leaf.image,
                        hasSubCategories = false,
                        cAdsBanners = leaf.cAdsBanners,
                        categories = null,
                        ageGate = leaf.ageGate,
                    )
                }
                // A group whose source has, say, two leaves gets hasSubCategories true and a list
                // of two leaf Categories. Nothing below the leaves is read, and every leaf has
                // categories null and hasSubCategories false.
                Category(
                    id = group.id,
                    name = group.name,
                    categoryImage = group.image,
                    hasSubCategories = !group.categories.isNullOrEmpty(),
                    cAdsBanners = group.cAdsBanners,
                    categories = leaves,
                    ageGate = group.ageGate,
                )
            }
            Category(
                id = blockLevel.id,
                name = blockLevel.name,
                categoryImage = blockLevel.image,
                hasSubCategories = !blockLevel.categories.isNullOrEmpty(),
                cAdsBanners = blockLevel.cAdsBanners,
                categories = groups,
                ageGate = blockLevel.ageGate,
            )
        }
        return Category(
            id = topLevel.id,
            name = topLevel.name,
            categoryImage = topLevel.image,
            hasSubCategories = !topLevel.categories.isNullOrEmpty(),
            cAdsBanners = topLevel.cAdsBanners,
            categories = subs,
            ageGate = topLevel.ageGate,
        )
    }
}
