/*
 * Builds Firebase Analytics events and user properties for the shopping flow. Each public event
 * method starts from getBaseBundle, which stamps the device type, the warehouse country and the UI
 * language. It then adds event fields and item lists made by the private create* builders, and
 * passes the bundle to FirebaseAnalytics.getInstance(context).logEvent. User and country data is
 * read at call time from UserMemoryCacheClient, with SharedPrefHelper as the country fallback, so
 * each event reflects whoever is signed in at that moment. The update*Property methods and
 * clearUserData instead set Firebase user-level properties, and no call order is enforced between
 * them.
 */
package com.belsarix.drops.utilities.analytics.helpers

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import com.belsarix.drops.R
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.product.Product
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * These values match the literal strings written by getUserType, getDeviceType,
 * updateAnalyticsCustomerTypeProperty, addShippingInfoEvent and the sign-up and guest events.
 * Those methods spell the strings out rather than using these constants, so changing a constant
 * here does not change what they log.
 */
const val GUEST_USER_TYPE = "0"
const val LOGIN_USER_TYPE = "1"
const val NEW_CUSTOMER_TYPE = "new"
const val REPEAT_CUSTOMER_TYPE = "repeat"
const val MOBILE_DEVICE_TYPE = "mobile"
const val TABLET_DEVICE_TYPE = "tablet"
const val EXPRESS = "express"
const val SCHEDULED = "scheduled"

/**
 * Holds only its three injected dependencies and no mutable state, so every call is independent.
 * The application context serves both the Firebase instance and string resources.
 */
