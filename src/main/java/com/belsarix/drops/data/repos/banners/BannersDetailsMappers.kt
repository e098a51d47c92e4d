/*
 * Flattens a content-details response into one ordered list of banner entries for the domain
 * layer. Each record in the response carries twenty numbered slots, and each slot has an image, an
 * action, an age-gate value and a filter. mapFrom walks the records in order and, within each
 * record, slots 1 to 20 in order, adding one BannerData for every slot whose image is non-null. A
 * null filter becomes "brands"; the action and age-gate values are copied as they are, nulls
 * included.
 */
package com.belsarix.drops.data.repos.banners

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.domain.banners.BannerData
import com.belsarix.drops.domain.banners.Banners
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can map any number of responses.
 */
class BannersDetailsMappers @Inject constructor() : Mapper<BannerDetailsEntity, Banners>() {
    /**
     * Never returns null: a missing or empty data list, or records whose images are all null,
     * yield Banners wrapping an empty list.
     */
    override fun mapFrom(from: BannerDetailsEntity): Banners {
        val arrangedList = arrayListOf<BannerData>()
        // isNullOrEmpty covers both a null list and an empty one, and after it the compiler treats
        // from.data as non-null for the loop.
        if (!from.data.isNullOrEmpty()) {
            // Record order is kept: with records A and B, all of A's entries come before any of
            // B's, whatever slot numbers they use.
            for (banner in from.data) {
                // Only the image decides whether a slot is kept; a slot with an action but no
                // image is dropped, while an image with a null action is still added.
                if (banner.c_adsBannerImage1 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage1,
                            banner.c_adsBannerImageAction1,
                            banner.c_adsBannerImage1AgeGate,
                        banner.c_adsBannerImageFilter1 ?: "brands",
                        )
                    )
                }
                // Each slot is tested on its own, so a gap does not end the scan: with slot 1 null
                // and slot 2 set, slot 2's banner becomes this record's first entry.
                if (banner.c_adsBannerImage2 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage2,
                            banner.c_adsBannerImageAction2,
                            banner.c_adsBannerImage2AgeGate,
                            banner.c_adsBannerImageFilter2 ?: "brands",
                        )
                    )
                }
                // With slots 1 and 3 set and slot 2 null, this record adds two entries, slot 1
                // then slot 3.
                if (banner.c_adsBannerImage3 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage3,
                            banner.c_adsBannerImageAction3,
                            banner.c_adsBannerImage3AgeGate,
                            banner.c_adsBannerImageFilter3 ?: "brands",
                        )
                    )
                }
                // Slot 4's filter falls back to "brands" when null, as in every other slot, so
                // BannerData never receives a null filter.
                if (banner.c_adsBannerImage4 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage4,
                            banner.c_adsBannerImageAction4,
                            banner.c_adsBannerImage4AgeGate,
                            banner.c_adsBannerImageFilter4 ?: "brands",
                        )
                    )
                }
                // A record with all twenty images set adds twenty entries; slot 5 is the fifth of
                // them only when slots 1 to 4 are all set.
                if (banner.c_adsBannerImage5 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage5,
                            banner.c_adsBannerImageAction5,
                            banner.c_adsBannerImage5AgeGate,
                            banner.c_adsBannerImageFilter5 ?: "brands",
                        )
                    )
                }
                // Slot 6 keeps its place even if slots 1 to 5 are empty, in which case it becomes
                // this record's first entry.
                if (banner.c_adsBannerImage6 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage6,
                            banner.c_adsBannerImageAction6,
                            banner.c_adsBannerImage6AgeGate,
                            banner.c_adsBannerImageFilter6 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage7 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage7,
                            banner.c_adsBannerImageAction7,
                            banner.c_adsBannerImage7AgeGate,
                            banner.c_adsBannerImageFilter7 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage8 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage8,
                            banner.c_adsBannerImageAction8,
                            banner.c_adsBannerImage8AgeGate,
                            banner.c_adsBannerImageFilter8 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage9 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage9,
                            banner.c_adsBannerImageAction9,
                            banner.c_adsBannerImage9AgeGate,
                            banner.c_adsBannerImageFilter9 ?: "brands",
                        )
                    )
                }
                // Slot 10 passes its own age-gate field through unchanged, so entries from one
                // record can differ in age gating.
                if (banner.c_adsBannerImage10 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage10,
                            banner.c_adsBannerImageAction10,
                            banner.c_adsBannerImage10AgeGate,
                            banner.c_adsBannerImageFilter10 ?: "brands",
                        )
                    )
                }
                // Slot 11's entry follows slot 10's within the same record when both images are
                // set.
                if (banner.c_adsBannerImage11 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage11,
                            banner.c_adsBannerImageAction11,
                            banner.c_adsBannerImage11AgeGate,
                            banner.c_adsBannerImageFilter11 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage12 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage12,
                            banner.c_adsBannerImageAction12,
                            banner.c_adsBannerImage12AgeGate,
                            banner.c_adsBannerImageFilter12 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage13 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage13,
                            banner.c_adsBannerImageAction13,
                            banner.c_adsBannerImage13AgeGate,
                            banner.c_adsBannerImageFilter13 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage14 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage14,
                            banner.c_adsBannerImageAction14,
                            banner.c_adsBannerImage14AgeGate,
                            banner.c_adsBannerImageFilter14 ?: "brands",
                        )
                    )
                }
                // Slot 15's action may be null; the entry is still added as long as its image is
                // set.
                if (banner.c_adsBannerImage15 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage15,
                            banner.c_adsBannerImageAction15,
                            banner.c_adsBannerImage15AgeGate,
                            banner.c_adsBannerImageFilter15 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage16 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage16,
                            banner.c_adsBannerImageAction16,
                            banner.c_adsBannerImage16AgeGate,
                            banner.c_adsBannerImageFilter16 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage17 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage17,
                            banner.c_adsBannerImageAction17,
                            banner.c_adsBannerImage17AgeGate,
                            banner.c_adsBannerImageFilter17 ?: "brands",
                        )
                    )
                }
                // With only slots 18 and 19 set, this record adds two entries in that order.
                if (banner.c_adsBannerImage18 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage18,
                            banner.c_adsBannerImageAction18,
                            banner.c_adsBannerImage18AgeGate,
                            banner.c_adsBannerImageFilter18 ?: "brands",
                        )
                    )
                }
                if (banner.c_adsBannerImage19 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage19,
                            banner.c_adsBannerImageAction19,
                            banner.c_adsBannerImage19AgeGate,
                            banner.c_adsBannerImageFilter19 ?: "brands",
                        )
                    )
                }
                // Slot 20 is the last slot read; no further slot fields of a record are mapped.
                if (banner.c_adsBannerImage20 != null) {
                    arrangedList.add(
                        BannerData(
                            banner.c_adsBannerImage20,
                            banner.c_adsBannerImageAction20,
                            banner.c_adsBannerImage20AgeGate,
                            banner.c_adsBannerImageFilter20 ?: "brands",
                        )
                    )
                }
            }
        }
        // The list is built fresh on every call and holds at most twenty entries per record, so
        // its size is at most twenty times the number of records.
        return Banners(arrangedList)
    }
}
