/*
 * Reads all sections in one call, emitted once as a Resource of Sections.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.sections.Sections
import io.reactivex.rxjava3.core.Single

interface SectionsRepo {
    fun getAllSections(): Single<Resource<Sections>>
}
