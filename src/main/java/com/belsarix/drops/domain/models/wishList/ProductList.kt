/*
 * Holds a list id, an optional name and a mutable list of product id strings; each instance gets
 * its own new empty list unless one is passed.
 */
package com.belsarix.drops.domain.models.wishList

data class ProductList (
    val id :String,
    val name :String? = null,
    val listProducts: ArrayList<String> =  arrayListOf()

)
