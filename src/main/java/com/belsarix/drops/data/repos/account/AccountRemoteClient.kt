/*
 * Sends account-profile changes for a customer to the remote shop API and turns each HTTP response
 * into a Resource holding either a domain User or Unit. Each public update first checks
 * connectivity; when offline it returns the network error Single from BaseRemoteClient and does
 * not call the API. When online it builds the shop base path from the cached user's warehouse
 * site, sends the customer id as the auth token along with the current language, and maps the
 * response. Most profile edits go through the private updateUser, which on success also pushes the
 * returned name and id to the Marketing Cloud registration before emitting the mapped User.
 */
package com.belsarix.drops.data.repos.account

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper
import com.belsarix.drops.data.entities.requests.UpdateAgeConsent
import com.belsarix.drops.data.entities.requests.UpdateEmailRequest
import com.belsarix.drops.data.entities.requests.UpdatePasswordEntity
import com.belsarix.drops.data.entities.requests.UpdateUserEntity
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.error.ErrorOrigin
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.account.AccountApiInterface
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.User
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AccountRemoteClient @Inject constructor(
    private val accountApiInterface: AccountApiInterface,
    private val userEntityToUserMapper: UserEntityToUserMapper,
    private val networkConnectivity: NetworkConnectivity,
    private val localeProvider: LocaleProvider,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val errorManager: ErrorFactory
) : BaseRemoteClient() {




    /**
     * Returns null when the memory cache holds no warehouse for the user, or when that warehouse
     * has no location id.
     */
    fun getUserLocationId() = userMemoryCacheClient.getUserWearHouse()?.locationId

    /**
     * Builds the relative shop path used by every request in this class; it is read fresh on each
     * call, so a change to the cached warehouse affects the next request built.
     */
    fun getBaseUrl(): String {
        //Insert the user's site into the shop path, if the user has one
        var baseUrl = "s/Drops/dw/shop/v23_1"
        userMemoryCacheClient.getUserWearHouse()?.site?.let {
            // Splits the default path around the Drops segment and puts the site in its place:
            // with site "Site1", the part before "/Drops" is "s" and the part after "Drops/" is
            // "dw/shop/v23_1", giving "s/Site1/dw/shop/v23_1". Without a site the default path is
            // kept.
            baseUrl = "s/Drops/dw/shop/v23_1".substringBefore("/Drops") + "/" + it + "/" + "s/Drops/dw/shop/v23_1".substringAfter(
                "Drops/"
            )
        }
        return baseUrl;
    }

    /**
     * Update User
     */
    fun updateUser(user: User, customerId: String): Single<Resource<User>> {
        // Copies every editable field of the domain user into one request, so this sends the full
        // profile, unlike the single-field methods below that leave the other fields at their
        // defaults; gender is sent as its value.
        return updateUser(
            UpdateUserEntity(
                firstName = user.firstName,
                lastName = user.lastName,
                mobilePhone = user.mobilePhone,
                email = user.email,
                birthday = user.birthDay,
                hasKids = user.hasKids,
                gender = user.gender.value,
                respTerms = localeProvider.getLanguageForUrl()
            ), customerId
        )
    }

    /**
     * Update Email
     */
    fun updateEmail(
        newEmail: String,
        password: String,
        customerId: String,
    ): Single<Resource<User>> {
        // The connectivity check runs when the Single is built, not when it is subscribed.
        return if (networkConnectivity.isConnected()) {
            accountApiInterface.updateEmail(
                baseUrl = getBaseUrl(),
                updateEmailRequest = UpdateEmailRequest(
                    email = newEmail + "&C_PASS=" + password,
                    respTerms = localeProvider.getLanguageForUrl()
                ),
                authToken = customerId,
                clientId = "YOUR_CLIENT_ID",
                locale = localeProvider.getLanguage()
            )
                .map {
                    // A successful status with an empty body falls through to handleError instead
                    // of emitting a success.
                    if (it.isSuccessful) {
                        it.body()?.let { apiUser ->
                            val user = userEntityToUserMapper.mapFrom(apiUser)
                            // The registration edit runs inside the SDK callback, and the Success
                            // below is returned whenever that callback happens to run.
                            MarketingCloudSdk.requestSdk { sdk ->
                                sdk.registrationManager.edit().run {
                                    setAttribute("firstName", apiUser.firstName)
                                    setAttribute("lastName", user.lastName)
                                    setContactKey(user.id!!)
                                    commit()
                                }
                            }
                            Resource.Success(user)
                        } ?: handleError(it, errorManager)
                    } else {
                        // Passes the EDIT_EMAIL origin to handleError for failed statuses;
                        // updateUser omits the origin.
                        handleError(it, errorManager, ErrorOrigin.EDIT_EMAIL)
                    }
                }
        } else {
            getNetworkSingleError(errorManager)
        }
    }

    /**
     * Update BirthDay
     */
    fun updateBirthday(
        birthday: String,
        customerId: String,
    ): Single<Resource<User>> {
        // Only the birthday and response language are set; the other fields of UpdateUserEntity
        // keep their defaults.
        return updateUser(
            UpdateUserEntity(birthday = birthday, respTerms = localeProvider.getLanguageForUrl()),
            customerId
        )
    }

    /**
     * Update hasKids field
     */
    fun updateKids(
        hasKids: Boolean,
        customerId: String,
    ): Single<Resource<User>> {
        return updateUser(
            UpdateUserEntity(hasKids = hasKids, respTerms = localeProvider.getLanguageForUrl()),
            customerId
        )
    }

    /**
     * Update first and second name fields
     */
    fun updateName(
        firstName: String,
        lastName: String,
        customerId: String,
    ): Single<Resource<User>> {
        return updateUser(
            UpdateUserEntity(
                firstName = firstName,
                lastName = lastName,
                respTerms = localeProvider.getLanguageForUrl()
            ), customerId
        )
    }

    /**
     * Update mobile phone field
     */
    fun updatePhone(
        phone: String,
        customerId: String,
    ): Single<Resource<User>> {
        return updateUser(
            UpdateUserEntity(
                mobilePhone = phone,
                respTerms = localeProvider.getLanguageForUrl()
            ), customerId
        )
    }

    /**
     * Update notification on Out of Stock field
     */
    fun notifyUserWithProductAvailability(productId: String, customerId: String): Single<Resource<User>> {
        // Reuses the customer update endpoint, putting the product id into whenAvailableSku.
        return updateUser(
            UpdateUserEntity(
                whenAvailableSku = productId,
                respTerms = localeProvider.getLanguageForUrl()
            ), customerId
        )
    }

    /**
     * Redeem a voucher
     */
    fun redeemAccount(
        customerId: String,
        voucherNumber: String,
    ): Single<Resource<User>> {
        // Redeeming is a customer update that sets accountRedeemed to true together with the
        // voucher number.
        return updateUser(
            UpdateUserEntity(
                accountRedeemed = true,
                voucherNumber = voucherNumber,
                respTerms = localeProvider.getLanguageForUrl()
            ), customerId
        )
    }


    /**
     * Update password
     */
    fun updatePassword(
        currentPassword: String,
        newPassword: String,
        customerId: String,
    ): Single<Resource<Unit>> {
        // Returns Resource<Unit> because the password response body is never read.
        return updatePassword(
            UpdatePasswordEntity(
                currentPassword = currentPassword,
                newPassword = newPassword
            ), customerId
        )
    }

    /**
     * Shared path for the profile edits above: one updateCustomer call, then mapping of the
     * response to Resource<User>.
     */
    private fun updateUser(
        updateUserEntity: UpdateUserEntity,
        customerId: String,
    ): Single<Resource<User>> {
        return if (networkConnectivity.isConnected()) {

            accountApiInterface.updateCustomer(
                baseUrl = getBaseUrl(),
                updateUserEntity = updateUserEntity,
                authToken = customerId,
                locale = localeProvider.getLanguage()
            )
                .map {
                    if (it.isSuccessful) {
                        it.body()?.let { apiUser ->
                            val user = userEntityToUserMapper.mapFrom(apiUser)
                            // This is the same registration sync as in updateEmail: the first name
                            // comes from the raw entity, while the last name and contact key come
                            // from the mapped user.
                            MarketingCloudSdk.requestSdk { sdk ->
                                sdk.registrationManager.edit().run {
                                    setAttribute("firstName", apiUser.firstName)
                                    setAttribute("lastName", user.lastName)
                                    setContactKey(user.id!!)
                                    commit()
                                }
                            }
                            Resource.Success(user)
                        } ?: handleError(it, errorManager)
                    } else {
                        // Unlike updateEmail, no error origin is passed here.
                        handleError(it, errorManager)
                    }
                }

        } else {
            getNetworkSingleError(errorManager)
        }
    }

    /**
     * Follows the same connectivity and base-path steps as updateUser, but calls the password
     * endpoint.
     */
    private fun updatePassword(
        updatePasswordEntity: UpdatePasswordEntity,
        customerId: String,
    ): Single<Resource<Unit>> {
        return if (networkConnectivity.isConnected()) {

            accountApiInterface.updatePassword(
                baseUrl = getBaseUrl(),
                updatePasswordEntity = updatePasswordEntity,
                authToken = customerId,
                locale = localeProvider.getLanguage()
            )
                .map {
                    // Any successful status counts as success, and the body is ignored.
                    if (it.isSuccessful) {
                        Resource.Success(Unit)

                    } else {
                        handleError(it, errorManager)
                    }
                }

        } else {
            getNetworkSingleError(errorManager)
        }
    }

    /**
     * Sends the age-consent flag with the response language and maps the returned entity to a
     * User.
     */
    fun updateAgeConsent(
        customerId: String,
        ageConsented: Boolean,
    ): Single<Resource<User>> {
        return if (networkConnectivity.isConnected()) {
            accountApiInterface.updateAgeConsent(
                baseUrl = getBaseUrl(),
                updateAgeConsent = UpdateAgeConsent(
                    ageConsent = ageConsented,
                    respTerms = localeProvider.getLanguageForUrl()
                ),
                authToken = customerId,
                locale = localeProvider.getLanguage()
            )
                .map {
                    if (it.isSuccessful) {
                        // Unlike updateUser, this path does not touch the Marketing Cloud
                        // registration.
                        it.body()?.let { apiUser ->
                            val user = userEntityToUserMapper.mapFrom(apiUser)
                            Resource.Success(user)
                        } ?: handleError(it, errorManager)
                    } else {
                        // Failed statuses are reported with the EDIT_EMAIL origin, the same as in
                        // updateEmail.
                        handleError(it, errorManager, ErrorOrigin.EDIT_EMAIL)
                    }
                }
        } else {
            getNetworkSingleError(errorManager)
        }
    }

}
