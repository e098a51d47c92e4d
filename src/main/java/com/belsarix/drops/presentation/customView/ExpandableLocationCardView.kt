/*
 * A card whose body height is animated open and closed, with a header, an optional inner layout
 * inflated into a stub, and setters for a country name, image and gradient overlay. The init block
 * inflates the binding and reads styled attributes, and onFinishInflate then applies them,
 * inflating the inner layout and expanding at once if startExpanded is set. expand stores the
 * body's current height in previousHeight and animates to its measured full height, and collapse
 * animates back down to that stored height. animateViews shares the isExpanding and isCollapsing
 * flags with expand and reports the final frame to the registered OnExpandedListener.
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
import com.belsarix.drops.databinding.ExpandableLocationCardviewBinding
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show

class ExpandableLocationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Layout resource inflated into the stub; -1, the default read in initAttributes, means no
     * inner layout.
     */
    private var innerViewRes = 0
    private var expandOnClick: Boolean = false
    /**
     * Duration in milliseconds given to each height animation; 350 unless the animDuration
     * attribute or a caller sets it.
     */
    var animDuration: Long = DEFAULT_ANIM_DURATION.toLong()
    /**
     * Set by animateViews as soon as an animation starts, not when it ends.
     */
    var isExpanded: Boolean = false
        private set
    private var typedArray: TypedArray? = null
    /**
     * True while an animation runs; both flags are cleared on the final frame, and expand reads
     * them through isMoving.
     */
    private var isExpanding: Boolean = false
    private var isCollapsing: Boolean = false
    private var title: String? = null
    private var subTitle: String? = null
    private var iconDrawable: Drawable? = null
    private var startExpanded: Boolean = false
    private lateinit var _binding: ExpandableLocationCardviewBinding


    /**
     * The binding is inflated before attributes are read; attributes are only stored here and
     * applied later in onFinishInflate.
     */
    init {
        initView(context)

        if (attrs != null) {
            initAttributes(context, attrs)
        }

    }

    /**
     * Written by both setDisabled and setViewDisabled.
     */
    private var disabled: Boolean = false
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    fun getDisabled(): Boolean {
        return this.disabled
    }

    private fun isMoving() = isExpanding || isCollapsing

    private fun initView(context: Context) {
        _binding =
            ExpandableLocationCardviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Copies each attribute into a field and then recycles the TypedArray; resource ids default to
     * -1, booleans to false, and the duration falls back to 350.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet) {

        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableCardView
        )
        typedArray?.run {
            title = getString(R.styleable.ExpandableCardView_titleView)
            subTitle = getString(R.styleable.ExpandableCardView_subTitleView)
            iconDrawable = getDrawable(R.styleable.ExpandableCardView_iconView)
            innerViewRes = getResourceId(R.styleable.ExpandableCardView_innerLayout, -1)
            expandOnClick =
                getBoolean(R.styleable.ExpandableCardView_expandOnClick, false)
            animDuration =
                getInteger(
                    R.styleable.ExpandableCardView_animDuration,
                    DEFAULT_ANIM_DURATION
                ).toLong()
            startExpanded =
                getBoolean(R.styleable.ExpandableCardView_startExpanded, false)

        }
        typedArray?.recycle()
    }

    /**
     * Runs after the XML children are inflated, so the stored attributes are applied here rather
     * than in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The header is made visible only when an icon attribute was supplied.
        if (iconDrawable != null) {
            _binding.cardHeader.visibility = View.VISIBLE
        }
        setInnerView(innerViewRes)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Elevation of 4dp converted to pixels; the property exists only from API 21.
            elevation = AppUtils().convertDpToPixels(context, 4f)
        }
        // Zero duration makes the first expansion immediate; animDuration stays 0 for later calls
        // unless it is reassigned.
        if (startExpanded) {
            animDuration = 0
            expand()
        }
        // The header gets the click listener only when expandOnClick was set.
        if (expandOnClick) {
            _binding.cardHeader.setOnClickListener(defaultClickListener)
        }
    }

    private val defaultClickListener = OnClickListener { }

    /**
     * Remove the click listener from the card header
     */
    fun hideArrow() {
        _binding.cardHeader.setOnClickListener(null)
    }

    /**
     * Body height recorded before the latest expansion; collapse animates back to this value.
     */
    private var previousHeight: Int = 0

    fun expand() {
        val previousHeight = _binding.cardLayout.height
        // While an animation runs, the stored height is kept, so expanding mid-collapse does not
        // record a partial height as the collapsed size.
        if (!isMoving())
            this.previousHeight = previousHeight
        _binding.cardLayout.measure(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Distance to grow: for a body 200px tall that measures 600px, this is 400; zero means it
        // is already at full height, so no animation starts.
        val targetHeight = _binding.cardLayout.measuredHeight - previousHeight
        if (targetHeight != 0) {
            animateViews(
                previousHeight,
                targetHeight,
                EXPANDING,
                true
            )
        }
    }

    /**
     * Same measurement as expand, but it never updates previousHeight and passes animateButton =
     * false, so the listener is told false on completion.
     */
    fun expandViewWithoutAnimation() {
        val previousHeight = _binding.cardLayout.height

        _binding.cardLayout.measure(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val targetHeight = _binding.cardLayout.measuredHeight - previousHeight
        if (targetHeight != 0) {
            animateViews(previousHeight, targetHeight, EXPANDING, false)
        }

    }

    /**
     * Starts from the last measured height: measured 600 with previousHeight 200 gives a distance
     * of 400, shrinking to 200 by the final frame.
     */
    fun collapse() {
        val targetHeight =
            _binding.cardLayout.measuredHeight - previousHeight
        if (targetHeight != 0) {
            animateViews(
                _binding.cardLayout.measuredHeight,
                _binding.cardLayout.measuredHeight - this.previousHeight,
                COLLAPSING,
                true
            )
        }
    }

    /**
     * Builds a height animation on this view; animateButton selects whether a header rotation is
     * prepared and, when expanding, the value passed to the listener.
     */
    private fun animateViews(
        initialHeight: Int,
        distance: Int,
        animationType: Int,
        animateButton: Boolean
    ) {
        val collapseExpandAnimation: Animation = object : Animation() {

            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // On the final frame the flags are cleared before notifying, so a listener that
                // calls expand sees no running animation.
                if (interpolatedTime == 1f) {
                    isExpanding = false
                    isCollapsing = false
                    listener?.apply {
                        if (animationType == EXPANDING) {
                            onExpandChanged(
                                _binding.cardLayout, animateButton
                            )
                        } else {
                            onExpandChanged(
                                _binding.cardLayout, false
                            )
                        }
                    }
                }

                // Expansion sets WRAP_CONTENT on every frame, so the body takes its full content
                // height at once; collapse interpolates, for example at 0.5 with initial 600 and
                // distance 400 the height is 400.
                val height: Int = if (animationType == EXPANDING) {
                    LayoutParams.WRAP_CONTENT
                } else {
                    (initialHeight - distance * interpolatedTime).toInt()
                }
                _binding.cardLayout.layoutParams.height = height
                // Body and container heights are both updated so the surrounding layout shrinks
                // along with the body.
                _binding.cardContainer.requestLayout()
                _binding.cardContainer.layoutParams.height =
                    if (animationType == EXPANDING) {
                        LayoutParams.WRAP_CONTENT
                    } else {
                        (initialHeight - distance * interpolatedTime).toInt()
                    }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // A 180-degree rotation around the centre, reversed when collapsing; fillAfter keeps the
        // final angle.
        if (animateButton) {

            val rotateAnimation = if (animationType == EXPANDING) RotateAnimation(
                0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            else
                RotateAnimation(
                    180f, 0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
            rotateAnimation.fillAfter = true
            rotateAnimation.duration = animDuration

        }
        collapseExpandAnimation.duration = animDuration
        // Flags are set before startAnimation so isMoving reports true for calls made while it
        // runs.
        isExpanding = animationType == EXPANDING
        isCollapsing = animationType == COLLAPSING
        startAnimation(collapseExpandAnimation)
        Log.d(
            "SO",
            "Started animation: " + if (animationType == EXPANDING) "Expanding" else "Collapsing"
        )
        isExpanded = animationType == EXPANDING
    }


    /**
     * Single listener; a new registration replaces the previous one.
     */
    private var listener: OnExpandedListener? = null

    /**
     * Set the [OnExpandedListener] for this view
     *
     * @param listener The listener
     */
    fun setOnExpandedListener(listener: OnExpandedListener) {
        this.listener = listener
    }

    /**
     * Set the [OnExpandedListener] for this view in kotlin lambda
     *
     * @param method lambda invoked on expand change
     */

    fun setOnExpandedListener(method: (view: View, expanded: Boolean) -> Unit) {
        // Wraps the lambda so both registration forms share the same field.
        this.listener = object : OnExpandedListener {
            override fun onExpandChanged(v: View, isExpanded: Boolean) {
                method(v, isExpanded)
            }
        }
    }

    /**
     * Remove the expand listener
     */
    fun removeOnExpandedListener() {
        this.listener = null
    }

    companion object {
        /**
         * Values of animationType passed to animateViews.
         */
        private const val COLLAPSING = 0
        private const val EXPANDING = 1
        private const val DEFAULT_ANIM_DURATION = 350
    }

    fun setCountryName(name: String?) {
        _binding.countryNameTv.text = name
    }

    fun showGradiant(isShowGradiant: Boolean) {
        _binding.gradiantView.run {
            if (isShowGradiant) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Glide loads the given string model asynchronously into the location image view, tied to this
     * view's context.
     */
    fun setCountryImage(image: String?) {
        Glide.with(context)
            .load(image)
            .into(_binding.locationIv)
    }


    fun setViewDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    private var innerView: View? = null

    /**
     * Registers the listener on both the header and the card itself, so either area triggers it;
     * passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        _binding.cardHeader.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    /**
     * A ViewStub can be inflated only once; this is called from onFinishInflate.
     */
    private fun setInnerView(resId: Int) {
        if (resId == -1) return
        _binding.cardStub.layoutResource = resId
        innerView = _binding.cardStub.inflate()
    }

    /**
     * Declared as a fun interface so Kotlin callers can also pass a lambda directly.
     */
    fun interface OnExpandedListener {
        fun onExpandChanged(v: View, isExpanded: Boolean)
    }
}
