/*
 * Pairs each section kind with its string value, including dummy variants of the carousel,
 * carousel slider and category.
 */
package com.belsarix.drops.data.entities.mappers

enum class SectionTypes(val value: String) {
    CAROUSEL("carousel"),
    CATEGORY("category"),
    CAROUSEL_SLIDER("carousel-slider"),
    BANNER("banner"),
    DUMMY_CAROUSEL("dummy-carousel"),
    DUMMY_CAROUSEL_SLIDER("dummy-carousel-slider"),
    DUMMY_CATEGORY("dummy-category")
}
