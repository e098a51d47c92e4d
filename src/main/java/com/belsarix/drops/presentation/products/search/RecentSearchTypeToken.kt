/*
 * Gson type token that keeps ArrayList<String> as the element type for deserializing.
 */
package com.belsarix.drops.presentation.products.search

import com.google.gson.reflect.TypeToken

class RecentSearchTypeToken : TypeToken<ArrayList<String>>()
