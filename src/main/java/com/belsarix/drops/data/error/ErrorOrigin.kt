/*
 * Two error origin tags, for email editing and reordering.
 */
package com.belsarix.drops.data.error

enum class ErrorOrigin {
    EDIT_EMAIL, REORDER
}
