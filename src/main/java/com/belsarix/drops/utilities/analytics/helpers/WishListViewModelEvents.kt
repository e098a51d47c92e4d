/*
 * Extension functions that let four wish-list view models report failures by calling
 * errorOccurredEvent on their analyticsEventsHelper, always with ErrorPageType.COLLECTIONS.id and
 * null as the third argument. Several names are declared for more than one receiver type, and
 * Kotlin picks the version by the static type of the view model it is called on. Copies that share
 * a name send identical text, so a change to one message has to be repeated in every copy to keep
 * the events matching. The three get-wishlists functions forward the caller's message, and the
 * rest send fixed text.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.wishList.WishListViewModel
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

/**
 * The caller's errorMessage is forwarded unchanged, so the text the event carries depends entirely
 * on each call site.
 */
fun NewWishListViewModel.logGetWishlistsError(errorMessage: String) =
    analyticsEventsHelper.errorOccurredEvent(ErrorPageType.COLLECTIONS.id, errorMessage, null)

fun WishListViewModel.logGetWishlistsError(errorMessage: String) =
    analyticsEventsHelper.errorOccurredEvent(ErrorPageType.COLLECTIONS.id, errorMessage, null)

fun NewWishListViewModel.logGetWishlistsForProductError(errorMessage: String) =
    analyticsEventsHelper.errorOccurredEvent(ErrorPageType.COLLECTIONS.id, errorMessage, null)

fun WishListViewModel.logCreateWishListError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while creating new wish list",
        null
    )

fun NewWishListViewModel.logCreateWishListError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while creating new wish list",
        null
    )

/**
 * This name and message are shared by four receivers: WishListViewModel, NewWishListViewModel,
 * WishListDetailsViewModel and CreateCollectionViewModel.
 */
fun WishListViewModel.logFetchProductListsError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while fetching product lists",
        null
    )

fun NewWishListViewModel.logFetchProductListsError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while fetching product lists",
        null
    )

fun CreateCollectionViewModel.logCreateCollectionError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id, "Error while creating collection",
        null
    )

/**
 * Both the add and the remove functions exist for WishListDetailsViewModel and
 * NewWishListViewModel, with the same message text in each pair.
 */
fun WishListDetailsViewModel.logAddProductWishlistError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while adding product to collection",
        null
    )

fun NewWishListViewModel.logAddProductWishlistError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while adding product to collection",
        null
    )

fun WishListDetailsViewModel.logGetWishlistProductsError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id,
        "Error while getting wishlist products",
        null
    )

fun WishListDetailsViewModel.logRemoveProductFromWishListError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id, "Error while removing product from collection",
        null
    )

fun NewWishListViewModel.logRemoveProductFromWishListError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id, "Error while removing product from collection",
        null
    )

fun WishListDetailsViewModel.logFetchProductListsError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id, "Error while fetching product lists",
        null
    )

fun CreateCollectionViewModel.logFetchProductListsError() =
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.COLLECTIONS.id, "Error while fetching product lists",
        null
    )
