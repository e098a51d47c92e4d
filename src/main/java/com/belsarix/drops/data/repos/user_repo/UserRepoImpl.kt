/*
 * Implements UserRepo by calling the remote user client and, when a response is a
 * Resource.Success, copying the session into the memory cache and the analytics properties. Each
 * returned Single passes the remote result through unchanged, and the side effects run in
 * doOnSuccess. Login, social auth, guest login and token refresh store an Authentication token and
 * a UserResource. Logout, delete and unlink remove the user from both the memory cache and shared
 * preferences. Calls that need a user id read it from the memory cache, so they fail with
 * DropsThrowable(401) until a login has filled it.
 */
package com.belsarix.drops.data.repos.user_repo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.domain.models.Authentication
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.user.UserRepo
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserRepoImpl @Inject constructor(
    private val _userRemoteClient: UserRemoteClient,
    private val _userMemoryCacheClient: UserMemoryCacheClient,
    private val prefHelper: SharedPrefHelper,
    private val analyticsEventsHelper: AnalyticsEventsHelper

) : UserRepo {

    /**
     * With saveToken false, the guest response is returned but nothing is cached or reported.
     * registerUser uses this to get a token without replacing the current session.
     */
    override fun loginAsGuest(saveToken: Boolean): Single<Resource<GuestUser>> {
        return _userRemoteClient.loginAsGuest("guest")
            .doOnSuccess { resource ->
                if (resource is Resource.Success && saveToken) {
                    passAuthToMemoryAndPref(resource)
                    passUserToMemoryAndPref(UserResource.Guest(resource.data))
                    // This runs after passUserToMemoryAndPref, so it overrides the customer type
                    // that call derived from isRepeatUser. A new guest is always reported with
                    // true.
                    analyticsEventsHelper.updateAnalyticsCustomerTypeProperty(true)
                }
            }
            .doOnError {}

    }

    override fun socialTokenAuth(token: String): Single<Resource<User>> {
        return _userRemoteClient.socialTokenAuth(token)
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    passAuthToMemoryAndPref(resource)
                    passUserToMemoryAndPref(UserResource.UserWithCredentials(resource.data))
                }
            }
            .doOnError {}

    }


    /**
     * Only the token is written, and only to the memory cache, taken from payLoad.data. A null
     * payload or null data skips the write. The data must be an Authentication; otherwise the cast
     * throws inside doOnSuccess and the Single errors.
     */
    private fun <T> passAuthToMemoryAndPref(resource: Resource.Success<T>) {
        resource.payLoad?.data?.let {
            _userMemoryCacheClient.setAuthToken(it as Authentication)
        }
    }

    /**
     * The customer type sent to analytics is the inverse of isRepeatUser, so a repeat user is
     * reported as false.
     */
    private fun passUserToMemoryAndPref(user: UserResource) {
        _userMemoryCacheClient.setUser(user)
        analyticsEventsHelper.updateAnalyticsUserIdProperty(user.id)
        analyticsEventsHelper.updateAnalyticsCustomerTypeProperty(!user.isRepeatUser)
        analyticsEventsHelper.updateAnalyticsLoggedInProperty(user.authType())
        analyticsEventsHelper.updateTotalPurchaseProperty(user.totalPurchase())
    }

    /**
     * Unlike clearMemory, this also clears shared preferences, but it leaves the analytics user
     * data untouched.
     */
    private fun removeUserFromMemory() {
        _userMemoryCacheClient.removeUserWearHouse()
        prefHelper.removeUserWearHouse()
    }

    override fun loginWithCredentials(
        email: String,
        password: String,
        token: String?
    ): Single<Resource<User>> {
        return _userRemoteClient.login(email, password, token)
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    passAuthToMemoryAndPref(resource)
                    passUserToMemoryAndPref(UserResource.UserWithCredentials(resource.data))
                }
            }
            .doOnError {}
    }

    override fun updateDataSharingConsent(
        customerId: String,
        date: String
    ): Single<Resource<User>> {
        return _userRemoteClient.updateDataSharingConsent(customerId, date)
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    // A consent update returns a refreshed user but stores no new token, so only
                    // the cached user and analytics change.
                    passUserToMemoryAndPref(UserResource.UserWithCredentials(resource.data))
                }
            }
            .doOnError {}
    }

    override fun refreshAuthentication(): Single<Resource<GuestUser>> {
        return _userRemoteClient.refreshGuestToken("refresh")
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    // The refreshed guest token and guest user replace whatever session was cached
                    // before.
                    passAuthToMemoryAndPref(resource = resource)
                    passUserToMemoryAndPref(UserResource.Guest(resource.data))
                }
            }
            .doOnError {}
    }

    override fun logout(): Single<Resource<Boolean>> {
        return _userRemoteClient.logout()
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    removeUserFromMemory()
                }
            }.doOnError {}
    }

    override fun deleteUser(): Single<Resource<User>> {
        // If there is no cached user, or its id is null, the network is skipped and the returned
        // Single errors with DropsThrowable(401).
        return _userMemoryCacheClient.getUser()?.id?.let {
            _userRemoteClient.deleteUser(it)
                .doOnSuccess { resource ->
                    if (resource is Resource.Success) {
                        removeUserFromMemory()
                    }
                }
                .doOnError {}
        } ?: run {
            Single.create {
                it.onError(
                    DropsThrowable(
                        401
                    )
                )
            }
        }
    }

    override fun unlinkGoogleAccount(): Single<Resource<Unit>> {
        return _userMemoryCacheClient.getUser()?.id?.let {
            _userRemoteClient.unlinkGoogleAccount(it)
                .doOnSuccess { resource ->
                    if (resource is Resource.Success) {
                        // On success the cached user is dropped, so later id-based calls fail
                        // until the user logs in again.
                        removeUserFromMemory()
                    }
                }
                .doOnError {}
        } ?: run {
            Single.create {
                it.onError(
                    DropsThrowable(
                        401
                    )
                )
            }
        }

    }

    override fun getUserFromMemory(): UserResource? {
        return _userMemoryCacheClient.getUser()
    }

    override fun registerUser(
        user: User,
        password: String,
        socialToken: String?
    ): Single<Resource<User>> {
        // Registration needs a guest token, obtained without storing the guest session
        return loginAsGuest(false).flatMap {
            if (it is Resource.Success) {
                // The guest token is read from payLoad.data, which must be an Authentication. A
                // null payload gives an empty token instead of an error.
                val authToken = it.payLoad?.let { payLoad ->
                    (payLoad.data as Authentication).token
                } ?: ""
                _userRemoteClient.registerUser(user, password, authToken, socialToken)
                    .doOnSuccess { resource ->
                        if (resource is Resource.Success) {
                            passAuthToMemoryAndPref(resource)
                            passUserToMemoryAndPref(
                                UserResource.UserWithCredentials(
                                    resource.data
                                )
                            )
                            // This call follows passUserToMemoryAndPref and overrides the customer
                            // type derived from isRepeatUser, so a newly registered user is
                            // reported with true.
                            analyticsEventsHelper.updateAnalyticsCustomerTypeProperty(true)
                        } else if (resource is Resource.DataError) {
                            // A data error here clears the memory cache and the analytics user
                            // data but leaves preferences as they were.
                            clearMemory()
                        }
                    }
                    .doOnError {}

            } else {
                // If the guest login does not succeed, the result is an error Single and the
                // remote registration is never called.
                Single.create { e -> e.onError(Throwable("Something went wrong")) }
            }
        }
    }

    override fun clearMemory() {
        _userMemoryCacheClient.clear()
        analyticsEventsHelper.clearUserData()
    }

    override fun getUserInfo(): Single<Resource<User>> {
        return _userMemoryCacheClient.getUser()?.id?.let {
            // Unlike the other id-based calls, the fetched user is returned without updating the
            // cache or analytics.
            _userRemoteClient.getUserInfo(it)
        } ?: run {
            Single.create {
                it.onError(
                    DropsThrowable(
                        401
                    )
                )
            }
        }
    }
}
