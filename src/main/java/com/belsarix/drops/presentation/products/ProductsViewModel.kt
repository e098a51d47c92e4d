/*
 * Backs a product listing screen: it loads all categories, sub-categories, products and offers as
 * RxJava Singles and publishes each result to LiveData. Most results are wrapped in SingleEvent so
 * each one is handled once. Cart work goes to a CartManager that gets this class as its
 * CartManagerListener, and the manager's results come back through the overridden listener
 * methods. Filter state lives in two places: raw "key=value1|value2" strings built with addFilter
 * and removeFilters, and the FilterOption list in filtersLiveData, whose isSelected flags
 * setSelectedFilters sets from those strings. Every subscription's Disposable goes to the base
 * class through addDisposable, and setBanner only works after getSubCategories has delivered data.
 */
package com.belsarix.drops.presentation.products

import android.app.Application
import android.util.Range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.EditAccountInterActor
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.banners.Banners
import com.belsarix.drops.domain.banners.BannersUseCase
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.CategoriesUseCase
import com.belsarix.drops.domain.usecases.ProductsUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logLoadAllCategoriesError
import com.belsarix.drops.utilities.analytics.helpers.logLoadCategoriesError
import com.belsarix.drops.utilities.analytics.helpers.logLoadProductsListError
import com.belsarix.drops.utilities.analytics.helpers.logLoadSubCategoriesError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * Built by constructor injection; the "observed" scheduler is used for subscribeOn and the
 * "observer" scheduler for observeOn in every request below, and both are also passed to the base
 * class and to the cart manager.
 */
