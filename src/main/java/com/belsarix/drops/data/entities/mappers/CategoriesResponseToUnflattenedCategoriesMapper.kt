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
     * Null or empty categories give an empty list.
     */
    override fun mapFrom(from: CategoriesEntity): Categories {
        val categoriesModel: MutableList<Category> = mutableListOf()
        if (!from.categories.isNullOrEmpty()) {
            from.categories.forEach { topLevel ->
                categoriesModel.add(topLevelToModel(topLevel))
            }
        }
        return Categories(categoriesModel, cAdBanners = from.cAdsBanners)
    }

    private fun topLevelToModel(
        topLevel: com.belsarix.drops.data.entities.responses.category.Category
    ): Category {
        // Maps three levels below the top (block, group, leaf); anything under a leaf is dropped,
        // and leaves always get hasSubCategories = false and null subCategories.
        val subs = topLevel.categories?.map { blockLevel ->
            val groups = blockLevel.categories?.map { group ->
                val leaves = group.categories?.map { leaf ->
                    Category(
                        id = leaf.id,
                        name = leaf.name,
                        img = leaf.image,
                        hasSubCategories = false,
                        cAdBanners = leaf.cAdsBanners,
                        subCategories = null,
                        ageGate = leaf.ageGate,
                    )
                }
                // hasSubCategories is true only for a non-empty child list; a null list gives null
                // subCategories, an empty one an empty list. Images come from image alone, with no
                // cSlotBannerImage fallback.
                Category(
                    id = group.id,
                    name = group.name,
                    img = group.image,
                    hasSubCategories = !group.categories.isNullOrEmpty(),
                    cAdBanners = group.cAdsBanners,
                    subCategories = leaves,
                    ageGate = group.ageGate,
                )
            }
            Category(
                id = blockLevel.id,
                name = blockLevel.name,
                img = blockLevel.image,
                hasSubCategories = !blockLevel.categories.isNullOrEmpty(),
                cAdBanners = blockLevel.cAdsBanners,
                subCategories = groups,
                ageGate = blockLevel.ageGate,
            )
        }
        return Category(
            id = topLevel.id,
            name = topLevel.name,
            img = topLevel.image,
            hasSubCategories = !topLevel.categories.isNullOrEmpty(),
            cAdBanners = topLevel.cAdsBanners,
            subCategories = subs,
            ageGate = topLevel.ageGate,
        )
    }
}
