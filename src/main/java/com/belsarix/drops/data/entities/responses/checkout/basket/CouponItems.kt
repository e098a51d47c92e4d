/*
 * Names a list of coupon entries as its own type.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

class CouponItems : ArrayList<CouponItemsItem>()
