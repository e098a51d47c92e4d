/*
 * Shows suggested collection names as a vertical list of tappable text rows and reports a tapped
 * name to whatever SuggestedNamesListener is set. The adapter keeps its own copy of the names,
 * which updateSelectedNames replaces as a whole.
 */
package com.belsarix.drops.presentation.wishList.createCollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.databinding.ItemSuggestedCollectionNameBinding
import com.belsarix.drops.presentation.base.listener.SuggestedNamesListener

class SuggestedCollectionNamesAdapter() :
    RecyclerView.Adapter<SuggestedCollectionNamesAdapter.SuggestedCollectionNamesViewHolder>() {
    /**
     * Owned copy, so later changes to the list passed in do not change what is shown.
     */
    private val suggestedNames = ArrayList<String>()
    var listener: SuggestedNamesListener? = null

    inner class SuggestedCollectionNamesViewHolder(private val binder: ItemSuggestedCollectionNameBinding) :
        RecyclerView.ViewHolder(binder.root) {
        fun bind(name: String) {
            binder.collectionNameTextView.text = name
            binder.collectionNameTextView.setOnClickListener {
                // The listener is read at tap time, so one set after binding still gets clicks;
                // with none set the tap does nothing.
                listener?.onSuggestedNamSelected(name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedCollectionNamesViewHolder {
        return SuggestedCollectionNamesViewHolder(
            ItemSuggestedCollectionNameBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SuggestedCollectionNamesViewHolder, position: Int) {
        holder.bind(suggestedNames[position])
    }

    override fun getItemCount() = suggestedNames.size


    /**
     *  updating current data display
     */
    fun updateSelectedNames(names: List<String>) {
        suggestedNames.clear()
        suggestedNames.addAll(names)
        // Every row may have changed, so the whole list is rebound rather than diffed.
        notifyDataSetChanged()
    }
}
