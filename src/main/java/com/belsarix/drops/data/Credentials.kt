package com.belsarix.drops.data

data class Credentials(
    val email: String,
    val password: String
)
