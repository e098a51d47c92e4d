/*
 * Passes a reset request for an email straight to the injected PasswordRepo and returns its Single
 * unchanged.
 */
package com.belsarix.drops.domain.reset_password.use_cases

import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(private val _passwordRepo: PasswordRepo){
    fun resetPassword(email: String) = _passwordRepo.resetPassword(email)
}
