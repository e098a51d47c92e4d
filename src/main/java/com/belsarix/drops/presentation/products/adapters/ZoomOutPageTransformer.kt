/*
 * Page transition for ViewPager2 that shrinks and fades pages as they move off centre and hides
 * pages more than one page away. position is 0 for the centred page and -1 or 1 for the page one
 * step left or right.
 */
package com.belsarix.drops.presentation.products.adapters

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> view.alpha = 0f

            position <= 1 -> {
                // Scale drops linearly from 1 at the centre to the 0.9 floor at 0.1 away, e.g.
                // position 0.05 gives 0.95.
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                val verticalMargin = pageHeight * (1 - scaleFactor) / 2
                val horizontalMargin = pageWidth * (1 - scaleFactor) / 2
                // Shifts the shrunk page back toward the centre, partly closing the gap that
                // scaling leaves.
                if (position < 0) {
                    view.translationX = horizontalMargin - verticalMargin / 2
                } else {
                    view.translationX = -horizontalMargin + verticalMargin / 2
                }

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Maps scale 0.9..1 onto alpha 0.5..1, e.g. scale 0.95 gives 0.5 + 0.5 * 0.5 =
                // 0.75.
                view.alpha =
                    (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
            }
            else -> view.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.5f
    }
}
