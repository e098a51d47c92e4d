/*
 * Groups account use cases in one injectable holder, so a caller gets them all through one
 * constructor parameter; it exposes them as public fields and has no logic.
 */
package com.belsarix.drops.domain.account

import javax.inject.Inject

class EditAccountInterActor @Inject constructor(
    val updateNameUseCase: UpdateNameUseCase,
    val updateEmailUaeCase: UpdateEmailUaeCase,
    val updateNotifyUserUseCase: UpdateNotifyUserUseCase,
    val updatePasswordUseCase: UpdatePasswordUseCase,
    val updatePhoneUseCase: UpdatePhoneUseCase,
    val updateBirthdayUseCase: UpdateBirthdayUseCase,
    val updateWithKidsUseCase: UpdateWithKidsUseCase,
    val updateUserUseCase: UpdateUserUseCase

)
