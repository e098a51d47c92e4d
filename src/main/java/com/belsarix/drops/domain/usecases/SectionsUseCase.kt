/*
 * Fetches all sections through the injected SectionsRepo in one call and returns its Single
 * untouched.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.SectionsRepo
import com.belsarix.drops.domain.models.sections.Sections
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Use case represents all Sections data in one
 */
class SectionsUseCase @Inject constructor(
    private val sectionsRepo: SectionsRepo
) {
    /**
     * The name differs from the repository's getAllSections, but the call adds nothing beyond it.
     */
    fun getSections(): Single<Resource<Sections>> {
        return sectionsRepo.getAllSections()
    }
}
