/*
 * Holds one piece of about content; all three fields are nullable and default to null.
 */
package com.belsarix.drops.domain.about

data class Content(val description: String? = null, val name: String? = null, val cBody: String? = null)
