/*
 * Describes one shipping method from a checkout response, with display text, an id, a calendar
 * string and flags for store pickup and scheduling.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

data class ShippingMethodsEntity(@SerializedName("_type") val _type: String?,
                                 @SerializedName("description") val description: String?,
                                 @SerializedName("id") val id: String?,
                                 @SerializedName("name") val name: String?,
                                 @SerializedName("c_fullCalendar") val c_fullCalendar: String?,
                                 @SerializedName("c_storePickupEnabled") val c_storePickupEnabled: Boolean?,
                                 @SerializedName("c_isScheduledMethod") val c_isScheduledMethod : Boolean?,
                                 @SerializedName("c_calloutMsg") val c_calloutMsg : String?)
