/*
 * Holds the account-editing operations behind AccountRepo. Each method reads the current user's id
 * from the in-memory cache at call time and sends the change through the remote client. On a
 * Resource.Success it writes the returned user back into the cache as UserWithCredentials, so
 * later readers of the cache see the server's copy. If no user or id is cached, the returned
 * Single fails with DropsThrowable: code 1 for the first four methods and 4 for the rest. A cached
 * user must therefore exist before any of these are called.
 */
package com.belsarix.drops.data.repos.account

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.AccountRepo
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * The cache client is shared state: every update method both reads the id from it and, on success,
 * replaces the user stored in it.
 */
class AccountRepoImpl @Inject constructor(
    private val accountRemoteClient: AccountRemoteClient,
    private val userMemoryCacheClient: UserMemoryCacheClient,

    private val sharedPrefHelper: SharedPrefHelper

) : AccountRepo {
    override fun updateUser(
        user: User
    ): Single<Resource<User>> {
        // Both a missing cached user and a user with a null id fall through the elvis to the
        // failing Single. Single.create emits the error only when subscribed, so no remote call is
        // ever built in that case.
        return userMemoryCacheClient.getUser()?.id?.let { id ->
            accountRemoteClient.updateUser(user, id)
                .doOnSuccess { userResource ->
                    when (userResource) {
                        is Resource.Success -> {
                            // doOnSuccess runs before the subscriber's onSuccess, so the cache
                            // already holds the new user when the caller reacts. Non-Success
                            // resources pass through unchanged and leave the cached user as it
                            // was.
                            userMemoryCacheClient.setUser(
                                UserResource.UserWithCredentials(userResource.data)
                            )
                        }
                        else -> {}
                    }
                }
                .doOnError {

                }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(1))
        }
    }

    /**
     * Changes the email and also sends the stored password along with it. The credentials come
     * from shared preferences, not from the cached user.
     */
    override fun updateEmail(newEmail: String): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id
        // When no credentials are stored, an empty string is sent and the remote call is still
        // made; only a missing id stops the call.
        val password = sharedPrefHelper.getCredentials()?.password ?: ""

        return userId?.let { id ->
            accountRemoteClient.updateEmail(newEmail, password, id)
                .doOnSuccess { userResource ->
                    when (userResource) {
                        is Resource.Success -> {
                            userMemoryCacheClient.setUser(
                                UserResource.UserWithCredentials(userResource.data)
                            )
                        }
                        else -> {}
                    }
                }
                .doOnError {

                }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(1))
        }

    }

    /**
     * Same flow as updateEmail, but without credentials: the birthday string goes to the remote
     * client as given.
     */
    override fun updateBirthday(birthday: String): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id
        return userId?.let { id ->
            accountRemoteClient.updateBirthday(birthday, id).doOnSuccess { userResource ->
                when (userResource) {
                    is Resource.Success -> {
                        userMemoryCacheClient.setUser(
                            UserResource.UserWithCredentials(userResource.data)
                        )
                    }
                    else -> {}
                }
            }.doOnError {

            }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(1))
        }
    }

    /**
     * Sends only the boolean flag and the id. The cached user is replaced on success like the
     * other updates.
     */
    override fun updateWithKids(withKids: Boolean): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id

        return userId?.let { id ->
            accountRemoteClient.updateKids(withKids, id).doOnSuccess { userResource ->
                when (userResource) {
                    is Resource.Success -> {
                        userMemoryCacheClient.setUser(
                            UserResource.UserWithCredentials(userResource.data)
                        )
                    }
                    else -> {}
                }
            }.doOnError {

            }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(1))
        }
    }

    /**
     * Unlike the other methods, this one returns Resource<Unit> and adds no doOnSuccess, so the
     * cache is never touched. The remote Single is returned as is, and a missing id fails with
     * code 4.
     */
    override fun updatePassword(
        currentPassword: String,
        newPassowrd: String
    ): Single<Resource<Unit>> {

        return userMemoryCacheClient.getUser()?.id?.let { id ->
            accountRemoteClient.updatePassword(currentPassword, newPassowrd, id)
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(4))
        }

    }

    /**
     * Registers the user for availability news on a product. The response carries the updated
     * user, which replaces the cached one on success.
     */
    override fun notifyUserWithProductAvailability(productId: String): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id

        return userId?.let { id ->
            accountRemoteClient.notifyUserWithProductAvailability(productId, id)
                .doOnSuccess { userResource ->
                    when (userResource) {
                        is Resource.Success -> {
                            userMemoryCacheClient.setUser(
                                UserResource.UserWithCredentials(userResource.data)
                            )
                        }
                        else -> {}
                    }
                }
                .doOnError {

                }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(4))
        }
    }

    /**
     * Follows the shared pattern. Only the phone string and id are sent, and a missing id fails
     * with code 4.
     */
    override fun updatePhone(phone: String): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id

        return userId?.let { id ->
            accountRemoteClient.updatePhone(phone, id).doOnSuccess { userResource ->
                when (userResource) {
                    is Resource.Success -> {

                        userMemoryCacheClient.setUser(
                            UserResource.UserWithCredentials(userResource.data)
                        )
                    }
                    else -> {}
                }
            }.doOnError {

            }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(4))
        }

    }

    /**
     * Both name parts are sent in one call, so the first and last names are updated together
     * rather than one at a time.
     */
    override fun updateName(firstName: String, lastName: String): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id

        return userId?.let { id ->
            accountRemoteClient.updateName(firstName, lastName, id)
                .doOnSuccess { userResource ->
                    when (userResource) {
                        is Resource.Success -> {
                            userMemoryCacheClient.setUser(
                                UserResource.UserWithCredentials(
                                    userResource.data
                                )
                            )
                        }
                        else -> {}
                    }
                }
                .doOnError {

                }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(4))
        }

    }

    /**
     * The remote client takes the id first and the flag second here, the reverse of the argument
     * order used by the other calls.
     */
    override fun updateAgeConsent(ageConsented: Boolean): Single<Resource<User>> {
        val userId = userMemoryCacheClient.getUser()?.id
        return userId?.let { id ->
            accountRemoteClient.updateAgeConsent(id, ageConsented).doOnSuccess { userResource ->
                when (userResource) {
                    is Resource.Success -> {
                        userMemoryCacheClient.setUser(
                            UserResource.UserWithCredentials(userResource.data)
                        )
                    }
                    else -> {}
                }
            }.doOnError {

            }
        } ?: Single.create { emitter ->
            emitter.onError(DropsThrowable(4))
        }
    }
}
