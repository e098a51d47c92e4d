/*
 * Shows region names in spinner rows built from the spinner_item layout and blocks picking of the
 * first entry.
 */
package com.belsarix.drops.presentation.settings.editAddress

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.belsarix.drops.R

class RegionsAdapter(
    private val regionsList: ArrayList<String>,
    context: Context
) :
    ArrayAdapter<String>(context, R.layout.spinner_item, regionsList) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds only if the spinner_item root is a TextView; the row comes back
        // unchanged.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        return view
    }

    // The first entry acts as a placeholder and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        // For example, position 0 returns false, while positions 1 and up return true.
        return if (position == 0) false else true
    }
}
