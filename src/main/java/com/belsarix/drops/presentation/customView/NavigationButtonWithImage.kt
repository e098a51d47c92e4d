/*
 * A FrameLayout button that inflates its navigation layout and, in the constructor, reads text,
 * start and end icons, font, text colour and end-icon tint from styled attributes, then applies
 * them to the bound views. All configuration happens once in init, and nothing here changes the
 * views afterwards.
 */
package com.belsarix.drops.presentation.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat

import com.belsarix.drops.R
import com.belsarix.drops.databinding.NavigationButtonLayoutBinding

class NavigationButtonWithImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var _binding: NavigationButtonLayoutBinding

    private var _buttonIcon: Int? = null
    private var _buttonEndIcon: Int? = null
    private var _buttonText: String? = null
    private var _buttonTextFontFamily: Int? = null
    /**
     * Default text colour and end-icon tint, used when the attributes are absent.
     */
    private var _buttonTextColor: Int = Color.BLACK
    private var _buttonEndIconTint: Int = Color.BLACK

    init {
        initView(context)

        // Read through the theme so theme attributes resolve; the array is recycled at the end of
        // init.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.NavigationButtonLayout, 0, 0
        )

        _buttonText = attributes.getString(R.styleable.NavigationButtonLayout_navText)
        // Resource attributes default to -1 when missing, so these nullable fields are never null
        // after this point.
        _buttonIcon = attributes.getResourceId(R.styleable.NavigationButtonLayout_navIcon, -1)
        _buttonEndIcon = attributes.getResourceId(R.styleable.NavigationButtonLayout_navEndIcon, -1)
        _buttonTextFontFamily =
            attributes.getResourceId(R.styleable.NavigationButtonLayout_navTextFontFamily, -1)
        _buttonTextColor =
            attributes.getColor(R.styleable.NavigationButtonLayout_navTextColor, _buttonTextColor)
        _buttonEndIconTint =
            attributes.getColor(R.styleable.NavigationButtonLayout_navEndIconTint, _buttonEndIconTint)

        _binding.navigationTitle.text = _buttonText
        _binding.navigationTitle.setTextColor(_buttonTextColor)

        // -1 means no font attribute, so the layout's own typeface is left in place.
        _buttonTextFontFamily?.let {
            if (it != -1) _binding.navigationTitle.typeface = ResourcesCompat.getFont(context, it)
        }

        // The tint is applied only when the attribute is present, so the default black is not
        // forced onto the icon.
        if (attributes.hasValue(R.styleable.NavigationButtonLayout_navEndIconTint)) {
            _binding.navigationEndIcon.imageTintList = ColorStateList.valueOf(_buttonEndIconTint)
        }

        _buttonEndIcon?.let {
            _binding.navigationEndIcon.setImageResource(it)
        }

        _buttonIcon?.let {
            _binding.navigationIcon.setImageResource(it)
        }

        attributes.recycle()
    }

    private fun initView(context: Context) {
        _binding =
            NavigationButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }


}
