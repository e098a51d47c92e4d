/*
 * Holds the session state behind MemoryCache in plain fields of one injected singleton, so every
 * consumer sees the same user, token, warehouse, billing address, lists and configurations until
 * they are replaced or cleared. Values live only in memory. List settings are replaced wholesale
 * by clear-then-addAll. Product lists are stored by reference and then edited in place through
 * addProductToList and removeProductFromList. Lookups are linear scans that return on the first
 * match.
 */
package com.belsarix.drops.data.memory_cache

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.models.Authentication
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Configurations
import com.belsarix.drops.domain.models.address.MinimumOrderConfigurations
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.models.wishList.ProductList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemoryCacheImpl @Inject constructor() : MemoryCache {
    private var _user: UserResource? = null
    private var _auth: Authentication? = null
    private var _userWearHouse:UserWearHouse? = null
    private var _userBillingAddress:BillingAddress? = null
    /**
     * Null until updateProductLists runs, and until then every lookup returns false and every edit
     * does nothing.
     */
    private var productLists:List<ProductList>?= null
    /**
     * The getters hand out these same mutable lists, so a later save also changes what earlier
     * callers are holding.
     */
    private val suggestionsCollections:MutableList<String> = arrayListOf()
    private val additionalConfigurations: MutableList<Configurations> = arrayListOf()
    private val minimumOrderValueConfigurations: MutableList<MinimumOrderConfigurations> = arrayListOf()

    override fun getUser(): UserResource? {
        return _user
    }

    override fun setUser(user: UserResource) {
        _user = user
    }

    override fun getAuthToken(): Authentication? {
        return _auth
    }

    override fun setAuthToken(auth: Authentication) {
        _auth = auth
    }

    override fun clearUser() {
        _user = null
    }

    override fun clearToken() {
        _auth = null
    }

    override fun savUserWearHouse(userWearHouse: UserWearHouse?) {
       this._userWearHouse = userWearHouse
    }

    override fun removeUserWearHouse() {
        this._userWearHouse = null
    }

    override fun getUserWearHouse(): UserWearHouse? {
       return this._userWearHouse

    }

    override fun saveUserBillingAddress(billingAddress: BillingAddress?) {
        _userBillingAddress = billingAddress
    }

    override fun getUserBillingAddress(): BillingAddress? {
        return _userBillingAddress
    }

    override fun saveCollectionsSuggestions(suggestions: List<String>) {
        // Clearing first makes each save a full replacement, so saving an empty list empties the
        // cache. The other two save methods below work the same way.
        suggestionsCollections.clear()
        suggestionsCollections.addAll(suggestions)
    }

    override fun getCollectionsSuggestions(): List<String> {
        return suggestionsCollections
    }

    override fun saveAdditionalConfigurations(suggestions: List<Configurations>) {
        additionalConfigurations.clear()
        additionalConfigurations.addAll(suggestions)
    }

    override fun getAdditionalConfigurations(): List<Configurations> {
        return additionalConfigurations
    }

    override fun updateProductLists(lists: List<ProductList>) {
        // Keeps the caller's list itself, so the in-place edits below change the same ProductList
        // objects the caller holds.
        productLists = lists
    }

    override fun getProductLists(): List<ProductList>? {
        return  productLists
    }

    override fun isFavoriteProduct(productId: String): Boolean {
        // With lists A=[p1] and B=[p2], asking for p2 returns true from B. The return exits the
        // whole function on the first hit.
        productLists?.forEach { list ->
            list.listProducts.forEach { id ->
                if (id == productId)
                    return true
            }
        }
        return false
    }

    override fun isProductInList(productId: String,listId:String): Boolean {
        // Only lists whose id equals listId are searched. If several lists share that id, each one
        // is checked.
        productLists?.forEach { list ->
            if (list.id == listId)
                list.listProducts.forEach { id ->
                    if (id == productId)
                        return true
                }
        }
        return false
    }

    override fun addProductToList(productId: String,listId: String) {
        productLists?.forEach { list ->
            if (list.id == listId)
                // Every list with this id gets the product. Nothing happens if no list matches or
                // productLists is null.
                list.listProducts.add(productId)
        }
    }

    override fun removeProductFromList(productId: String,listId:String) {
        productLists?.forEach { list ->
            if (list.id == listId)
                list.listProducts.remove(productId)
        }
    }

    override fun saveMinOrderConfigurations(minOrderConfigurations: List<MinimumOrderConfigurations>) {
        minimumOrderValueConfigurations.clear()
        minimumOrderValueConfigurations.addAll(minOrderConfigurations)
    }

    override fun getMinOrderConfigurations(country:String?): Double? {
        // The first entry whose countryCode equals country wins, and a null country matches only
        // an entry whose code is null.
        minimumOrderValueConfigurations.forEach {
            if (it.countryCode == country){
                return it.minimumOrderValue
            }
        }
        return  null
    }

    override fun getMinPaymentMethodConfiguration(
        country: String?,
        paymentMethod: String
    ): Double? {
        minimumOrderValueConfigurations.forEach {minimumOrderConfigurations ->
            if (minimumOrderConfigurations.countryCode == country){
                 // Returns this lookup for the first matching country even when it is null, so
                 // later entries for the same country are never consulted. For example, a
                 // paymentMethods map without the key gives null.
                 return minimumOrderConfigurations.paymentMethods[paymentMethod]
            }
        }
        return  null
    }
}
