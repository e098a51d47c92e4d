package com.belsarix.drops.data

data class UIValidationResult(
    val isValid: Boolean,
    val message: String? = null
)