class AnalyticsEventsHelper @Inject constructor(
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val prefHelper: SharedPrefHelper,
    @ApplicationContext private val context: Context
) {

    /**
     * Every event method follows the same shape: base bundle, event-specific fields, then logEvent
     * under a fixed event name.
     */
    fun signUpCtaEvent(pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("sign_up_cta", bundle)
    }

    fun signIn(signInType: String, pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("sign_in_type", signInType)
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("sign_in", bundle)
    }

    fun codeApplied(coupon: String, pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("coupon", coupon)
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("code_applied", bundle)
    }

    fun codeFailed(coupon: String, pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("coupon", coupon)
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("code_failed", bundle)
    }

    fun subCategoryClick(
        category: String?,
        subCategory: String?,
        pageType: String
    ) {
        val bundle = getBaseBundle(context).apply {
            // Null category or subcategory names are stored as null bundle entries rather than
            // being left out.
            putString("category_type", category)
            putString("subcategory_type", subCategory)
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("subcategory_click", bundle)
    }

    /**
     * Items get 1-based positions from createItemsBundleArray. A null cart leaves out per-item
     * quantity, and a null bannerImageAction stores a null promotion_name.
     */
    fun viewItemListEvent(listId:String, listName: String, products: List<Product>, cart: Cart?, pageType: String, bannerImageAction: String? = null) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_id", listId)
            putString("item_list_name", listName)
            putString("promotion_name", bannerImageAction)
            putParcelableArrayList("items", createItemsBundleArray(products, cart))
        }
        FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle)
    }

    fun viewItemEvent(
        product: Product,
        quantity: Int,
        pageType: String,
        currency: String,
        bannerImageAction: String? = null,
        contentType: String = "product"
    ) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            // item_list_name repeats page_type here and in the other single-item events, so the
            // list name always equals the screen that fired the event.
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            putString("currency", currency)
            // items and contents describe the same single product. items carries full details with
            // price, and contents carries only the id and the given quantity.
            putParcelableArrayList("items", createItemBundle(product, quantity))
            putString("content_type", contentType)
            putParcelableArrayList(
                "contents",
                createContentBundle(product.id, quantity)
            )
        }
        FirebaseAnalytics.getInstance(context).logEvent("view_item", bundle)
    }

    fun selectItemEvent(product: Product, quantity: Int, pageType: String, bannerImageAction: String? = null) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            putParcelableArrayList("items", createItemBundle(product, quantity))
        }
        FirebaseAnalytics.getInstance(context).logEvent("select_item", bundle)
    }
    /**
     * Overload for a cart line item. Its price comes from the discounted line total rather than a
     * catalogue price.
     */
    fun selectItemEvent(product: CartProductItem, quantity: Int, pageType: String, bannerImageAction: String? = null) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            putParcelableArrayList("items", createItemBundle(product, quantity))
        }
        FirebaseAnalytics.getInstance(context).logEvent("select_item", bundle)
    }

    fun addToCartEvent(
        product: CartProductItem,
        quantity: Int,
        pageType: String,
        currency: String,
        bannerImageAction: String? = null,
        contentType: String = "product"
    ) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            // The unit price is the discounted line total divided by the line's own quantity, not
            // by the quantity argument. For example, 30.0 over quantity 3 gives 10.0. A line
            // quantity of 0 falls back to a divisor of 1, giving 30.0. If there is no discounted
            // price, no top-level price key is written.
            product.priceAfterOrderDiscountDouble?.let {
                putDouble("price", it / (product.quantity.takeIf { it != 0 } ?: 1))
            }
            putString("currency", currency)
            putParcelableArrayList("items", createItemBundle(product, quantity))
            putString("content_type", contentType)
            // contents uses productId because cart lines carry that rather than the id field of
            // Product.
            putParcelableArrayList("contents", createContentBundle(product.productId, quantity))
        }
        FirebaseAnalytics.getInstance(context).logEvent("add_to_cart", bundle)
    }

    /**
     * Here currency comes before pageType, but addToCartEvent takes them in the other order. Both
     * are Strings, so swapped arguments still compile.
     */
    fun removeFromCartEvent(
        product: CartProductItem,
        quantity: Int,
        currency: String,
        pageType: String,
        bannerImageAction: String? = null
    ) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            product.priceAfterOrderDiscountDouble?.let {
                putDouble("price", it / (product.quantity.takeIf { it != 0 } ?: 1))
            }
            putString("currency", currency)
            putParcelableArrayList("items", createItemBundle(product, quantity))
        }
        FirebaseAnalytics.getInstance(context).logEvent("remove_from_cart", bundle)
    }

    /**
     * page_type and item_list_name are fixed to "cart". value and currency come from the cart
     * itself, so the caller passes only the promo code.
     */
    fun beginCheckoutEvent(cart: Cart, promoCode: String, contentType: String = "product") {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "cart")
            putString("item_list_name", "cart")
            putDouble("value", cart.total)
            putString("currency", cart.currency)
            putString("coupon", promoCode)
            putParcelableArrayList("items", createCartItemsBundleArray(cart.products))
            putString("content_type", contentType)
            putParcelableArrayList("contents", createContentBundleArray(cart.products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("begin_checkout", bundle)
    }

    fun addPaymentInfoEvent(cart: Cart, paymentType: String, pageType: String, promoCode: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putDouble("value", cart.total)
            putString("currency", cart.currency)
            putString("coupon", promoCode)
            putString("payment_type", paymentType)
            putParcelableArrayList("items", createCartItemsBundleArray(cart.products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("add_payment_info", bundle)
    }

    /**
     * Sets no page_type, only the fixed list name "checkout". The shipment method id may be null.
     */
    fun addShippingInfoEvent(
        cart: Cart,
        isScheduledMethod: Boolean,
        promoCode: String,
        shipmentMethodId: String?
    ) {
        val bundle = getBaseBundle(context).apply {
            putString("item_list_name", "checkout")
            putDouble("value", cart.total)
            putString("currency", cart.currency)
            putString("coupon", promoCode)
            putString("shipping", shipmentMethodId)
            // The boolean picks the tier text: true gives "scheduled" and false gives "express".
            putString("shipping_tier", if (isScheduledMethod) "scheduled" else "express")
            putParcelableArrayList("items", createCartItemsBundleArray(cart.products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("add_shipping_info", bundle)
    }

    /**
     * quantity is written both at the top level and inside the single item bundle.
     */
    fun addToWishlistEvent(product: Product, quantity: Int) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "add_to_collection")
            putInt("quantity", quantity)
            putParcelableArrayList("items", createItemBundle(product, quantity))
        }
        FirebaseAnalytics.getInstance(context).logEvent("add_to_wishlist", bundle)
    }

    /**
     * Purchase built from a Cart. Items and contents come from the cart's product lines, and tax
     * and discount stay as nullable strings.
     */
    fun addPurchaseEvent(cart: Cart, transactionId: String, shipping: Double, promoCode: String,
                         tax: String?, discount: String?, contentType: String = "product") {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "checkout")
            putString("item_list_name", "checkout")
            putDouble("value", cart.total)
            putString("currency", cart.currency)
            putString("tax", tax)
            putString("transaction_id", transactionId)
            putString("discount", discount)
            putString("coupon", promoCode)
            putDouble("shipping", shipping)
            putParcelableArrayList("items", createCartItemsBundleArray(cart.products))
            putString("content_type", contentType)
            putParcelableArrayList("contents", createContentBundleArray(cart.products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("purchase", bundle)
    }

    /**
     * Purchase built from order products with an explicit total. It uses item_list_name "payment"
     * instead of "checkout", and order-product builders that default a missing quantity to 1.
     */
    fun addPurchaseEvent(products: List<Product>, total:Double, currency: String?, transactionId: String, shipping: Double, promoCode: String?,
                         tax: String?, discount: String?, contentType: String = "product") {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "checkout")
            putString("item_list_name", "payment")
            putDouble("value", total)
            putString("currency", currency)
            putString("tax", tax)
            putString("transaction_id", transactionId)
            putString("discount", discount)
            putString("coupon", promoCode)
            putDouble("shipping", shipping)
            putParcelableArrayList("items", createOrderItemsBundleArray(products))
            putString("content_type", contentType)
            putParcelableArrayList("contents", createOrderContentBundleArray(products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("purchase", bundle)
    }

    /**
     * viewPromotionEvent and selectPromotionEvent build identical bundles. Only the logged event
     * name differs.
     */
    fun viewPromotionEvent(bannerImageAction: String, bannerImage: String, sectionType: String, pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putParcelableArrayList("items", createPromotionItemBundle(bannerImageAction, bannerImage, sectionType))
        }
        FirebaseAnalytics.getInstance(context).logEvent("view_promotion", bundle)
    }

    fun selectPromotionEvent(bannerImageAction: String, bannerImage: String, sectionType: String, pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putParcelableArrayList("items", createPromotionItemBundle(bannerImageAction, bannerImage, sectionType))
        }
        FirebaseAnalytics.getInstance(context).logEvent("select_promotion", bundle)
    }

    /**
     * Every view-model error helper ends here with a null errorCode, which is stored as an empty
     * string. User id, user type and login state are added only for this event, not in the base
     * bundle.
     */
    fun errorOccurredEvent(pageType: String, errorMessage: String, errorCode: String?) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("user_id", getUserId())
            putString("user_type", getUserType())
            putBoolean("logged_in", isLoggedIn())
            // device_type and location_country were already put by getBaseBundle. These lines
            // overwrite them with freshly computed values from the same sources.
            putString("device_type", getDeviceType(context))
            putString("location_country", getUserCountry())
            putString("error_message", errorMessage)
            putString("error_code", errorCode ?: "")
        }
        FirebaseAnalytics.getInstance(context).logEvent("error_occurred", bundle)
    }

    fun viewCartEvent(cart: Cart, pageType: String, bannerImageAction: String? = null) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
            putString("item_list_name", pageType)
            putString("promotion_name", bannerImageAction)
            putDouble("value", cart.total)
            putString("currency", cart.currency)
            putParcelableArrayList("items", createCartItemsBundleArray(cart.products))
        }
        FirebaseAnalytics.getInstance(context).logEvent("view_cart", bundle)
    }

    /**
     * The event name is screen_view. Screen name and class come from the caller instead of being
     * detected automatically.
     */
    fun viewScreenEvent(pageType:String ,screenName: String, screenClass: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type",pageType)
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle)
    }

    /**
     * The banner action fills both promotion_id and promotion_name, and the banner image fills
     * both creative_name and creative_slot. Section type becomes location_id. The result always
     * holds exactly one bundle.
     */
    private fun createPromotionItemBundle(bannerImageAction: String, bannerImage: String, sectionType: String) : ArrayList<Bundle> {
        val itemsBundle = Bundle().apply {
            putString("promotion_id", bannerImageAction)
            putString("promotion_name", bannerImageAction)
            putString("creative_name", bannerImage)
            putString("creative_slot", bannerImage)
            putString("location_id", sectionType)
        }
        return  arrayListOf(itemsBundle)
    }

    /**
     * Always returns a one-element list pairing the id with the quantity argument.
     */
    private fun createContentBundle(productId: String, quantity: Int): ArrayList<Bundle> {
        val contentsBundle = arrayListOf<Bundle>()
        val firstContentProduct = Bundle().apply {
            putString("id", productId)
            putInt("quantity", quantity)

        }
        contentsBundle.add(firstContentProduct)
        return contentsBundle
    }

    /**
     * Single-product item list with index fixed at 1. price falls back to 0.0 when priceDouble is
     * null.
     */
    private fun createItemBundle(product: Product, quantity: Int): ArrayList<Bundle> {
        val itemBundles = arrayListOf<Bundle>()
        val itemsBundle = Bundle().apply {
            putString("item_id", product.id)
            putString("item_name", product.name)
            putString("item_brand", product.brand)
            putInt("quantity", quantity)
            putDouble("price", product.priceDouble ?: .0)
            product.categoryDetails?.let {
                putString("item_category", it.category)
                putString("item_category2", it.category2)
                putString("item_category3", it.category3)
                putString("item_category4", it.category4)
            }
            // This runs after the categoryDetails block, so it also overwrites an empty category
            // string. With null categoryDetails, item_category becomes primaryCategoryId and
            // item_category2 to item_category4 are absent.
            if (product.categoryDetails?.category.isNullOrEmpty()) {
                putString("item_category", product.primaryCategoryId)
            }
            putLong("index", 1)
        }
        itemBundles.add(itemsBundle)
        return itemBundles
    }

    /**
     * Cart-line version. Unlike the Product version, it has no primaryCategoryId fallback, and it
     * writes no price when the discounted total is null.
     */
    private fun createItemBundle(product: CartProductItem, quantity: Int): ArrayList<Bundle> {
        val itemsBundle = Bundle().apply {
            putString("item_id", product.productId)
            putString("item_name", product.name)
            putString("item_brand", product.brand)
            product.categoryDetails?.let {
                putString("item_category", it.category)
                putString("item_category2", it.category2)
                putString("item_category3", it.category3)
                putString("item_category4", it.category4)
            }
            putInt("quantity", quantity)
            product.priceAfterOrderDiscountDouble?.let {
                putDouble("price", it / (product.quantity.takeIf { it != 0 } ?: 1))
            }
            putLong("index", 1)
        }
        return arrayListOf(itemsBundle)
    }

    /**
     * Writes quantity only when a cart is supplied, looking each product up in it by id. index
     * starts at 1, so the first product gets 1 and the third gets 3.
     */
    private fun createItemsBundleArray(
        products: List<Product>,
        cart: Cart?
    ): ArrayList<Bundle> {
        val itemsBundle = arrayListOf<Bundle>()
        products.forEachIndexed { index, product ->
            val itemBundle = Bundle().apply {
                putString("item_id", product.id)
                putString("item_name", product.name)
                putString("item_brand", product.brand)
                putDouble("price", product.priceDouble ?: .0)
                product.categoryDetails?.let {
                    putString("item_category", it.category)
                    putString("item_category2", it.category2)
                    putString("item_category3", it.category3)
                    putString("item_category4", it.category4)
                }
                if (product.categoryDetails?.category.isNullOrEmpty()) {
                    putString("item_category", product.primaryCategoryId)
                }
                cart?.let {
                    putInt("quantity", it.getProductQuantity(product.id))
                }
                putLong("index", index +1L)
            }
            itemsBundle.add(itemBundle)
        }
        return itemsBundle
    }

    /**
     * Each cart line becomes one item. Its quantity is the line quantity and its price is the
     * discounted line total divided by that quantity, so 24.0 over 4 units gives 6.0.
     */
    private fun createCartItemsBundleArray(
        products: List<CartProductItem>
    ): ArrayList<Bundle> {
        val itemsBundle = arrayListOf<Bundle>()
        products.forEachIndexed { index, cartProductItem ->
            val product = Bundle().apply {
                putString("item_id", cartProductItem.productId)
                putString("item_name", cartProductItem.name)
                putString("item_brand", cartProductItem.brand)
                cartProductItem.categoryDetails?.let {
                    putString("item_category", it.category)
                    putString("item_category2", it.category2)
                    putString("item_category3", it.category3)
                    putString("item_category4", it.category4)
                }
                val discountPrice = cartProductItem.priceAfterOrderDiscountDouble
                discountPrice?.let {
                    putDouble("price", it / cartProductItem.quantity)
                }
                putInt("quantity", cartProductItem.quantity)
                putLong("index", index + 1L)
            }
            itemsBundle.add(product)
        }
        return itemsBundle
    }

    /**
     * Contents list for cart lines: id and line quantity only, with no position index.
     */
    private fun createContentBundleArray(
        products: List<CartProductItem>
    ): ArrayList<Bundle> {
        val contentsBundle = arrayListOf<Bundle>()
        products.forEach { cartProductItem ->
            val itemsBundle = Bundle().apply {
                putString("id", cartProductItem.productId)
                putInt("quantity", cartProductItem.quantity)
            }
            contentsBundle.add(itemsBundle)
        }
        return contentsBundle
    }

    /**
     * Contents list for order products. A null product quantity counts as 1.
     */
    private fun createOrderContentBundleArray(
        products: List<Product>
    ): ArrayList<Bundle> {
        val contentsBundle = arrayListOf<Bundle>()
        products.forEach { cartProductItem ->
            val itemsBundle = Bundle().apply {
                putString("id", cartProductItem.id)
                putInt("quantity", cartProductItem.quantity?.toInt() ?: 1)
            }
            contentsBundle.add(itemsBundle)
        }
        return contentsBundle
    }

    /**
     * Order items use the same quantity default of 1 for both the quantity key and the price
     * divisor. For example, 45.0 for 3 units gives a price of 15.0.
     */
    private fun createOrderItemsBundleArray(
        products: List<Product>
    ): ArrayList<Bundle> {
        val itemsBundle = arrayListOf<Bundle>()
        products.forEachIndexed { index, product ->
            val itemBundle = Bundle().apply {
                putString("item_id", product.id)
                putString("item_name", product.name)
                putString("item_brand", product.brand)
                product.categoryDetails?.let {
                    putString("item_category", it.category)
                    putString("item_category2", it.category2)
                    putString("item_category3", it.category3)
                    putString("item_category4", it.category4)
                }
                val quantity = product.quantity?.toInt() ?: 1
                product.priceAfterOrderDiscountDouble?.let {
                    putDouble("price", it / quantity)
                }
                putInt("quantity", quantity)
                putLong("index", index + 1L)
            }
            itemsBundle.add(itemBundle)
        }
        return itemsBundle
    }

    /**
     * user_type is hard-coded to "1" for the registration screen, independent of the cached user.
     */
    fun signUpClickEvent() {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "registration")
            putString("user_type", "1")
        }
        FirebaseAnalytics.getInstance(context).logEvent("sign_up_click", bundle)
    }

    fun signUpSuccessEvent(pageType: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", pageType)
        }
        FirebaseAnalytics.getInstance(context).logEvent("sign_up_success", bundle)
    }

    /**
     * error_code is stored as an Int here, while errorOccurredEvent stores it as a String.
     */
    fun signUpFailedEvent(errorCode: Int, errorMessage: String) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "registration")
            putString("user_type", "1")
            putString("error_message", errorMessage)
            putInt("error_code", errorCode)
        }
        FirebaseAnalytics.getInstance(context).logEvent("sign_up_failed", bundle)
    }

    /**
     * user_type is hard-coded to "0" because the user is choosing guest mode.
     */
    fun continueAsAGuestEvent() {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "login")
            putString("user_type", "0")
        }
        FirebaseAnalytics.getInstance(context).logEvent("continue_as_guest", bundle)
    }

    /**
     * Uses a fixed "payment" page and an Int error code, like signUpFailedEvent.
     */
    fun paymentFailureEvent(errorMessage: String, errorCode: Int) {
        val bundle = getBaseBundle(context).apply {
            putString("page_type", "payment")
            putString("error_message", errorMessage)
            putInt("error_code", errorCode)
        }
        FirebaseAnalytics.getInstance(context).logEvent("payment_failure", bundle)
    }

    // USER LEVEL PROPERTIES
    fun updateAnalyticsUserIdProperty(userId: String?) {
        // The same id becomes both the Firebase user id and the drops_id property. Passing null
        // clears both.
        FirebaseAnalytics.getInstance(context).apply {
            setUserId(userId)
            setUserProperty("drops_id", userId)
        }
    }

    fun updateAnalyticsCustomerTypeProperty(isNew: Boolean) {
        FirebaseAnalytics.getInstance(context).apply {
            // true maps to "new" and false to "repeat".
            setUserProperty("repeat_user", if (isNew) "new" else "repeat")
        }
    }

    fun updateAnalyticsLoggedInProperty(authType: String?) {
        FirebaseAnalytics.getInstance(context).apply {
            // The auth type string is stored as given. A null clears the property, while
            // clearUserData writes "false" instead.
            setUserProperty("logged_in", authType)
        }
    }

    fun updateTotalPurchaseProperty(totalPurchase: Int?) {
        FirebaseAnalytics.getInstance(context).apply {
            // The purchase count is converted to text with toString before it is stored.
            setUserProperty("total_purchases", totalPurchase.toString())
        }
    }

    fun updateAnalyticsCountryProperty(countryCode:String) {
        FirebaseAnalytics.getInstance(context).apply {
            setUserProperty("country", countryCode)
            // The currency code is derived from the country through a locale, so "AE" yields
            // "AED". Currency.getInstance throws IllegalArgumentException for a country code it
            // does not support.
            setUserProperty("currency", Currency.getInstance(Locale("en", countryCode)).currencyCode)
        }
    }

    /**
     * Clears the user id and profile properties. logged_in is set to the text "false" rather than
     * removed, so later events still carry a logged-out value.
     */
    fun clearUserData() {
        FirebaseAnalytics.getInstance(context).apply {
            setUserId(null)
            setUserProperty("drops_id", null)
            setUserProperty("repeat_user", null)
            setUserProperty("user_type", null)
            setUserProperty("country", null)
            setUserProperty("currency", null)
            setUserProperty("logged_in", "false")
        }
    }

    /**
     * Shared starting point for every event. Language comes from the R.string.lang resource, so it
     * follows the locale configuration of the application context.
     */
    private fun getBaseBundle(context: Context): Bundle {
        return Bundle().apply {
            putString("device_type", getDeviceType(context))
            putString("location_country", getUserCountry())
            putString("language", context.getString(R.string.lang))
        }
    }

    /**
     * Returns an empty string when no user is cached.
     */
    private fun getUserId(): String = userMemoryCacheClient.getUser()?.id ?: ""

    /**
     * A guest gives "0" and a registered user gives "1". No cached user, or a null isGuest, gives
     * an empty string.
     */
    private fun getUserType(): String {
        return userMemoryCacheClient.getUser()?.isGuest?.let {
            if (it) "0" else "1"
        } ?: kotlin.run { "" }
    }

    /**
     * The in-memory warehouse country wins. The saved warehouse in shared preferences is the
     * fallback, and an empty string is used when neither exists.
     */
    private fun getUserCountry(): String {
        return userMemoryCacheClient.getUserWearHouse()?.countryCode ?: kotlin.run {
            prefHelper.getUserWearHouseInfo()?.countryCode ?: ""
        }
    }

    /**
     * Logged in here means only that a user object is cached, which includes guests.
     */
    private fun isLoggedIn(): Boolean {
        return userMemoryCacheClient.getUser() != null
    }
    /**
     * A device reporting PHONE_TYPE_NONE, meaning no phone radio, is labelled tablet; anything
     * else is labelled mobile.
     */
    private fun getDeviceType(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) "tablet" else "mobile"
    }

}
