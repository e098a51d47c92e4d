/*
 * Gives the user layer a narrow view of the shared MemoryCache: each method forwards to the cache
 * call of the same name, covering the current user, auth token, warehouse, billing address and
 * product lists. As a singleton it holds one injected cache. clear() resets the session entries
 * together.
 */
package com.belsarix.drops.data.repos.user_repo

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.domain.models.Authentication
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.models.wishList.ProductList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserMemoryCacheClient @Inject constructor(
    private val _memoryCache: MemoryCache
) {

    fun getUser() = _memoryCache.getUser()
    fun setUser(user: UserResource) = _memoryCache.setUser(user)

    fun savUserWearHouse(userWearHouse: UserWearHouse?) = _memoryCache.savUserWearHouse(userWearHouse)
    fun getUserWearHouse() = _memoryCache.getUserWearHouse()

    fun getUserBillingAddress() = _memoryCache.getUserBillingAddress()

    fun saveUserBillingAddress(billingAddress: BillingAddress?) =
        _memoryCache.saveUserBillingAddress(billingAddress)

    fun removeUserWearHouse() = _memoryCache.removeUserWearHouse()

    fun setAuthToken(auth: Authentication) = _memoryCache.setAuthToken(auth)


    /**
     * The wish-list calls pass product and list ids to the cache unchanged. No check or mapping
     * happens here.
     */
    fun updateProductLists(productLists: List<ProductList>) = _memoryCache.updateProductLists(productLists)
    fun getProductLists() = _memoryCache.getProductLists()
    fun isFavoriteProduct(productId: String) = _memoryCache.isFavoriteProduct(productId)
    fun isProductInList(productId: String, listId: String) = _memoryCache.isProductInList(productId, listId)
    fun addProductToList(productId: String, listId: String, ) = _memoryCache.addProductToList(productId, listId)
    fun removeProductFromList(productId: String, listId: String, ) = _memoryCache.removeProductFromList(productId, listId)

    /**
     * Clears the user, warehouse, token and billing address. The billing address is reset by
     * saving null, because no remove call is used for it here. Product lists are not reset by this
     * method.
     */
    fun clear() {
        _memoryCache.clearUser()
        _memoryCache.removeUserWearHouse()
        _memoryCache.clearToken()
        _memoryCache.saveUserBillingAddress(null)
    }

}
