/*
 * Drives an expandable card. XML attributes are read in the constructor and applied to the
 * subclass's views in onFinishInflate. The header then toggles an inner layout open and closed
 * with a height animation and a rotating arrow. Subclasses supply header, layout, container and
 * stub views through abstract properties, while this class keeps only configuration and animation
 * state. expand() measures the full content height and remembers the collapsed height, which
 * collapse() later animates back to. The isExpanding and isCollapsing flags let an expand started
 * mid-animation keep the original collapsed height.
 */
package com.belsarix.drops.presentation.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.ViewStub
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belsarix.drops.R
import com.belsarix.drops.utilities.AppUtils

/**
 * Card with a header (icon, title, subtitle and arrow) and an inner layout that opens and closes
 * under it. Configured from the ExpandableCardView XML attributes; each subclass inflates its own
 * card layout and hands over its views.
 */
abstract class BaseExpandableCardView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    protected abstract val cardTitle: TextView
    protected abstract val cardSubTitle: TextView
    protected abstract val cardIcon: ImageView
    protected abstract val cardHeader: View
    protected abstract val cardArrow: View
    protected abstract val cardLayout: View
    protected abstract val cardContainer: View
    protected abstract val cardStub: ViewStub

    private var title: String? = null
    private var subTitle: String? = null
    private var iconDrawable: Drawable? = null
    private var innerView: View? = null
    /**
     * -1 means no innerLayout attribute was given, so no inner view is inflated.
     */
    private var innerViewRes: Int = -1
    private var expandOnClick = false
    private var startExpanded = false
    private var isExpanded: Boolean = false
    private var isExpanding: Boolean = false
    private var isCollapsing: Boolean = false
    /**
     * Collapsed height recorded by expand() when no animation is running; collapse() animates back
     * to it.
     */
    private var previousHeight = 0
    /**
     * Milliseconds for both the height and arrow animations; public, so callers can change it
     * after inflation.
     */
    var animDuration: Long = DEFAULT_ANIM_DURATION.toLong()

    /**
     * Only attributes are read here; the subclass's views are not touched until onFinishInflate,
     * because the subclass has not initialised them yet.
     */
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
        // Recycled straight after reading; the values live on in fields for onFinishInflate.
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title?.let { cardTitle.text = it }
        subTitle?.let { cardSubTitle.text = it }
        if (iconDrawable != null) {
            cardIcon.visibility = View.VISIBLE
            cardIcon.setImageDrawable(iconDrawable)
        }
        if (innerViewRes != -1) {
            setInnerView(innerViewRes)
        }
        // 4 dp converted to pixels for the card's shadow.
        elevation = AppUtils().convertDpToPixels(context, 4f)
        if (startExpanded) {
            // Duration is zeroed so the card opens with no visible animation, then the configured
            // duration is restored for later toggles.
            val duration = animDuration
            animDuration = 0
            expand()
            animDuration = duration
        }
        if (expandOnClick) {
            cardHeader.setOnClickListener(defaultClickListener)
            cardArrow.setOnClickListener(defaultClickListener)
        }
    }

    /**
     * Toggles on isExpanded, which animateViews sets when an animation starts, so a tap during an
     * animation reverses it.
     */
    private val defaultClickListener = OnClickListener {
        if (isExpanded) collapse() else expand()
    }

    fun setTitle(title: String?) {
        this.title = title
        cardTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
        cardSubTitle.text = subTitle
    }

    fun expand() {
        val currentHeight = cardLayout.height
        // Remember the starting height only when idle; an expand during a collapse keeps the older
        // collapsed height.
        if (!isMoving) {
            previousHeight = currentHeight
        }
        // Measure at the current width with unbounded height to get the full content height.
        // Example: collapsed at 120 px, content measures 300 px, so heightChange is 180 and the
        // layout animates from 120 to 300.
        cardLayout.measure(
            MeasureSpec.makeMeasureSpec(cardLayout.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val heightChange: Int = cardLayout.measuredHeight - currentHeight
        if (heightChange != 0) {
            animateViews(currentHeight, heightChange, EXPANDING)
        }
    }

    fun collapse() {
        // Uses the last measured height. With the example above, 300 − 120 = 180, so the layout
        // shrinks from 300 back to 120; nothing happens when the two heights match.
        val currentHeight = cardLayout.measuredHeight
        if (currentHeight - previousHeight != 0) {
            animateViews(currentHeight, currentHeight - previousHeight, COLLAPSING)
        }
    }

    private fun animateViews(initialHeight: Int, distance: Int, animationType: Int) {
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame both moving flags clear, so the next expand() records a fresh
                // collapsed height.
                if (interpolatedTime == 1f) {
                    isExpanding = false
                    isCollapsing = false
                }
                val height = if (animationType == EXPANDING) {
                    // Expansion ends at WRAP_CONTENT so the open card follows later changes in its
                    // content size.
                    if (interpolatedTime == 1f) LayoutParams.WRAP_CONTENT
                    else (initialHeight + distance * interpolatedTime).toInt()
                } else (initialHeight - distance * interpolatedTime).toInt()
                // Both heights follow the animation; only the container is asked to lay out again.
                cardLayout.layoutParams.height = height
                cardContainer.layoutParams.height = height
                cardContainer.requestLayout()
            }

            // Tells the animation framework that this animation changes the view's bounds.
            override fun willChangeBounds(): Boolean = true
        }

        val arrowAnimation = if (animationType == EXPANDING) RotateAnimation(
            0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ) else RotateAnimation(
            180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Keeps the arrow at its end angle after the rotation finishes; 180 degrees means open.
        arrowAnimation.fillAfter = true
        arrowAnimation.duration = animDuration

        animation.duration = animDuration
        isExpanding = animationType == EXPANDING
        isCollapsing = animationType == COLLAPSING

        startAnimation(animation)
        cardArrow.startAnimation(arrowAnimation)
        // Set at the start rather than the end, so state and click handling reflect the target
        // state during the animation.
        isExpanded = animationType == EXPANDING
    }

    private fun setInnerView(resId: Int) {
        cardStub.layoutResource = resId
        // A ViewStub replaces itself with the inflated layout, so this works only once per card.
        innerView = cardStub.inflate()
    }

    companion object {
        /**
         * Animation type flags passed to animateViews.
         */
        private const val EXPANDING = 1
        private const val COLLAPSING = 0
        private const val DEFAULT_ANIM_DURATION = 350
    }
}
