/*
 * Declares the contract for an in-memory store of session data: the signed-in user and auth token,
 * a warehouse and billing address, collection suggestions, extra and minimum-order configurations,
 * and product lists with per-list membership edits. Nullable getters report nothing saved yet or
 * cleared, and the clear and remove methods each drop a single value.
 */
package com.belsarix.drops.data.memory_cache

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.models.Authentication
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.models.wishList.ProductList

interface MemoryCache {
    fun getUser(): UserResource?

    fun setUser(user: UserResource)

    fun getAuthToken(): Authentication?

    fun setAuthToken(auth: Authentication)

    fun clearUser()

    fun clearToken()
    fun savUserWearHouse(userWearHouse: UserWearHouse?)
    fun removeUserWearHouse()
    fun getUserWearHouse(): UserWearHouse?
    fun saveUserBillingAddress(billingAddress: BillingAddress?)
    fun getUserBillingAddress():BillingAddress?
    fun saveCollectionsSuggestions(suggestions:List<String>)
    fun getCollectionsSuggestions(): List<String>
    fun saveAdditionalConfigurations(suggestions: List<Configurations>)
    fun getAdditionalConfigurations(): List<Configurations>
    fun updateProductLists(lists: List<ProductList>)
    fun getProductLists(): List<ProductList>?
    fun isFavoriteProduct(productId: String):Boolean
    fun isProductInList(productId: String,listId:String):Boolean
    fun addProductToList(productId: String,listId:String)
    fun removeProductFromList(productId: String,listId:String)
    fun saveMinOrderConfigurations(minOrderConfigurations: List<MinimumOrderConfigurations>)
    /**
     * In MemoryCacheImpl this gives the minimum order value of the first entry whose country code
     * equals country, or null when none matches.
     */
    fun getMinOrderConfigurations(country:String?): Double?
    fun getMinPaymentMethodConfiguration(country:String?,paymentMethod:String): Double?
}
