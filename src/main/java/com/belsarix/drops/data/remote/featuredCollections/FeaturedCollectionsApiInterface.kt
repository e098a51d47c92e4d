/*
 * Retrofit declaration that fetches featured collections as a CategoriesEntity from a fixed
 * absolute URL, which Retrofit uses in place of the base URL.
 */
package com.belsarix.drops.data.remote.featuredCollections

import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET

interface FeaturedCollectionsApiInterface {
    @GET("https://jsonkeeper.com/b/WH42")
    fun getFeaturedCollections(): Single<Response<CategoriesEntity>>

}
