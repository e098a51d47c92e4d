package com.belsarix.drops.presentation.base.widgets.drawer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout whose content moves along with an opening drawer, for each side registered with
 * useCustomBehavior, and optionally shrinks towards the given scale (setViewScale).
 */
class AdvanceDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle) {

    private class Setting(
        var percentage: Float,
        var scrimColor: Int,
        var drawerElevation: Float
    )

    private val settings = HashMap<Int, Setting>()
    private val defaultScrimColor = DEFAULT_SCRIM_COLOR
    private val defaultDrawerElevation = drawerElevation

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                updateSlideOffset(drawerView, slideOffset)
            }
        })
    }

    private fun absoluteGravity(gravity: Int): Int =
        GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) and
                Gravity.HORIZONTAL_GRAVITY_MASK

    private fun settingFor(gravity: Int): Setting =
        settings.getOrPut(absoluteGravity(gravity)) {
            Setting(1f, defaultScrimColor, defaultDrawerElevation)
        }

    fun useCustomBehavior(gravity: Int) {
        settingFor(gravity)
    }

    /**
     * A percentage of 1 keeps the content at full size while it moves; a smaller one shrinks it to
     * that fraction when the drawer is fully open. The scrim and drawer shadow are dropped.
     */
    fun setViewScale(gravity: Int, percentage: Float) {
        val setting = settingFor(gravity)
        setting.percentage = percentage
        setting.scrimColor = Color.TRANSPARENT
        setting.drawerElevation = 0f
    }

    private fun updateSlideOffset(drawerView: View, slideOffset: Float) {
        val drawerGravity =
            absoluteGravity((drawerView.layoutParams as LayoutParams).gravity)
        val setting = settings[drawerGravity]
        if (setting == null) {
            setScrimColor(defaultScrimColor)
            drawerElevation = defaultDrawerElevation
            return
        }
        setScrimColor(setting.scrimColor)
        drawerElevation = setting.drawerElevation
        val isLeftDrawer = drawerGravity == Gravity.LEFT
        val scale = 1f - (1f - setting.percentage) * slideOffset
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).gravity != Gravity.NO_GRAVITY) continue
            child.scaleX = scale
            child.scaleY = scale
            // Scaling happens around the centre, so half the lost width is added back to keep the
            // content's edge against the drawer's edge.
            val shift = drawerView.width * slideOffset - child.width * (1f - scale) / 2f
            child.translationX = if (isLeftDrawer) shift else -shift
        }
    }

    companion object {
        private const val DEFAULT_SCRIM_COLOR = -0x67000000
    }
}
