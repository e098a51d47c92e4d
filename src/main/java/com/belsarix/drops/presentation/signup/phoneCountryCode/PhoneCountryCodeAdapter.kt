/*
 * Fills the country list view with rows that show each country's name and flag, and filters them
 * by name. countriesList is the full list and the filter always works on it. searchResultCountries
 * is what getCount, getItem and getView read. publishResults replaces searchResultCountries with
 * the filtered list and redraws the rows.
 */
package com.belsarix.drops.presentation.signup.phoneCountryCode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.blongho.country_data.Country
import com.belsarix.drops.R

class PhoneCountryCodeAdapter(
    val context: Context,
    var countriesList: List<Country>
) : BaseAdapter(), Filterable {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * At first this is the same list as countriesList, so nothing is filtered. Each published
     * filter result then replaces it.
     */
    var searchResultCountries = countriesList

    override fun getCount(): Int = searchResultCountries.size
    override fun getItem(position: Int): Any = searchResultCountries[position]
    /**
     * The id is the row position, not anything stored in the country, so it changes whenever a
     * search changes the rows.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        // A recycled row already carries its ItemHolder in its tag, so findViewById runs only when
        // a new row is inflated.
        if (convertView == null) {
            val rowView = inflater.inflate(R.layout.phone_country_code_item, parent, false)

            holder = ItemHolder(rowView)
            view = rowView
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }

        holder.phoneCodeTextView.text = searchResultCountries[position].name
        holder.flagImage.setBackgroundResource(searchResultCountries[position].flagResource)

        return view
    }

    private class ItemHolder(row: View) {
        val phoneCodeTextView: TextView = row.findViewById(R.id.phone_code_text)
        val flagImage: ImageView = row.findViewById(R.id.flag_image)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query keeps every country. Otherwise a name matches when it contains
                // the query, ignoring case. For example, "UNI" matches a name starting "United",
                // because both are lowercased first.
                val charString = constraint.toString()
                val filteredList =
                    if (charString.isEmpty()) {
                        countriesList
                    } else {
                        countriesList.filter {
                            it.name!!.lowercase().contains(charString.lowercase())
                        }
                    }
                return FilterResults().apply { values = filteredList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results carry no list of countries, the rows already shown are kept.
                searchResultCountries = results?.values as? List<Country> ?: searchResultCountries
                notifyDataSetChanged()
            }
        }
    }
}
