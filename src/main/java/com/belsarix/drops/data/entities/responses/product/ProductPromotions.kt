/*
 * Holds a promotion's type, callout text, link, id and price, all nullable.
 */
package com.belsarix.drops.data.entities.responses.product

data class ProductPromotions(val _type: String?, val callout_msg: String?, val link: String?, val promotion_id: String?, val promotional_price: Double?)