class ProductsViewModel @Inject constructor(
    private val _productsUseCase: ProductsUseCase,
    private val _categoriesUseCase: CategoriesUseCase,
    private val editAccountInterActor: EditAccountInterActor,
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    private val userFromMemory: GetUserFromMemory,
    private val bannersUseCase: BannersUseCase,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val context: Application
)  : BaseViewModel(_observer, _observed, updateAgeConsentUseCase), CartManagerListener {

    /**
     * Read-only views for the screen; each getter reads its private backing field declared further
     * down on every access, so the declaration order is harmless.
     */
    val productsLiveData: LiveData<SingleEvent<Products>> get() = productsMutableLiveData
    val productsErrorLiveData: LiveData<SingleEvent<Boolean>> get() = productsErrorMutableLiveData

    val filtersLiveData: LiveData<ArrayList<FilterOption>> get() = filtersMutableLiveData
    /**
     * Holds a plain Boolean rather than a SingleEvent, so an observer that subscribes later
     * receives the last value again.
     */
    val selectedFiltersLiveData: LiveData<Boolean> get() = selectedFiltersMutableLiveData

    val showProductsProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() =
            showProductsProgressBarMutableLiveData

    val categoriesLiveData: LiveData<SingleEvent<Categories>> get() = categoriesMutableLiveData
    val categoriesMainLiveData: LiveData<SingleEvent<Categories>> get() =
        categoriesMainMutableLiveData
    val subCategoriesLiveData: LiveData<SingleEvent<Categories>> get() = subCategoriesMutableLiveData

    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>> get() = cartCountErrorMutableLiveData
    val updateSingleProductItemLiveData: LiveData<SingleEvent<UpdateSingleProduct>>
        get() = _updateSingleProductItem
    val initiateCurrentCartLiveData: LiveData<SingleEvent<Boolean>>
        get() = initiateCurrentCartMutableLiveData
    val userNotifyLiveData: LiveData<SingleEvent<Boolean>> get() = userNotifyMutableLiveData

    private val productsMutableLiveData = MutableLiveData<SingleEvent<Products>>()
    private val productsErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val filtersMutableLiveData = MutableLiveData<ArrayList<FilterOption>>()
    /**
     * Raw filter queries added by addFilter, each expected as "key=value1|value2|...";
     * setSelectedFilters reads the part after the first "=".
     */
    private val selectedFilters = ArrayList<String>()
    private val selectedFiltersMutableLiveData = MutableLiveData<Boolean>()
    private val showProductsProgressBarMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val categoriesMutableLiveData = MutableLiveData<SingleEvent<Categories>>()
    private val categoriesMainMutableLiveData = MutableLiveData<SingleEvent<Categories>>()
    private val subCategoriesMutableLiveData = MutableLiveData<SingleEvent<Categories>>()
    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val _updateSingleProductItem = MutableLiveData<SingleEvent<UpdateSingleProduct>>()
    private val initiateCurrentCartMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    private val userNotifyMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * The sorting option, price range and stock below are public state for the screen; this class
     * never reads them.
     */
    var selectedSortingOption: String? = null
    var selectedPriceRange: Range<Int>? = null
    private var _selectedCategory: Category? = null
    val selectedCategory: Category? get() = _selectedCategory
    private var _mainCategories = ArrayList<Category>()
    val mainCategories: ArrayList<Category> get() = _mainCategories
    private var _switchCategories = ArrayList<Category>()
    val switchCategories: ArrayList<Category> get() = _switchCategories

    private var _sortingOptions = ArrayList<SortingOption>()
    val sortingOptions: ArrayList<SortingOption> get() = _sortingOptions
    var stock = 0

    /**
     * Becomes true on the first setCart callback, so the initiate-cart event fires only once per
     * view model.
     */
    private var isCartInit = false


    /**
     * Every cart operation goes through this manager; passing this registers the view model as its
     * listener, so toasts, errors and cart updates come back through the override methods below.
     */
    private val cartManager =
        CartManager(
            cartInteractor,
            addressUseCase,
            _observer,
            _observed,
            context,
            prefHelper,
            cartMemoryCache,
            userMemoryCacheClient,
            userFromMemory,analyticsEventsHelper,this
        )

    /**
     * Ties the manager's subscriptions to this view model's disposable container, so they are
     * disposed together with it.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * Uses postValue, so the manager may call this from any thread.
     */
    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    /**
     * The cart argument is not stored here; only the first call posts the initiate event, and
     * later calls just keep the flag true.
     */
    override fun setCart(cart: Cart) {
        if (!isCartInit) initiateCurrentCartMutableLiveData.postValue(SingleEvent(true))
        isCartInit = true
    }

    fun getUserCart() = cartManager.getUserCart()

    fun getOpenCartAfterGift() = cartManager.getOpenCartAfterGift()

    /**
     * One shared observer instance is subscribed on every notifyUserWithProduct call; it drives
     * the general progress bar and signals success through userNotifyLiveData.
     */
    private val notifyUserObserver = object :
        SingleObserver<Resource<User>> {
        override fun onSubscribe(d: Disposable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(true))
            d?.let { addDisposable(it) }
        }

        override fun onSuccess(t: Resource<User>) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            userNotifyMutableLiveData.postValue(SingleEvent(true))
        }

        override fun onError(e: Throwable) {
            showProgressBarMutableLiveData.postValue(SingleEvent(false))
            // Falls back to a fixed text when the throwable carries no message, so a toast is
            // always shown on failure.
            e?.message?.let {
                toastMutableLiveData.value = SingleEvent(it)
            } ?: toastMutableLiveData.setValue(SingleEvent("Something went wrong"))

        }
    }


    /**
     * Reads straight from the in-memory cart cache and gives null when no cart has been loaded
     * yet.
     */
    fun getCurrentCart(): Cart? = cartMemoryCache.currentCart

    fun getCurrentCartProducts(): List<CartProductItem>? = cartMemoryCache.currentCart?.products
    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    /**
     * These overrides only call the base implementation, so listener callbacks from the cart
     * manager behave exactly as the base view model defines.
     */
    override fun handleLoadingDialog(isLoading: Boolean) {
        super.handleLoadingDialog(isLoading)
    }


    override fun handleThrowableException(throwable: Throwable) {
        super.handleThrowableException(throwable)
    }


    override fun updateTotalBill(total: Double) {
        super.updateTotalBill(total)
    }

    override fun updateCartLocation(isAvailable: Boolean) {
        super.updateCartLocation(isAvailable)
    }

    /**
     * Pure delegation to the cart manager; promotionName is optional, and pageType is passed on
     * with the other arguments.
     */
    fun addItemToCart(
        itemId: String,
        count: Int,
        pageType: String,
        promotionName: String? = null
    )
    {
        cartManager.addItemToCart(itemId,count,pageType,promotionName)

    }

    fun updateItemInCart(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemId: String? = null,
        pageType: String,
        promotionName: String? = null
    )
    {
        cartManager.updateItemInCart(productId,cartItemId,quantity,itemId,pageType,promotionName)
    }

    /**
     * isQueue defaults to false and is passed unchanged to the manager.
     */
    fun removeItemFromCart(
        cartItemId: String,
        itemId: String? = null,
        isQueue: Boolean = false,
        pageType: String,
        promotionName: String? = null
    )
    {
        cartManager.removeItemFromCart(cartItemId,itemId,isQueue,pageType,promotionName)

    }

    override fun setCartValidity(isValid: Boolean, reason: String) {
        super.setCartValidity(isValid, reason)
    }

    override fun handleCartConflict(
        conflicts: java.util.ArrayList<BasketConflict>,
        showDialog: Boolean
    ) {
        super.handleCartConflict(conflicts, showDialog)
    }


    /**
     * These setters store the caller's list reference without copying, so later changes by the
     * caller show up in the getters above.
     */
    fun setSortingOptions(sortingOption: ArrayList<SortingOption>) {
        _sortingOptions = sortingOption
    }

    fun setSwitchCategories(switchCategories: ArrayList<Category>) {
        _switchCategories = switchCategories
    }

    fun setSelectedCategory(selectedCategory: Category) {
        _selectedCategory = selectedCategory
    }

    fun setMainCategories(mainCatData: ArrayList<Category>) {
        _mainCategories = mainCatData
    }

    /**
     * postValue applies the value later on the main thread, so reading filtersLiveData.value right
     * after this call can still return the previous list.
     */
    fun setFilterOption(filters: ArrayList<FilterOption>) {
        filtersMutableLiveData.postValue(filters)
    }

    /**
     * For each option value, each stored query is split at "=" and then "|"; for example
     * "brand=A|B" gives ["A","B"], so a value "B" gets isSelected = true. The key before "=" is
     * not compared, so a value matches under any key. A value with no match keeps its earlier
     * flag; only an empty selectedFilters list clears all flags. Every query must contain "=", or
     * the [1] index throws IndexOutOfBoundsException.
     */
    fun setSelectedFilters() {
        filtersMutableLiveData.value?.let { filterOption ->
            if (!filterOption.isNullOrEmpty()) {
                filterOption.forEach { option ->
                    if (option.values != null) {
                        option.values?.forEach { value ->
                            if (selectedFilters.isNotEmpty()) {
                                // Each selected filter has the form "key=value1|value2|..."
                                selectedFilters.forEach {
                                    val values = it.split("=")[1].split("|")
                                    values.forEach { _ ->
                                        if (values.contains(value.value))
                                            value.isSelected = true
                                    }
                                }
                            } else {
                                value.isSelected = false
                            }
                        }


                    }
                }

                // Re-posts the same list instance that was changed in place, so observers are
                // notified of the new flags.
                filtersMutableLiveData.postValue(filterOption)
            }

        }
    }

    /**
     * Clears every isSelected flag but leaves the raw strings in selectedFilters untouched;
     * removeFilters clears those.
     */
    fun resetSelectedItems() {
        filtersMutableLiveData.value?.let { filterOption ->
            if (!filterOption.isNullOrEmpty()) {
                filterOption.forEach { option ->
                    if (option.values != null) {
                        option.values?.forEach { value ->
                            value.isSelected = false

                        }
                    }
                }
                filtersMutableLiveData.postValue(filterOption)
            }
        }

    }

    /**
     * Returns the live internal list rather than a copy, so callers see and can change the stored
     * queries.
     */
    fun getFilters(): ArrayList<String> = selectedFilters

    /**
     * Not wrapped in SingleEvent, so the last banner result is delivered again to new observers.
     */
    private val bannersMutableLiveData = MutableLiveData<Banners>()
    fun getBannerLiveData(): LiveData<Banners> = bannersMutableLiveData

    /**
     * Does nothing unless sub-categories have already been loaded. It scans every sub-category,
     * and the last one with a matching id and a non-empty cAdsBanners list wins. With no match, it
     * posts an empty Banners so the screen can clear any old banner.
     */
    fun setBanner(
        categoryId: String
    ) {

        // Holder for the banners of the matching sub category
        val mainBanners = Category(null, null, null, true, null)
        // peekContent reads the event without marking it handled, so the screen's own handling of
        // the sub-categories is unaffected.
        val subCategories = subCategoriesLiveData.value?.peekContent()?.categories

        if (!subCategories.isNullOrEmpty()) {
            var isBannerIn = false
            //Iterate through list get specific banner ID if present
            subCategoriesLiveData.value!!.peekContent().categories?.forEach {
                if (categoryId == it.id && it.cAdsBanners != null && it.cAdsBanners!!.isNotEmpty()) {
                    mainBanners.cAdsBanners = it.cAdsBanners
                    isBannerIn = true
                }
            }

            if (isBannerIn) {
                // Only the first banner id of the matched list is requested.
                getBanner(mainBanners.cAdsBanners!![0])
            } else {
                val responseBanners = Banners()
                bannersMutableLiveData.postValue(responseBanners)
            }
        }

    }

    /**
     * Passing false also clears every filter flag before the Boolean is posted.
     */
    fun notifyProductList(notify: Boolean) {
        if (!notify) resetSelectedItems()
        selectedFiltersMutableLiveData.postValue(notify)

    }

    fun addFilter(query: String) {
        selectedFilters.add(query)
    }

    fun removeFilters() {
        selectedFilters.clear()
    }

    /**
     * Wraps the id in parentheses before passing it to the use case. A DataError posts an empty
     * Banners, while a thrown error goes to the base class handleThrowable.
     */
    private fun getBanner(
        banners: String
    ) {
        // This local only holds the Disposable on its way to addDisposable; nothing else reads it.
        var disposable: Disposable? = null

        bannersUseCase.getBannerDetails("($banners)")
            .observeOn(_observer).subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Banners>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                }

                override fun onSuccess(resource: Resource<Banners>) {
                    resource?.let {
                        when (it) {
                            is Resource.Success -> {
                                bannersMutableLiveData.postValue(it.data)
                            }
                            is Resource.DataError -> {
                                bannersMutableLiveData.postValue(Banners())
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e?.let {
                        handleThrowable(it)
                    }
                }
            })
    }


    /**
     * Delivers to categoriesMainLiveData rather than categoriesLiveData and shows no progress bar;
     * a DataError and a thrown error both log the same event and show the same string resource.
     */
    fun getAllCategories() {
        var disposable: Disposable? = null
        _categoriesUseCase.getAllCategories()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Categories>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                }

                override fun onSuccess(state: Resource<Categories>) {
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data
                            categoriesMainMutableLiveData.value = SingleEvent(data)
                        }
                        is Resource.DataError -> {
                            logLoadAllCategoriesError()
                            toastMutableLiveData.value = SingleEvent(
                                context.getString(R.string.error_fetch_categories)
                            )
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    logLoadAllCategoriesError()
                    toastMutableLiveData.value = SingleEvent(
                        context.getString(R.string.error_fetch_categories)
                    )


                }
            })

    }

    /**
     * Calls the same use case method as getSubCategories. It differs only in delivering to
     * categoriesLiveData and driving the products progress bar instead of the general one.
     */
    fun getCategories(category: Category) {
        var disposable: Disposable? = null
        _categoriesUseCase.getSubCategories(category)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Categories>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                    showProductsProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Categories>) {
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data
                            categoriesMutableLiveData.value = SingleEvent(data)
                        }
                        is Resource.DataError -> {
                            logLoadCategoriesError()
                            val error = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(error)
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    logLoadCategoriesError()
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    // A throwable without a message hides the progress bar but shows no toast.
                    e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }

                }
            })
    }

    /**
     * Its result goes to subCategoriesLiveData, which setBanner reads later, and it drives the
     * general progress bar.
     */
    fun getSubCategories(category: Category) {
        var disposable: Disposable? = null
        _categoriesUseCase.getSubCategories(category)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Categories>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Categories>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data
                            subCategoriesMutableLiveData.value = SingleEvent(data)
                        }
                        is Resource.DataError -> {
                            logLoadSubCategoriesError()
                            val error = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(error)
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    logLoadSubCategoriesError()
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }

                }
            })
    }

    /**
     * Unlike getProducts, this leaves filter options alone, logs no analytics event and sends no
     * productsError event on failure.
     */
    fun getOffersProducts(sortingOption: SortingOption?) {
        var disposable: Disposable? = null
        _productsUseCase.getOffers(sortingOption)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Products>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                    showProductsProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Products>) {
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data
                            productsMutableLiveData.value = SingleEvent(data)
                        }
                        is Resource.DataError -> {
                            toastMutableLiveData.value = SingleEvent(state.error.errorMessage)
                        }

                    }

                }

                override fun onError(e: Throwable) {
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }

                }
            })
    }


    /**
     * Requests a page of count products starting at index start. It shows both the general and the
     * products progress bar and hides both on every outcome.
     */
    fun getProducts(
        start: Int,
        count: Int,
        search: String?,
        sortingOption: SortingOption?,
        filters: List<FilterOption>?
    ) {
        var disposable: Disposable? = null
        _productsUseCase.getProducts(start, count, search, sortingOption, filters)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Products>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        disposable = d
                        addDisposable(disposable!!)
                    }
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Products>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            val data = state.data

                            // Filter options are replaced only when the response has a non-empty
                            // list, so a response without filters keeps the earlier ones and their
                            // flags.
                            if (data.filterOptions != null && data.filterOptions!!.isNotEmpty()) {
                                setFilterOption(data.filterOptions!!)
                            }
                            productsMutableLiveData.postValue(SingleEvent(data))
                        }
                        is Resource.DataError -> {
                            // Signals the error, logs the message with the error code as a string,
                            // and then shows two toasts: the server message is set at once, and a
                            // generic message is posted afterwards, so it arrives second.
                            productsErrorMutableLiveData.postValue(SingleEvent(true))
                            logLoadProductsListError(
                                state.error.errorMessage,
                                "${state.error.errorCode}"
                            )

                            val error = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(error)
                            // A non-blank search term picks the search-specific message; a null or
                            // blank one picks the generic products message.
                            if (!search.isNullOrBlank()) {
                                toastMutableLiveData.postValue(
                                    SingleEvent(
                                        context.getString(R.string.error_search_fetch_results)
                                    )
                                )
                            } else {
                                toastMutableLiveData.postValue(
                                    SingleEvent(
                                        context.getString(R.string.error_fetch_products)
                                    )
                                )
                            }
                        }
                    }

                }

                // A thrown error hides both progress bars and shows only the generic toast; it
                // neither logs nor sends a productsError event.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    showProductsProgressBarMutableLiveData.value = SingleEvent(false)
                    if (!search.isNullOrBlank()) {
                        toastMutableLiveData.postValue(
                            SingleEvent(
                                context.getString(R.string.error_search_fetch_results)
                            )
                        )
                    } else {
                        toastMutableLiveData.postValue(
                            SingleEvent(
                                context.getString(R.string.error_fetch_products)
                            )
                        )
                    }

                }
            })
    }
    /**
     * Answers from the in-memory user cache only and makes no request.
     */
    fun isProductFavorite(productId:String):Boolean{
        return userMemoryCacheClient.isFavoriteProduct(productId)

    }

    /**
     * Each call subscribes the shared notifyUserObserver, so every request reports through the
     * same progress, toast and userNotify LiveData.
     */
    fun notifyUserWithProduct(productId: String) {
        editAccountInterActor.updateNotifyUserUseCase.notifyUserWithProductAvailability(productId).observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(notifyUserObserver)
    }
}
