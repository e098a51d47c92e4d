/*
 * Persists app settings and user objects in one private SharedPreferences file named by the
 * injected name. Primitive values go through set and get. Objects are turned into JSON with Gson
 * and, except for the cart reference, passed through the Encryptor before storage and decrypted
 * when read back. The init block hands the preferences to the Encryptor as its keyStore, so both
 * use the same file. Every write goes through one shared Editor and is committed synchronously, so
 * callers have the result before they continue.
 */
package com.belsarix.drops.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.belsarix.drops.R
import com.belsarix.drops.data.Credentials
import com.belsarix.drops.data.Encryptor
import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Instances built with the same _name read and write the same stored values, because Android
 * returns the same preferences for the same file name.
 */
class SharedPrefHelper @Inject constructor(
    _name: String,
    private val context: Context,
    private val encryptor: Encryptor
) {

    /**
     * Kept public because the public inline get reads it directly, and Kotlin does not let a
     * public inline function use private members.
     */
    val pref: SharedPreferences = context.getSharedPreferences(_name, Context.MODE_PRIVATE)

    init {
        // Runs after pref is set and before edit is created, since property initializers and init
        // blocks execute in declaration order.
        encryptor.keyStore = pref
    }
    /**
     * A single Editor is reused by every write, so a change put by one call stays pending until
     * some commit runs.
     */
    private val edit = pref.edit()

    fun set(key: String, value: Any?): Boolean {
        // A null value matches String? and is passed to putString. Any other type, such as Double,
        // throws instead of being stored.
        when (value) {
            is String? -> edit.putString(key, value)
            is Int -> edit.putInt(key, value).commit()
            is Boolean -> edit.putBoolean(key, value)
            is Float -> edit.putFloat(key, value)
            is Long -> edit.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        return edit.commit()
    }

    /**
     * A missing key, or a default of the wrong type, falls back to "", -1, false, -1f or -1L. For
     * example, get<Int>("x") on an empty file returns -1, and the value is then cast to T.
     */
    inline fun <reified T : Any> get(key: String, defaultValue: T? = null): T? {
        return when (T::class) {
            String::class -> pref.getString(key, defaultValue as? String ?: "") as T
            Int::class -> pref.getInt(key, defaultValue as? Int ?: -1) as T
            Boolean::class -> pref.getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> pref.getFloat(key, defaultValue as? Float ?: -1f) as T
            Long::class -> pref.getLong(key, defaultValue as? Long ?: -1) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * SET SHARED PREFERENCES
     */

    fun setLanguage(language: String): Boolean = set(CURRENT_LANG, language)

    fun setUserType(userType: String): Boolean = set(USER_TYPE, userType)

    fun setGuestUserIsConsent(isConsent: Boolean): Boolean = set(IS_CONSENT, isConsent)

    fun setRemoteUpdate(version: String): Boolean = set(
        REMOTE_VERSION, version
    )

    /**
     * GET SHARED PREFERENCES
     */

    fun getLanguage(): String? = pref.getString(CURRENT_LANG, context.getString(R.string.locale))

    /**
     * Returns null when no user type was saved, or after removeUserType has run.
     */
    fun getUserType(): String? = pref.getString(USER_TYPE, null)

    fun getGuestUserIsConsent(): Boolean = pref.getBoolean(IS_CONSENT, false)

    fun getRemoteVersion(): String? = pref.getString(REMOTE_VERSION, null)


    /**
     * GET SHARED PREFERENCES AS OBJECT
     */
    fun getCredentials(): Credentials? {
        // Returns null when nothing is stored. Otherwise the text is decrypted first and then
        // parsed, reversing the order used by saveCredentials.
        return pref.getString(USER_CRED, null)?.let {
            Gson().fromJson(encryptor.decrypt(it), Credentials::class.java)
        }
    }

    fun getSocialToken(): String? {
        return pref.getString(SOCIAL_TOKEN, null)
    }


    /**
     * SAVE SHARED PREFERENCES OBJECT
     */
    fun saveUserWearHouseInfo(userWearHouse: UserWearHouse): Boolean {
        // Serialized first and then encrypted; getUserWearHouseInfo undoes these steps in the
        // opposite order.
        val userWearHouseJson: String =
            encryptor.encrypt(Gson().toJson(userWearHouse))
        return edit.putString(USER_WEAR_HOUSE, userWearHouseJson).commit()
    }

    fun getUserWearHouseInfo(): UserWearHouse? {
        return pref.getString(USER_WEAR_HOUSE, null)?.let {
            Gson().fromJson(encryptor.decrypt(it), UserWearHouse::class.java)
        }
    }

    fun saveCartItems(cartItems: List<CartProductItem>): Boolean {
        val cartItemsJsonItems: String =
            encryptor.encrypt(Gson().toJson(cartItems))
        return edit.putString(CART_ITEMS, cartItemsJsonItems).commit()
    }

    fun getCartItems(): List<CartProductItem>? {
        return pref.getString(CART_ITEMS, null)?.let {
            // The TypeToken keeps the List element type that erasure would otherwise drop, so Gson
            // builds CartProductItem objects rather than generic maps.
            val type: Type = object : TypeToken<List<CartProductItem?>?>() {}.getType()
            Gson().fromJson(encryptor.decrypt(it), type)
        }
    }

    fun deleteCartItems() {
        // Once the key is removed, getCartItems returns null rather than an empty list.
        edit.remove(CART_ITEMS).commit()
    }

    fun saveDeliveryLocations(deliveryLocation: List<DeliveryLocation>): Boolean {
        val deliveryLocationJson: String =
            encryptor.encrypt(Gson().toJson(deliveryLocation))
        return edit.putString(DELIVERY_LOCATION, deliveryLocationJson).commit()
    }

    fun getDeliveryLocations(): List<DeliveryLocation>? {
        return pref.getString(DELIVERY_LOCATION, null)?.let {
            val type: Type = object : TypeToken<List<DeliveryLocation?>?>() {}.getType()
            Gson().fromJson(encryptor.decrypt(it), type)
        }
    }

    fun deleteDeliveryLocations() {
        edit.remove(DELIVERY_LOCATION).commit()
    }

    fun saveCredentials(credentials: Credentials) {
        val credsJson: String = encryptor.encrypt(Gson().toJson(credentials))
        edit.putString(USER_CRED, credsJson).commit()
    }

    fun saveSocialToken(token: String) {
        // The token is stored as given, without the Encryptor, and getSocialToken reads it back
        // unchanged.
        edit.putString(SOCIAL_TOKEN, token).commit()
    }

    fun saveCartReference(cartReferenceRequest: CartReferenceRequest) {
        // Stored as plain JSON without the Encryptor, so getCartReference parses the stored text
        // directly.
        val cartReferenceJson: String = Gson().toJson(cartReferenceRequest)
        edit.putString(CART_REFERENCE, cartReferenceJson).commit()
    }

    fun getCartReference(): CartReferenceRequest? {
        return pref.getString(CART_REFERENCE, null)?.let {
            Gson().fromJson(it, CartReferenceRequest::class.java)
        }
    }

    fun removeCartReference() {
        edit.remove(CART_REFERENCE).commit()
    }

    fun removeCredentials() {
        edit.remove(USER_CRED).commit()
    }

    fun removeSocialToken() {
        edit.remove(SOCIAL_TOKEN).commit()
    }

    fun removeUserType() {
        edit.remove(USER_TYPE).commit()
    }

    fun removeUserWearHouse() {
        edit.remove(USER_WEAR_HOUSE).commit()
    }

    /**
     * ==================== CONSTANTS ==================
     */

    companion object {

        /**
         * These are the key names inside the preferences file. Renaming one leaves values saved
         * under the old name unreadable by these methods.
         */
        const val CURRENT_LANG = "currentLang"
        const val USER_CRED = "userCred"
        const val SOCIAL_TOKEN = "socialToken"
        const val USER_TYPE = "userType"
        const val USER_WEAR_HOUSE = "userWearHouse"
        const val DELIVERY_LOCATION = "deliveryLocation"
        const val CART_ITEMS = "cartItems"
        const val IS_CONSENT = "isConsent"
        const val REMOTE_VERSION = "REMOTE_VERSION"
        const val CART_REFERENCE = "cartReference"
    }
}
