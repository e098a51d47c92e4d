package com.belsarix.drops.presentation.login

/**
 * Request code for sign in
 */
private const val RC_SIGN_IN = 1
