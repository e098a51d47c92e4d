/*
 * Adapter base that adds an edit-mode flag and a remove-click listener slot for subclasses.
 */
package com.belsarix.drops.presentation.base

import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.presentation.base.listener.OnRemoveClickListener

abstract class EditableAdapter<T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {

    var onRemoveClickListener: OnRemoveClickListener? = null

    var isEditable = false
        private set

    /**
     * Either branch rebinds every row, even when the flag did not change.
     */
    fun enableEdit(enabled: Boolean) {
        if (enabled) {
            isEditable = true
            notifyDataSetChanged()
        } else {
            isEditable = false
            notifyDataSetChanged()
        }
    }

}
