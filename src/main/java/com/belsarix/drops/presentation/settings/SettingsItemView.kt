/*
 * Builds a settings row from XML attributes, inflating its layout into this FrameLayout and
 * filling it in once, inside init. It reads text and visibility values through the
 * AccountInfoItemView styleable and an optional icon through the SettingsItemView_icon index.
 * Unlike the account row, it has no next-image step. The icon is applied last, so a supplied icon
 * ends up visible whatever iconVisibility said. The typed array is recycled in finally, even if a
 * lookup throws.
 */
package com.belsarix.drops.presentation.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.belsarix.drops.R
import com.belsarix.drops.databinding.SettingsInfoItemViewBinding

class SettingsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr)
{
    /**
     * Must stay above init, since property initializers and init blocks run in declaration order
     * and init uses the binding.
     */
    val binding = SettingsInfoItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Uses the AccountInfoItemView attribute set, so the row takes the same info, valueInfo
        // and visibility attributes.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AccountInfoItemView, 0, 0)
        try{

            val infoLabel = typedArray.getString(R.styleable.AccountInfoItemView_info)
            binding.infoTextView.text = infoLabel
            val valueLabel = typedArray.getString(R.styleable.AccountInfoItemView_valueInfo)
            binding.labelTextView.text = valueLabel
            // Visibility attributes are enums: 0 = visible, 1 = invisible, 2 = gone
            when(typedArray.getInteger(R.styleable.AccountInfoItemView_valueVisibility, 0)){
                // A missing valueVisibility reads as 0 and shows the label; an out-of-range number
                // such as 5 changes nothing.
                0 -> binding.labelTextView.visibility = View.VISIBLE
                1 -> binding.labelTextView.visibility = View.INVISIBLE
                2 -> binding.labelTextView.visibility = View.GONE
            }
            when(typedArray.getInteger(R.styleable.AccountInfoItemView_iconVisibility, 0)){
                0 -> binding.iconImageView.visibility = View.VISIBLE
                1 -> binding.iconImageView.visibility = View.INVISIBLE
                2 -> binding.iconImageView.visibility = View.GONE
            }
            // -1 comes back when no icon is set, so the image and its forced visibility are
            // applied only when one is given.
            val resId = typedArray.getResourceId(R.styleable.SettingsItemView_icon, -1)
            if (resId > -1) {
                binding.iconImageView.setImageResource(resId)
                binding.iconImageView.visibility = View.VISIBLE
            }
        }finally {
            typedArray.recycle()
        }
    }
}
