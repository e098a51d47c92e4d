/*
 * Passes a content id straight to AboutRepo.getContent and returns that Single unchanged, with no
 * mapping or error handling of its own.
 */
package com.belsarix.drops.domain.about

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetAboutContentUsecase @Inject constructor(private val aboutRepo: AboutRepo) {

    fun getAboutDropsUseCase(
        contentId: String,
    ): Single<Resource<Content>> {
        return aboutRepo.getContent(contentId)
    }
}
