/*
 * Implements AboutRepo by passing the content id straight to AboutRemoteClient.getAbout as the
 * about id, with no caching or extra mapping.
 */
package com.belsarix.drops.data.repos.about

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.about.AboutRepo
import com.belsarix.drops.domain.about.Content
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AboutRepoImpl @Inject constructor(
    private val aboutRemoteClient: AboutRemoteClient

) : AboutRepo {
    override fun getContent(contentId: String): Single<Resource<Content>> {
        return aboutRemoteClient.getAbout(contentId)
    }


}
