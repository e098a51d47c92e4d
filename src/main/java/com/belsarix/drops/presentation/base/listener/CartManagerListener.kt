/*
 * Callback through which cart logic pushes cart state, totals, conflicts, errors, loading and
 * toast requests to a screen. Every member except addDisposableToModel has an empty default body,
 * so an implementer overrides only what it shows.
 */
package com.belsarix.drops.presentation.base.listener

import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart

import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList

interface CartManagerListener {
    fun setCart(cart: Cart) {}
    fun updateCartLocation(isChanged: Boolean) {}
    fun setCartValidity(isValid: Boolean, promoCode: String) {}
    fun updateTotalBill(totalBill: Double) {}
    fun handleCartConflict(
        conflicts: ArrayList<BasketConflict>,
        isConflict: Boolean,
    ) {}

    fun handleCartCountError(isError: Boolean) {}
    fun handleLoadingDialog(show: Boolean) {}
    /**
     * The only abstract member, so each implementer must accept the Disposables handed to it.
     */
    fun addDisposableToModel(disposable: Disposable)
    fun handleToast(message: String) {}
    fun handleThrowableException(e: Throwable) {}
}
