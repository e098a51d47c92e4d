/*
 * Drives the wallet recharge screen: it loads the recharge gift cards and, when one is chosen,
 * replaces the user's cart with a fresh one holding that gift card. It also has a reverse path
 * that goes back from a recharge cart to the user's earlier items. The shared state is
 * currentCart. getOpenCart and createCart set it, and both deleteCart overloads branch on it.
 * Every Rx chain subscribes on the "observed" scheduler and delivers on "observer", and it hands
 * its Disposable to the base class. Results reach the screen only as SingleEvent posts for
 * progress, toasts, login prompts, the gift card list and the resulting cart.
 */
package com.belsarix.drops.presentation.wallet.giftCards

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.APIFault
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase
import com.belsarix.drops.domain.wallet.GiftCardItem
import com.belsarix.drops.domain.wallet.GiftCards
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.model.ErrorPageType
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * The Application context is used only to load the fallback error string and to send the local
 * "open-location" broadcast from createCart.
 */
class GiftCardViewModel @Inject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val addressUseCase: AddressUseCase,
    private val getOpenCartUseCase: GetOpenCartUseCase,
    private val cartInteractor: CartInteractor,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed") private val observed: Scheduler,
    @Named("observer") private val observer: Scheduler,
    private val context: Application,
) : BaseViewModel() {

    private val giftCardsMutableLiveData = MutableLiveData<SingleEvent<GiftCards>>()
    private val giftCartMutableLiveData = MutableLiveData<SingleEvent<Cart>>()
    /**
     * This is a loading flag just for the gift card list, separate from the base class's general
     * progress bar that the cart flows use.
     */
    private val giftCardsLoadingMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val giftCardsCreditLiveData: LiveData<SingleEvent<GiftCards>>
        get() = giftCardsMutableLiveData
    val giftCartLiveData: LiveData<SingleEvent<Cart>>
        get() = giftCartMutableLiveData

    val giftsLoadingLiveData: LiveData<SingleEvent<Boolean>>
        get() = giftCardsLoadingMutableLiveData


    /**
     * This holds the cart the flows act on. It stays null until getOpenCart finds a cart or
     * createCart succeeds, and setting it to null here selects the "no cart" branches in both
     * deleteCart overloads.
     */
    var currentCart: Cart? = null

    fun setCart(cart: Cart) {
        this.currentCart = cart
    }

    /**
     * Fetches the user's carts and keeps the first as currentCart. For example, a result of [A, B]
     * stores A. An empty list leaves currentCart as it was, and the progress bar is cleared in the
     * Success, DataError and error outcomes.
     */
    fun getOpenCart() {
        cartInteractor.getUserCartUseCase.getUserCarts()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))

                }

                override fun onSuccess(state: Resource<List<Cart>>) {
                    if (state is Resource.Success) {
                        val data = state.data

                        if (data.isNotEmpty()) {
                            setCart(data[0])
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        } else {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        }
                    } else if (state is Resource.DataError) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        toastMutableLiveData.postValue(SingleEvent(state.error.errorMessage))
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }
            })
    }


    /**
     * Loads the gift cards offered for wallet recharge and publishes them on
     * giftCardsCreditLiveData. A DataError becomes a toast instead.
     */
    fun getWalletRechargeGiftCards() {
        getPaymentMethodsUseCase.getWalletRechargeGiftCards()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<GiftCards>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    giftCardsLoadingMutableLiveData.postValue(SingleEvent(true))

                }

                override fun onSuccess(state: Resource<GiftCards>) {
                    if (state is Resource.Success) {
                        val data = state.data
                        giftCardsMutableLiveData.postValue(SingleEvent(data))
                    } else if (state is Resource.DataError) {
                        val errorMessage = state.error.errorMessage
                        toastMutableLiveData.postValue(SingleEvent(errorMessage))
                    }
                    // Cleared after both Success and DataError, so the list spinner does not stay
                    // on after a failed load.
                    giftCardsLoadingMutableLiveData.postValue(SingleEvent(false))
                }

                override fun onError(e: Throwable) {
                    giftCardsLoadingMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let {
                        toastMutableLiveData.postValue(SingleEvent(it))
                    }
                }
            })
    }


    /**
     * This is the entry point for buying a gift card. With a current cart, it deletes that cart on
     * the server, saves its items through the use case, and then calls createCart. With no cart,
     * it goes straight to createCart. The progress bar shown here is not hidden on success.
     * createCart or addGiftCard hides it later.
     */
    fun deleteCart(giftCardItem: GiftCardItem) {
        currentCart?.let {
            addressUseCase.deleteCart(it.id).observeOn(observer).subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Boolean>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    }

                    override fun onSuccess(cart: Resource<Boolean>) {
                        // currentCart still refers to the deleted cart at this point, because only
                        // createCart's Success branch replaces it.
                        currentCart?.let { getOpenCartUseCase.saveCartItems(it) }
                        createCart(giftCardItem)
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))

                        e?.message?.let {
                            toastMutableLiveData.postValue(SingleEvent(it))
                        }
                    }
                })
        } ?: run {
            createCart(giftCardItem)
        }

    }

    /**
     * Creates a new cart and, on Success, makes it currentCart before adding the gift card. If
     * creation fails, the gift card is added only in the quota case below.
     */
    fun createCart(giftCardItem: GiftCardItem) {
        cartInteractor.createCartUseCase.createCart()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(cart: Resource<Cart>) {
                    cart?.let {
                        when (it) {
                            is Resource.Success -> {
                                setCart(it.data)
                                addGiftCard(giftCardItem)
                            }
                            is Resource.DataError -> {
                                // A 400 error's message is read as an APIFault JSON body. If the
                                // message is not valid JSON, the catch falls back to showing it as
                                // a plain toast.
                                if(it.error.errorCode == 400){
                                    try {
                                        val fault = Gson().fromJson(it.error.errorMessage, APIFault::class.java)
                                        // When the customer already has too many baskets and the
                                        // fault lists their ids, the flow goes on and adds the
                                        // gift card to the existing open cart without a new cart.
                                        // The progress bar stays up for addGiftCard to clear.
                                        if(fault.type=="CustomerBasketsQuotaExceededException" && fault.arguments?.basketIds!=null){
                                            addGiftCard(giftCardItem)
                                        } else {
                                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                            toastMutableLiveData.postValue(SingleEvent(it.error.errorMessage))
                                        }
                                    }catch (e:Exception ){
                                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                        toastMutableLiveData.postValue(SingleEvent(it.error.errorMessage))

                                    }
                                } else {
                                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                    toastMutableLiveData.postValue(SingleEvent(it.error.errorMessage))
                                }

                                // Runs after every DataError, including the quota case that
                                // continues. It logs the warehouse location id with the error
                                // message and, when the user has no location id, asks via a local
                                // broadcast for the location screen.
                                val userWearHouse = userMemoryCacheClient.getUserWearHouse()?.locationId
                                analyticsEventsHelper.errorOccurredEvent(ErrorPageType.CART.id,"WalletView createCartAfterDeleting $userWearHouse ${it.error.errorMessage}",null)
                                if(userWearHouse.isNullOrEmpty()){
                                    LocalBroadcastManager.getInstance(
                                        context
                                    ).sendBroadcast(
                                        Intent(
                                            "open-location"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // A DropsThrowable with code 3 shows its own message, and code 1 posts an
                // open-login event. Any other code only hides the progress bar. Other throwables
                // show the generic recharge error string.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if(e is DropsThrowable){
                        if(e.code == 3){
                            e.message?.let {
                                toastMutableLiveData.postValue(SingleEvent(it))
                            }
                        } else
                            if (e.code == 1) {
                                openLoginMutableLiveData.postValue(SingleEvent(Unit))
                            }
                    }else {
                        toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_recharge_wallet)))
                    }

                }
            })
    }

    /**
     * Adds the gift card to the open cart and publishes the returned cart on giftCartLiveData.
     * This ends the progress bar that deleteCart(giftCardItem) started, whether the add succeeds
     * or fails.
     */
    fun addGiftCard(giftCardItem: GiftCardItem) {
        getOpenCartUseCase.addGiftItemToOpenCart(giftCardItem)
            .observeOn(observer).subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(cart: Resource<Cart>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (cart is Resource.Success) {
                        val data = cart.data
                        giftCartMutableLiveData.postValue(SingleEvent(data))
                    } else if (cart is Resource.DataError) {
                        val error = cart.error
                        toastMutableLiveData.postValue(SingleEvent(error.errorMessage))
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.message?.let { toastMutableLiveData.postValue(SingleEvent(it)) }
                }

            })
    }

    /**
     * This is the path back from a recharge cart. If there is no current cart, it restores items
     * with a null id. A cart with eWallet true is deleted first and then restored with a null id.
     * A cart whose eWallet is false or null keeps its id, which is passed to getPreviousItems.
     */
    fun deleteCart() {
        // if not current cart
        if (currentCart == null) {
            getPreviousItems(null)
            return
        }

        currentCart?.let { cart ->
            if (cart.eWallet != null) {
                // if cart contains wallet recharge items delete and continue with normal cart
                if (cart.eWallet!!) {
                    // The progress bar shown here is left on after the delete succeeds, and
                    // getPreviousItems takes it over.
                    addressUseCase.deleteCart(cart.id).observeOn(observer).subscribeOn(observed)
                        .subscribe(object : SingleObserver<Resource<Boolean>> {
                            override fun onSubscribe(d: Disposable) {
                                d?.let { addDisposable(it) }
                                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                            }

                            override fun onSuccess(cart: Resource<Boolean>) {
                                getPreviousItems(null)
                            }

                            override fun onError(e: Throwable) {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))

                                e?.message?.let {
                                    toastMutableLiveData.postValue(SingleEvent(it))
                                }
                            }
                        })
                } else {
                    // not a wallet recharge cart, pass its id on
                    getPreviousItems(cart.id)
                }

            } else {
                // not a wallet recharge cart, pass its id on
                getPreviousItems(cart.id)
            }

        }
    }

    /**
     * Asks the use case for cart items for the given id, which is null when there is no cart to
     * keep. The returned Resource is not read. Any success just reloads through getOpenCart, which
     * refreshes currentCart, so the progress bar goes off here and back on there.
     */
    fun getPreviousItems(id: String?) {
        getOpenCartUseCase.getCartItems(id)
            .observeOn(observer).subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(cart: Resource<Cart>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    getOpenCart()
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Errors stop the chain here, so getOpenCart does not run and currentCart
                    // keeps its earlier value.
                    e?.message?.let { toastMutableLiveData.postValue(SingleEvent(it)) }
                }

            })
    }


}
