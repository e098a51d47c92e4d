package com.belsarix.drops.presentation.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.LinearLayout

import com.belsarix.drops.R
import com.belsarix.drops.databinding.ExpandableCardviewBinding
import com.belsarix.drops.utilities.AppUtils

/**
 * Card with a header (icon, title, subtitle and arrow) and an inner layout that opens and closes
 * under it. Configured from the ExpandableCardView XML attributes.
 */
class ExpandableCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ExpandableCardviewBinding =
        ExpandableCardviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String? = null
    private var subTitle: String? = null
    private var iconDrawable: Drawable? = null
    private var innerView: View? = null
    private var innerViewRes: Int = -1
    private var expandOnClick = false
    private var startExpanded = false
    private var isExpanded: Boolean = false
    private var isExpanding: Boolean = false
    private var isCollapsing: Boolean = false
    private var previousHeight = 0
    private var listener: OnExpandedListener? = null
    var animDuration: Long = DEFAULT_ANIM_DURATION.toLong()

    init {
        if (attrs != null) {
            initAttributes(context, attrs)
        }
    }

    fun isExpanded(): Boolean = isExpanded

    private val isMoving: Boolean
        get() = isExpanding || isCollapsing

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        title = typedArray.getString(R.styleable.ExpandableCardView_titleView)
        subTitle = typedArray.getString(R.styleable.ExpandableCardView_subTitleView)
        iconDrawable = typedArray.getDrawable(R.styleable.ExpandableCardView_iconView)
        innerViewRes = typedArray.getResourceId(R.styleable.ExpandableCardView_innerLayout, -1)
        expandOnClick = typedArray.getBoolean(R.styleable.ExpandableCardView_expandOnClick, false)
        animDuration = typedArray.getInteger(
            R.styleable.ExpandableCardView_animDuration,
            DEFAULT_ANIM_DURATION
        ).toLong()
        startExpanded = typedArray.getBoolean(R.styleable.ExpandableCardView_startExpanded, false)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title?.let { binding.cardTitle.text = it }
        subTitle?.let { binding.cardSubTitle.text = it }
        if (iconDrawable != null) {
            binding.cardIcon.visibility = View.VISIBLE
            binding.cardIcon.setImageDrawable(iconDrawable)
        }
        if (innerViewRes != -1) {
            setInnerView(innerViewRes)
        }
        elevation = AppUtils().convertDpToPixels(context, 4f)
        if (startExpanded) {
            val duration = animDuration
            animDuration = 0
            expand()
            animDuration = duration
        }
        if (expandOnClick) {
            binding.cardHeader.setOnClickListener(defaultClickListener)
            binding.cardArrow.setOnClickListener(defaultClickListener)
        }
    }

    private val defaultClickListener = OnClickListener {
        if (isExpanded) collapse() else expand()
    }

    fun setTitle(title: String?) {
        this.title = title
        binding.cardTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
        binding.cardSubTitle.text = subTitle
    }

    fun setOnExpandedListener(listener: OnExpandedListener) {
        this.listener = listener
    }

    fun setOnExpandedListener(method: (view: View, isExpanded: Boolean) -> Unit) {
        this.listener = OnExpandedListener { v, isExpanded -> method(v, isExpanded) }
    }

    fun removeOnExpandedListener() {
        listener = null
    }

    fun interface OnExpandedListener {
        fun onExpandChanged(v: View, isExpanded: Boolean)
    }

    fun expand() {
        val currentHeight = binding.cardLayout.height
        if (!isMoving) {
            previousHeight = currentHeight
        }
        binding.cardLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val heightChange: Int = binding.cardLayout.measuredHeight - currentHeight
        if (heightChange != 0) {
            animateViews(currentHeight, heightChange, EXPANDING)
        }
    }

    fun collapse() {
        val currentHeight = binding.cardLayout.measuredHeight
        if (currentHeight - previousHeight != 0) {
            animateViews(currentHeight, currentHeight - previousHeight, COLLAPSING)
        }
    }

    private fun animateViews(initialHeight: Int, distance: Int, animationType: Int) {
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    isExpanding = false
                    isCollapsing = false
                    listener?.onExpandChanged(binding.cardLayout, animationType == EXPANDING)
                }
                val height = if (animationType == EXPANDING) LayoutParams.WRAP_CONTENT
                else (initialHeight - distance * interpolatedTime).toInt()
                binding.cardLayout.layoutParams.height = height
                binding.cardContainer.layoutParams.height = height
                binding.cardContainer.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }

        val arrowAnimation = if (animationType == EXPANDING) RotateAnimation(
            0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ) else RotateAnimation(
            180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        arrowAnimation.fillAfter = true
        arrowAnimation.duration = animDuration

        animation.duration = animDuration
        isExpanding = animationType == EXPANDING
        isCollapsing = animationType == COLLAPSING

        startAnimation(animation)
        binding.cardArrow.startAnimation(arrowAnimation)
        isExpanded = animationType == EXPANDING
    }

    private fun setInnerView(resId: Int) {
        binding.cardStub.layoutResource = resId
        innerView = binding.cardStub.inflate()
    }

    companion object {
        private const val EXPANDING = 1
        private const val COLLAPSING = 0
        private const val DEFAULT_ANIM_DURATION = 350
    }
}
