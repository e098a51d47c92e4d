/*
 * Declares where GetAboutContentUsecase gets content, looked up by a string id.
 */
package com.belsarix.drops.domain.about

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

interface AboutRepo {
    fun getContent(contentId: String): Single<Resource<Content>>
}
