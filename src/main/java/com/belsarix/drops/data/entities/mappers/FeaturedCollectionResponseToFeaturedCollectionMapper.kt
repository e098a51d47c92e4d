/*
 * Flattens a category response into one list of domain categories. A top-level category with a
 * non-empty child list contributes its children instead of itself, and a childless one contributes
 * itself. The helper builds each Category and appends it to the list that mapFrom returns with the
 * response's ad banners.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import javax.inject.Inject

class FeaturedCollectionResponseToFeaturedCollectionMapper @Inject constructor()  : Mapper<CategoriesEntity, Categories>() {
    override fun mapFrom(from: CategoriesEntity): Categories {
        val collections : ArrayList<Category> = ArrayList<Category>()
        if (from.categories.isNullOrEmpty().not()) {

            // Only one level is flattened, so grandchildren are never visited; e.g. parent A with
            // children B and C yields [B, C], and A itself is dropped.
            from.categories?.forEach { parentCategory ->
                if(parentCategory.categories.isNullOrEmpty().not()){
                    parentCategory.categories?.forEach { subCategory ->
                        createCategory(subCategory, collections)
                    }
                }else{
                    createCategory(parentCategory, collections)
                }
            }
        }
        return Categories(collections,from.cAdsBanners)
    }

    private fun createCategory(
        subCategory: com.belsarix.drops.data.entities.responses.category.Category,
        collections: java.util.ArrayList<Category>
    ): Boolean {
        var imageUrl: String? = null
        // Falls back to the slot banner image when image is null or empty, so the result is null
        // only if both are missing.
        imageUrl = if(subCategory.image.isNullOrEmpty().not()){
            subCategory.image
        }else{
            subCategory.cSlotBannerImage
        }

        val category = Category(
            subCategory.id,
            subCategory.name,
            imageUrl,
            true,
            subCategory.cAdsBanners,
            null,
            subCategory.ageGate
        )
        return collections.add(category)
    }
}
