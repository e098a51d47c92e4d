package com.belsarix.drops.presentation.login

/**
 * Private to this file, so only code here can read this key.
 */
private const val USER_MIGRATED = "USER_MIGRATED"
