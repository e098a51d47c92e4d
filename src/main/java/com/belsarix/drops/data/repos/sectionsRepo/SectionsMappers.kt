/*
 * Bundles the sections response mapper so it is injected as one dependency.
 */
package com.belsarix.drops.data.repos.sectionsRepo

import com.belsarix.drops.data.entities.mappers.SectionsResponseToSectionsMapper
import javax.inject.Inject

data class SectionsMappers @Inject constructor(
    val SectionsMapper: SectionsResponseToSectionsMapper,
)
