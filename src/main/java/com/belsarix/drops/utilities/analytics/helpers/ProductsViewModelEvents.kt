/*
 * Extension functions on the products and product-details view models that report load failures by
 * calling errorOccurredEvent on the receiver's analyticsEventsHelper, always tagged with
 * ErrorPageType.PRODUCTS.id. Each function is an expression body, so it returns whatever
 * errorOccurredEvent returns. The detail and list functions forward the caller's error text
 * unchanged, while the three category functions send fixed messages.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.products.ProductsViewModel
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun ProductsViewModel.logLoadProductDetailsError(errorMessage: String) =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        errorMessage,
        null
    )

fun ProductDetailsViewModel.logLoadProductDetailsError(errorMessage: String) =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        errorMessage,
        null
    )

/**
 * Only the two list functions pass a caller-supplied third argument, which may be null; every
 * other function here passes null in that position.
 */
fun ProductsViewModel.logLoadProductsListError(errorMessage: String, errorCode: String?) =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        errorMessage,
        errorCode
    )

fun ProductDetailsViewModel.logLoadProductsListError(errorMessage: String, errorCode: String?) =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        errorMessage,
        errorCode
    )

fun ProductsViewModel.logLoadSubCategoriesError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        "Error while loading subcategories",
        null
    )
fun ProductsViewModel.logLoadCategoriesError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        "Error while loading categories",
        null
    )
fun ProductsViewModel.logLoadAllCategoriesError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.PRODUCTS.id,
        "Error while loading all categories",
        null
    )
