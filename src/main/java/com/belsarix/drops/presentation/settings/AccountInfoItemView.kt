/*
 * Builds one account-info row from XML attributes by inflating its layout into this FrameLayout
 * and filling it in once, inside init. The attributes set an info text, a value text, the
 * visibility of the value and the icon, and optional icon and trailing "next" images. Images are
 * applied after the visibility choices, so a supplied icon always ends up visible. For example,
 * iconVisibility = 2 together with an icon gives a shown icon. The typed array is recycled in
 * finally, so it is released even when a lookup throws.
 */
package com.belsarix.drops.presentation.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.belsarix.drops.R
import com.belsarix.drops.databinding.SampleAccountInfoItemViewBinding

class AccountInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr)
{
    /**
     * Declared above init so it is already inflated when init runs, because Kotlin runs
     * initializers in declaration order; attachToParent is true, so the row's views become
     * children of this view.
     */
    val binding = SampleAccountInfoItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AccountInfoItemView, 0, 0)
        try{

            // getString returns null when the attribute is absent, which leaves the text empty.
            val infoLabel = typedArray.getString(R.styleable.AccountInfoItemView_info)
            binding.infoTextView.text = infoLabel
            val valueLabel = typedArray.getString(R.styleable.AccountInfoItemView_valueInfo)
            binding.labelTextView.text = valueLabel
            // Visibility attributes are enums: 0 = visible, 1 = invisible, 2 = gone
            when(typedArray.getInteger(R.styleable.AccountInfoItemView_valueVisibility, 0)){
                // An absent attribute reads as 0 and lands here; any value outside 0..2 matches no
                // branch and keeps the layout's own visibility.
                0 -> binding.labelTextView.visibility = View.VISIBLE
                1 -> binding.labelTextView.visibility = View.INVISIBLE
                2 -> binding.labelTextView.visibility = View.GONE
            }
            when(typedArray.getInteger(R.styleable.AccountInfoItemView_iconVisibility, 0)){
                0 -> binding.iconImageView.visibility = View.VISIBLE
                1 -> binding.iconImageView.visibility = View.INVISIBLE
                2 -> binding.iconImageView.visibility = View.GONE
            }
            // The -1 default is what comes back when no icon attribute is given, so the branch
            // runs only for a real resource.
            val resId = typedArray.getResourceId(R.styleable.SettingsItemView_icon, -1)
            if (resId > -1) {
                binding.iconImageView.setImageResource(resId)
                binding.iconImageView.visibility = View.VISIBLE
            }
            // The next image is only ever shown from here; without the attribute it keeps whatever
            // visibility the layout gives it.
            val nextId = typedArray.getResourceId(R.styleable.SettingsItemView_nextIcon, -1)
            if (nextId > -1) {
                binding.nextImageView.setImageResource(nextId)
                binding.nextImageView.visibility = View.VISIBLE
            }
        }finally {
            typedArray.recycle()
        }
    }
}
