/*
 * Declares the account operations that the use cases in this package delegate to. Each returns a
 * Single of Resource, which carries the updated User, except updatePassword, which carries Unit.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User

import io.reactivex.rxjava3.core.Single

interface AccountRepo {
    fun updateName(firstName: String, lastName: String): Single<Resource<User>>
    fun updateEmail(newEmail: String): Single<Resource<User>>
    fun updatePassword(currentPassword: String, newPassowrd: String): Single<Resource<Unit>>
    /**
     * Takes a product id rather than a user field, yet still yields a User.
     */
    fun notifyUserWithProductAvailability(productId: String): Single<Resource<User>>
    fun updatePhone(phone: String): Single<Resource<User>>
    fun updateBirthday(birthday: String): Single<Resource<User>>
    fun updateWithKids(withKids: Boolean): Single<Resource<User>>
    fun updateAgeConsent(ageConsented: Boolean): Single<Resource<User>>
    fun updateUser(user: User): Single<Resource<User>>
}
