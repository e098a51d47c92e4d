package com.belsarix.drops.utilities.analytics.model

/**
 * The page_type sent with error events by view models that have no screen of their own.
 */
enum class ErrorPageType(val id: String) {
    ACCOUNT("account"),
    ADDRESSES("addresses"),
    BRANDS("brands"),
    CART("cart"),
    CATEGORIES("categories"),
    CHECKOUT("checkout"),
    COLLECTIONS("collections"),
    HOME("home"),
    LOGIN("login"),
    PRODUCTS("products"),
    REGISTER("register"),
    SEARCH("search"),
    SETTINGS("settings")
}
