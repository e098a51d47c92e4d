/*
 * Implements SectionsRepo by delegating getAllSections unchanged to
 * SectionsRemoteClient.getSections, so callers get that client's Resource results and its offline
 * error.
 */
package com.belsarix.drops.data.repos.sectionsRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.SectionsRepo
import com.belsarix.drops.domain.models.sections.Sections
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SectionsRepoImpl @Inject constructor(
    private val _sectionsRemoteClient: SectionsRemoteClient,
) : SectionsRepo {
    override fun getAllSections(): Single<Resource<Sections>> {
        return _sectionsRemoteClient.getSections()
    }
}
