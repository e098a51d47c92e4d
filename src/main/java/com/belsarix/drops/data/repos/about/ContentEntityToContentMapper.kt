/*
 * Copies description, name and cBody from ContentEntity into the domain Content unchanged, nulls
 * included; the entity's id is not carried over.
 */
package com.belsarix.drops.data.repos.about

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.domain.about.Content
import javax.inject.Inject

class ContentEntityToContentMapper @Inject constructor() : Mapper<ContentEntity, Content>() {

    override fun mapFrom(from: ContentEntity) = Content(
        description = from.description,
        name = from.name,
        cBody = from.cBody
    )
}
