/*
 * Fetches category and brand lists from the remote API as RxJava Singles and wraps each outcome in
 * Resource. Every public fetch first checks connectivity. When offline, it returns a Single that
 * fails through onError with the message the error factory gives for code -1, rather than emitting
 * a DataError. When online, it builds the request path from the user's cached warehouse site via
 * getBaseUrl and adds the language and location id. A successful body then goes through one of the
 * CategoryMappers into Resource.Success, while a failed response becomes Resource.DataError
 * carrying the HTTP code and the error body text.
 */
package com.belsarix.drops.data.repos.categoriesRepo

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CategoriesRemoteClient @Inject constructor(
    @BasicAuthorized private val _apiClient: ApiClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val _errorManager: ErrorFactory,
    private val _categoryMappers: CategoryMappers,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val localeProvider: LocaleProvider
) : BaseRemoteClient() {
    /**
     * Default path whose "Drops" segment getBaseUrl swaps for the user's site id.
     */
    private val siteGenesisUrl = "s/Drops/dw/shop/v23_1"

    /**
     * Null when no warehouse is cached; the null is passed on to the API call as is.
     */
    private fun getUserLocationId() = userMemoryCacheClient.getUserWearHouse()?.locationId

    fun getBaseUrl(): String {
        // The cache is read on every call, so a changed warehouse affects the next request without
        // rebuilding this client.
        var siteId = userMemoryCacheClient.getUserWearHouse()?.site
        if (siteId != null) {
            // Replace the default "Drops" site segment with the user's site
            siteId = siteGenesisUrl.substringBefore("/Drops") +
                    "/" + siteId + "/" +
                    siteGenesisUrl.substringAfter("Drops/")
            // Example: site "Foo" gives "s" + "/" + "Foo" + "/" + "dw/shop/v23_1" =
            // "s/Foo/dw/shop/v23_1".
            return siteId
        } else {
            return siteGenesisUrl
        }
    }

    /**
     * Requests a fixed depth of 2 and maps the result with the plain categoriesMapper.
     */
    fun getAllCategories(): Single<Resource<Categories>> {
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getAllCategories(
                urlPostfix = getBaseUrl(),
                client = "YOUR_CLIENT_ID",
                lang = localeProvider.getLanguage(),
                leves = 2,
                locationId = getUserLocationId(),
            )
                .map { apiResponse ->
                    if (apiResponse.isSuccessful) {
                        // A successful response with a null body makes let return null, so the !!
                        // below throws a NullPointerException and the Single fails through
                        // onError.
                        val categoriesEntity = apiResponse.body() as CategoriesEntity?
                        categoriesEntity?.let {
                            val domainModel = _categoryMappers.categoriesMapper.mapFrom(it)
                            // The cast widens Success to Resource<Categories> so that both
                            // branches of the if produce one type for map.
                            Resource.Success(domainModel) as Resource<Categories>
                        }!!
                    } else {
                        // The error model is built from the HTTP status code and the error body
                        // text, which becomes "" when there is no error body.
                        val errorModel = _errorManager.getError(
                            apiResponse.code(),
                            message = apiResponse.errorBody()?.string().orEmpty()
                        )
                        Resource.DataError(errorModel)
                    }
                }
        } else Single.create { emitter ->
            val errorModel = _errorManager.getError(-1)
            // Offline failures arrive through onError rather than as DataError, so subscribers
            // have to handle both paths.
            emitter.onError(Throwable(errorModel.errorMessage))
        }
    }

    /**
     * Same flow as getAllCategories, except that the caller chooses the depth and the body goes
     * through unflattenedCategoriesMapper.
     */
    fun getUnflattenedCategories(levels: Int): Single<Resource<Categories>> {
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getAllCategories(
                urlPostfix = getBaseUrl(),
                client = "YOUR_CLIENT_ID",
                lang = localeProvider.getLanguage(),
                leves = levels,
                locationId = getUserLocationId(),
            )
                .map { apiResponse ->
                    if (apiResponse.isSuccessful) {
                        val categoriesEntity = apiResponse.body() as CategoriesEntity?
                        categoriesEntity?.let {
                            val domainModel =
                                _categoryMappers.unflattenedCategoriesMapper.mapFrom(it)
                            Resource.Success(domainModel) as Resource<Categories>
                        }!!
                    } else {
                        val errorModel = _errorManager.getError(
                            apiResponse.code(),
                            message = apiResponse.errorBody()?.string().orEmpty()
                        )
                        Resource.DataError(errorModel)
                    }
                }
        } else Single.create { emitter ->
            val errorModel = _errorManager.getError(-1)
            emitter.onError(Throwable(errorModel.errorMessage))
        }
    }

    /**
     * category.id is read with !! while the request is being built, so a category without an id
     * throws when this method is called, before any Single exists.
     */
    fun getSubCategories(category: Category): Single<Resource<Categories>> {
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getSubCategories(
                urlPostfix = getBaseUrl(),
                categoryId = category.id!!,
                client = "YOUR_CLIENT_ID",
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()
            ).map { apiResponse ->
                if (apiResponse.isSuccessful) {
                    val categoriesEntity = apiResponse.body() as CategoriesEntity?
                    categoriesEntity?.let {
                        // domainModel.categories is also read with !! below, so a mapper result
                        // with null categories fails the Single.
                        val domainModel = _categoryMappers.categoriesMapper.mapFrom(it)
                        // A leaf category is returned as its own only entry
                        if (domainModel.categories!!.isEmpty()) {
                            val categories: ArrayList<Category> = arrayListOf()
                            // This mutates the caller's Category object, so the flag change is
                            // visible outside this stream.
                            category.hasSubCategories = false
                            categories.add(category)
                            // The returned list holds only the requested category itself.
                            domainModel.categories = categories
                        }
                        Resource.Success(domainModel) as Resource<Categories>
                    }!!
                } else {
                    val errorModel = _errorManager.getError(
                        apiResponse.code(),
                        message = apiResponse.errorBody()?.string().orEmpty()
                    )
                    Resource.DataError(errorModel)
                }
            }
        } else Single.create { emitter ->
            val errorModel = _errorManager.getError(-1)
            emitter.onError(Throwable(errorModel.errorMessage))
        }
    }

    /**
     * Uses the brands endpoint, which takes no depth argument, and maps the result with
     * categoriesBrandsMapper.
     */
    fun getBrands(): Single<Resource<Categories>> {
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getAllBrands(
                urlPostfix = getBaseUrl(),
                client = "YOUR_CLIENT_ID",
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId(),
            )
                .map { apiResponse ->
                    if (apiResponse.isSuccessful) {
                        val categoriesEntity = apiResponse.body() as CategoriesEntity?
                        categoriesEntity?.let {
                            val domainModel = _categoryMappers.categoriesBrandsMapper.mapFrom(it)
                            Resource.Success(domainModel) as Resource<Categories>
                        }!!
                    } else {
                        val errorModel = _errorManager.getError(
                            apiResponse.code(),
                            message = apiResponse.errorBody()?.string().orEmpty()
                        )
                        Resource.DataError(errorModel)
                    }
                }
        } else Single.create { emitter ->
            val errorModel = _errorManager.getError(-1)
            emitter.onError(Throwable(errorModel.errorMessage))
        }
    }
}
