/*
 * Lists recent search strings, with the last one in the input shown first, and passes the tapped
 * string to a listener. Callers push data through setRecentSearches, which replaces the list and
 * redraws all rows. The click listener can be set before or after that, because each click reads
 * the field when it happens.
 */
package com.belsarix.drops.presentation.products.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.databinding.RecentSearchListitemBinding

class RecentSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recentSearches: ArrayList<String> = ArrayList()

    /**
     * Stays null until setOnRecentSearchItemClickListener is called, so clicks before then do
     * nothing.
     */
    private var onRecentSearchItemClickListener: ((String) -> Unit)? = null

    inner class RecentSearchViewHolder(
        private val binding: RecentSearchListitemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recentSearch: String) {
            binding.recentSearchItem.text = recentSearch
            binding.root.setOnClickListener {
                onRecentSearchItemClickListener?.invoke(recentSearch)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RecentSearchListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentSearchViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates RecentSearchViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentSearchViewHolder).bind(recentSearches[position])
    }

    override fun getItemCount(): Int = recentSearches.size

    fun setRecentSearches(recentSearches: ArrayList<String>) {
        // Reverses into a new list, so ["a","b","c"] is shown as c, b, a, and later changes to the
        // caller's list do not reach the adapter.
        this.recentSearches = ArrayList(recentSearches.reversed())
        // No item-level diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnRecentSearchItemClickListener(onRecentSearchItemClickListener:(String) -> Unit) {
        this.onRecentSearchItemClickListener = onRecentSearchItemClickListener
    }
}
