package com.belsarix.drops.presentation.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.belsarix.drops.databinding.ExpandableCardviewBinding

/**
 * Card with a header (icon, title, subtitle and arrow) and an inner layout that opens and closes
 * under it. Configured from the ExpandableCardView XML attributes.
 */
class ExpandableCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseExpandableCardView(context, attrs, defStyleAttr) {

    private val binding: ExpandableCardviewBinding =
        ExpandableCardviewBinding.inflate(LayoutInflater.from(context), this, true)

    override val cardTitle get() = binding.cardTitle
    override val cardSubTitle get() = binding.cardSubTitle
    override val cardIcon get() = binding.cardIcon
    override val cardHeader get() = binding.cardHeader
    override val cardArrow get() = binding.cardArrow
    override val cardLayout get() = binding.cardLayout
    override val cardContainer get() = binding.cardContainer
    override val cardStub get() = binding.cardStub
}
