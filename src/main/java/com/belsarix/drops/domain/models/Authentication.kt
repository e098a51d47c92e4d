/*
 * Holds a token and its type as mutable strings.
 */
package com.belsarix.drops.domain.models

data class Authentication(var token: String, var type: String)
