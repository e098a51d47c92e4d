/*
 * Lists brand filter values as selectable rows with a round image and a label, and filters them by
 * a text query. The full brandsList is kept as given; filtering only swaps searchResultBrands,
 * which item count, binding and clicks all read, so positions always refer to the visible list. A
 * click stores selectedItem, tells the listener and rebinds every row so only the selected brand
 * is highlighted.
 */
package com.belsarix.drops.presentation.products.sort

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.product.FilterValue
import de.hdodenhof.circleimageview.CircleImageView

class BrandsExpandableAdapter(
    private val context: Context,
    private val brandsList: ArrayList<FilterValue>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<BrandsExpandableAdapter.BrandsViewHolder>(), Filterable {
    /**
     * Starts as the same list object as brandsList and is replaced in publishResults; it is never
     * edited in place.
     */
    var searchResultBrands = brandsList
    /**
     * Holds one brand at a time and is set only by a click, so the highlight survives filtering
     * because binding matches on value rather than position.
     */
    var selectedItem: FilterValue? = null
    fun getList() = searchResultBrands

    inner class BrandsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val categoryImage: CircleImageView = itemView.findViewById(R.id.category_image)
        val brandName: TextView = itemView.findViewById(R.id.brand_name)

        /**
         * Ignores NO_POSITION and a tap on the brand already selected (compared with equals). The
         * listener gets the position in the filtered list before selectedItem changes, then
         * notifyDataSetChanged rebinds all rows to move the highlight.
         */
        override fun onClick(p0: View?) {
            adapterPosition.let { position ->
                if (position != RecyclerView.NO_POSITION && selectedItem != searchResultBrands[position]) {
                    listener.onBrandItemClick(position, searchResultBrands[position])
                    selectedItem = searchResultBrands[position]
                    notifyDataSetChanged()
                }
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    interface OnItemClickListener {
        fun onBrandItemClick(position: Int, filterValue: FilterValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.brand_selectable_item, parent, false)
        return BrandsViewHolder(v)
    }

    override fun getItemCount() = searchResultBrands.size

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        searchResultBrands[position].let {
            // The same placeholder shows while loading, on a load error and when imageUrl is null.
            Glide
                .with(context)
                .load(it.imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .fallback(R.drawable.ic_placeholder)
                .into(holder.categoryImage)
            holder.brandName.text = it.label

            // Matching on value keeps the highlight on the right row after filtering: a brand at
            // position 5 in the full list that becomes position 0 is still highlighted.
            if (selectedItem != null && selectedItem?.value == searchResultBrands[position].value) {
                holder.brandName.setTextColor(context.getColor(R.color.primary))
                holder.categoryImage.borderColor = context.getColor(R.color.primary)
            } else {
                holder.brandName.setTextColor(Color.BLACK)
                holder.categoryImage.borderColor = Color.GRAY
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. An empty query returns brandsList itself;
             * otherwise the match is a case-insensitive substring, so "NI" keeps both "Nike" and
             * "Uniqlo".
             */
            override fun performFiltering(p0: CharSequence?): FilterResults {
                val charString = p0.toString()
                val result = if (charString.isEmpty()) {
                    brandsList
                } else {
                    val filteredList = ArrayList<FilterValue>()
                    brandsList.forEach {
                        // Every label must be non-null here, since the !! throws on a null label.
                        if (it.label!!.lowercase().contains(charString.lowercase())) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }
                return FilterResults().apply {
                    values = result
                }
            }

            /**
             * Replaces searchResultBrands with the result from performFiltering on the main thread
             * before notifying.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(p0: CharSequence?, filterResults: FilterResults?) {
                (filterResults?.values as? ArrayList<FilterValue>)?.let { searchResultBrands = it }
                // Runs even when the cast fails and searchResultBrands keeps its old list.
                notifyDataSetChanged()
            }

        }
    }
}
