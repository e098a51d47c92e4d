/*
 * Holds an error's type and message, with optional extra arguments defaulting to null.
 */
package com.belsarix.drops.data.entities.responses

data class APIFault(val type: String,
                    val message: String,
                    val arguments: APIFaultArguments? = null)
