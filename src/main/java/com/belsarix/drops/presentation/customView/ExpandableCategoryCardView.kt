/*
 * A LinearLayout that inflates a card with a header and a collapsible body, and reads its title,
 * icon, inner layout, click-to-expand flag, animation duration and start state from XML
 * attributes. expand measures the body at full content height and collapse shrinks it back to
 * previousHeight, the height saved before the last expansion began. Both go through animateViews,
 * which sets the motion flags and isExpanded and runs a height Animation. The registered
 * OnExpandedListener is told the final state when that animation reaches its end.
 */
package com.belsarix.drops.presentation.customView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ExpandableCategoryCardviewBinding
import com.belsarix.drops.presentation.utils.setColoredQueryText
import com.belsarix.drops.utilities.AppUtils

class ExpandableCategoryCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var _binding: ExpandableCategoryCardviewBinding? = null
    /**
     * _binding is assigned only in initView, which runs in init, so this getter returns non-null
     * after construction.
     */
    private val binding get() = _binding!!


    private lateinit var typedArray: TypedArray
    private var title: String? = null
    private var subTitle: String? = null
    private var iconDrawable: Drawable? = null
    private var innerView: View? = null
    private var innerViewRes: Int = 0
    private var expandOnClick = false
    private var isExpanded: Boolean = false
    private var isExpanding: Boolean = false
    private var isCollapsing: Boolean = false
    private var listener: OnExpandedListener? = null
    var disabled = false
    private var startExpanded = false
    /**
     * Body height recorded when an expansion starts with no animation running; collapse animates
     * back to it.
     */
    private var previousHeight = 0
    var animDuration: Long = DEFAULT_ANIM_DURATION.toLong()

    init {
        initView(context)
        if (attrs != null) {
            initAttributes(context, attrs)
        }
    }

    fun isExpanded(): Boolean = isExpanded


    /**
     * Both flags are cleared only when applyTransformation sees interpolatedTime reach 1.
     */
    private val isMoving: Boolean
        get() = isExpanding || isCollapsing

    private fun initView(context: Context) {
        _binding = ExpandableCategoryCardviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        title = typedArray.getString(6)
        subTitle = typedArray.getString(5)
        iconDrawable = typedArray.getDrawable(2)
        innerViewRes =
            typedArray.getResourceId(3, -1)
        expandOnClick = typedArray.getBoolean(1, false)
        animDuration =
            typedArray.getInteger(0, DEFAULT_ANIM_DURATION)
                .toLong()
        startExpanded =
            typedArray.getBoolean(4, false)
        // The array is recycled here, so typedArray must not be read after this call.
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no icon attribute, the header keeps whatever visibility the layout gives it.
        if (iconDrawable != null) {
            binding.cardHeader.visibility = View.VISIBLE
        }
        // A ViewStub can be inflated only once, so the inner view is set up here and nowhere else.
        setInnerView(innerViewRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = AppUtils().convertDpToPixels(context, 4f)
        }
        // A zero duration makes the first expansion complete at once. animDuration stays 0
        // afterwards, so later expand and collapse calls also run with zero duration.
        if (startExpanded) {
            animDuration = 0
            expand()
        }
        if (expandOnClick) {
            binding.cardHeader.setOnClickListener(defaultClickListener)
        }
    }

    /**
     * Only removes the header click listener, so header taps stop toggling; no view is hidden
     * here.
     */
    fun hideArrow() {
        binding.cardHeader.setOnClickListener(null)
    }

    fun expand() {
        val currentHeight = binding.cardLayout.height
        // Skipped mid-animation so that re-expanding during a collapse does not save a
        // half-collapsed height.
        if (!isMoving) {
            previousHeight = currentHeight
        }
        // An exact current width with an unspecified height yields the body's full content height.
        binding.cardLayout.measure(
            View.MeasureSpec.makeMeasureSpec(binding.cardLayout.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Example: current 120, measured 300 gives a change of 180. A change of 0 starts no
        // animation and leaves isExpanded untouched.
        val heightChange: Int = binding.cardLayout.measuredHeight - currentHeight
        if (heightChange != 0) {
            animateViews(currentHeight, heightChange, EXPANDING, true)
        }
    }

    /**
     * Same path as expand, but animateButton is false, so no rotation is built; the height
     * animation still uses animDuration.
     */
    fun expandViewWithoutAnimation() {
        val currentHeight = binding.cardLayout.height
        if (!isMoving) {
            previousHeight = currentHeight
        }
        binding.cardLayout.measure(
            View.MeasureSpec.makeMeasureSpec(binding.cardLayout.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val heightChange: Int = binding.cardLayout.measuredHeight - currentHeight
        if (heightChange != 0) {
            animateViews(currentHeight, heightChange, EXPANDING, false)
        }

    }

    fun collapse() {
        val currentHeight = binding.cardLayout.measuredHeight
        // Example: measured 300, previous 120 gives distance 180, and each frame sets 300 − 180·t,
        // ending at 120.
        val heightChange = currentHeight - previousHeight
        if (heightChange != 0) {
            animateViews(currentHeight, currentHeight - previousHeight, COLLAPSING, true)
        }
    }

    /**
     * isExpanded is set when an animation starts, so a second tap during an expansion collapses.
     * Taps are ignored while disabled is true.
     */
    private val defaultClickListener = OnClickListener {
        if (!disabled) {
            if (isExpanded) collapse()
            else expand()
        }
    }

    private fun animateViews(
        initialHeight: Int,
        distance: Int,
        animationType: Int,
        animateButton: Boolean,
    ) {
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Runs once at the final frame: it clears the motion flags and reports true for an
                // expansion and false for a collapse.
                if (interpolatedTime == 1f) {
                    isExpanding = false
                    isCollapsing = false
                    if (listener != null) {
                        if (animationType == EXPANDING) {
                            listener?.onExpandChanged(binding.cardLayout, true)
                        } else {
                            listener?.onExpandChanged(binding.cardLayout, false)
                        }
                    }
                }
                // Expanding sets WRAP_CONTENT on every frame, so the body takes its full size
                // immediately; only collapsing interpolates the height.
                binding.cardLayout.layoutParams.height =
                    if (animationType == EXPANDING) LayoutParams.WRAP_CONTENT
                    else (initialHeight - distance * interpolatedTime).toInt()
                binding.cardContainer.requestLayout()
                binding.cardContainer.layoutParams.height =
                    if (animationType == EXPANDING) LayoutParams.WRAP_CONTENT
                    else (initialHeight - distance * interpolatedTime).toInt()
            }

            // Returning true tells the framework this animation changes the view's bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        val rotateAnim = if (animateButton) {
            if (animationType == EXPANDING) RotateAnimation(0f,
                180f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f) else RotateAnimation(180f,
                0f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f)
        } else {
            null
        }
        rotateAnim?.fillAfter = true
        rotateAnim?.duration = animDuration

        a.duration = animDuration
        // The flags are set before startAnimation, so isMoving is true for any expand call made
        // while it runs.
        isExpanding = animationType == EXPANDING
        isCollapsing = animationType == COLLAPSING

        startAnimation(a)
        Log.d("SO",
            "Started animation: ${if (animationType == EXPANDING) "Expanding" else "Collapsing"}")
        // Updated when the animation starts, so isExpanded() reports the target state during the
        // animation.
        isExpanded = animationType == EXPANDING
    }

    fun setOnExpandedListener(listener: OnExpandedListener) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in an OnExpandedListener. Only one listener is held, so this replaces any
     * earlier one.
     */
    fun setOnExpandedListener(method: (view: View, isExpanded: Boolean) -> (Unit)) {
        this.listener = OnExpandedListener { v, isExpanded -> method(v, isExpanded) }
    }

    fun removeOnExpandedListener() {
        listener = null
    }

    fun interface OnExpandedListener {
        fun onExpandChanged(v: View, isExpanded: Boolean)
    }

    fun setCategoryName(name: String?, query: String?) {
        this.binding.categoryNameTv.setColoredQueryText(name,
            query)
    }

    /**
     * Glide shows the placeholder while loading, when the load fails, and when image is null.
     */
    fun setCategoryImage(image: String?) {
        Glide.with(context)
            .load(image)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .fallback(R.drawable.ic_placeholder)
            .into(binding.categoryIv)
    }

    /**
     * Only blocks the default header toggle; direct expand and collapse calls still run.
     */
    fun setViewDisabled(newDisabled: Boolean) {
        this.disabled = newDisabled
    }

    private fun setInnerView(resId: Int) {
        binding.cardStub.layoutResource = resId
        innerView = binding.cardStub.inflate()
    }


    /**
     * Setting this on the header replaces the defaultClickListener installed in onFinishInflate.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.cardHeader.setOnClickListener(listener)
        super.setOnClickListener(listener)
    }

    companion object {
        /**
         * Compared against animationType in animateViews to choose the direction.
         * DEFAULT_ANIM_DURATION, in milliseconds, applies when the attribute is absent.
         */
        private const val EXPANDING = 1
        private const val COLLAPSING = 0
        private const val DEFAULT_ANIM_DURATION = 350
    }
}
