/*
 * A RelativeLayout that, on construction, inflates the loading dialog layout and attaches it as
 * its child, keeping the binding in a private field; it has no other behaviour.
 */
package com.belsarix.drops.presentation.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.belsarix.drops.databinding.LoadingDialogLayoutBinding

class LoadingDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var _binding: LoadingDialogLayoutBinding


    init {
        initView(context)
    }

    private fun initView(context: Context) {
        _binding = LoadingDialogLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
