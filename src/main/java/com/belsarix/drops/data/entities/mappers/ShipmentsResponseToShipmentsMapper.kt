/*
 * Converts a checkout delivery response into a DeliveryMethod that holds one Shipment per shipping
 * method, in response order, plus the default method id. When a method has a non-empty calendar
 * JSON string, Gson parses it into a Calendar, and the dates of the days that have at least one
 * time slot are collected in day order. Methods without such a string get null dates and a null
 * calendar.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.DeliveryEntity
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Shipment
import com.belsarix.drops.domain.models.address.calendar.Calendar
import com.google.gson.Gson
import javax.inject.Inject

class ShipmentsResponseToShipmentsMapper @Inject constructor() :
    Mapper<DeliveryEntity, DeliveryMethod>() {
    override fun mapFrom(from: DeliveryEntity): DeliveryMethod {
        // Stays empty when shippingMethodsEntity is null or empty, which gives a DeliveryMethod
        // with no shipments.
        val shipments: ArrayList<Shipment> = arrayListOf()
        from.shippingMethodsEntity?.takeIf { it.isNotEmpty() }?.forEach { shippingMethodsEntity ->
            shippingMethodsEntity.c_fullCalendar?.takeIf { it.isNotEmpty() }?.let {
                // This branch requires day1 through day7 and each day's times to be present, and a
                // day with times must have a date; otherwise the !! checks throw
                // NullPointerException.
                val calender: Calendar = Gson().fromJson(it, Calendar::class.java)
                // Example: if only day2 and day5 have time slots, this list ends as [day2.date,
                // day5.date].
                val shipmentDates: ArrayList<String> = arrayListOf()
                if (calender.day1!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day1.date!!)
                }
                if (calender.day2!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day2.date!!)
                }
                if (calender.day3!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day3.date!!)
                }
                if (calender.day4!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day4.date!!)
                }
                if (calender.day5!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day5.date!!)
                }
                if (calender.day6!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day6.date!!)
                }
                if (calender.day7!!.times!!.isNotEmpty()) {
                    shipmentDates.add(calender.day7.date!!)
                }
                shipments.add(
                    Shipment(
                        daysString = shipmentDates,
                        id = shippingMethodsEntity.id,
                        name = shippingMethodsEntity.name,
                        daysAndTimes = calender,
                        storePickupEnabled = shippingMethodsEntity.c_storePickupEnabled,
                        sScheduledMethod = shippingMethodsEntity.c_isScheduledMethod,
                        calloutMsg = shippingMethodsEntity.c_calloutMsg
                    )
                )
            } ?: kotlin.run {
                // Reached only when the calendar string is null or empty. The branch above ends
                // with ArrayList.add, which returns a non-null Boolean, so it never falls through
                // to this elvis.
                shipments.add(
                    Shipment(
                        daysString = null,
                        id = shippingMethodsEntity.id,
                        name = shippingMethodsEntity.name,
                        daysAndTimes = null,
                        storePickupEnabled = shippingMethodsEntity.c_storePickupEnabled,
                        sScheduledMethod = shippingMethodsEntity.c_isScheduledMethod,
                        calloutMsg = shippingMethodsEntity.c_calloutMsg
                    )
                )
            }
        }
        // A null default_shipping_method_id throws NullPointerException.
        return DeliveryMethod(shipments, from.default_shipping_method_id!!)
    }
}
