/*
 * Checks the login form's two validators on Robolectric's application context. isValidMail gives
 * TRUE for a plain address and for one with dots, a plus tag and a subdomain. It gives EMAIL_ERROR
 * for an empty string, a domain with no dot, a one-letter last part, an inner space or a leading
 * space. isValidPassword is checked at zero, six and seven characters.
 */
package com.belsarix.drops.presentation.login

import com.belsarix.drops.presentation.login.LoginFormValidator.ValidationResult.EMAIL_ERROR
import com.belsarix.drops.presentation.login.LoginFormValidator.ValidationResult.PASSWORD_ERROR
import com.belsarix.drops.presentation.login.LoginFormValidator.ValidationResult.TRUE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginFormValidatorTest {

    private val validator = LoginFormValidator(RuntimeEnvironment.getApplication())

    @Test
    fun emailNeedsAUserADomainAndATopLevelPartAndPasswordSevenCharacters() {
        assertEquals(TRUE, validator.isValidMail("demo@shop.example"))
        assertEquals(TRUE, validator.isValidMail("first.last+tag@sub.shop.sa"))
        assertEquals(EMAIL_ERROR, validator.isValidMail(""))
        assertEquals(EMAIL_ERROR, validator.isValidMail("demo@shop"))
        assertEquals(EMAIL_ERROR, validator.isValidMail("demo@shop.x"))
        assertEquals(EMAIL_ERROR, validator.isValidMail("demo shopper@shop.example"))
        assertEquals(EMAIL_ERROR, validator.isValidMail(" demo@shop.example"))

        assertEquals(PASSWORD_ERROR, validator.isValidPassword(""))
        // Six characters fail and seven pass, so the lower bound is seven.
        assertEquals(PASSWORD_ERROR, validator.isValidPassword("abcdef"))
        assertEquals(TRUE, validator.isValidPassword("abcdefg"))
    }
}
