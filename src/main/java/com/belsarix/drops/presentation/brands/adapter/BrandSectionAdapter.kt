/*
 * Shows a vertical list with one row per section letter, and each row holds a three-column grid of
 * categories served by its own BrandsFragmentAdapter. Clicks inside a grid come back here through
 * onItemClick, which finds the inner adapter by section name and passes position, the adapter tag
 * and that inner adapter to the outer listener. The class also serves as a SectionIndexer:
 * getSections must run before getPositionForSection, because it fills mSectionPositions and
 * sectionsTranslator, which the latter reads.
 */
package com.belsarix.drops.presentation.brands.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.presentation.brands.Helpers
import java.util.Locale

class BrandSectionAdapter(
    private val context: Context,
    private val sectionList: ArrayList<Pair<Char, ArrayList<Category>>>,
    private val mSections: ArrayList<Char>,
    private val listner: OnItemClickListener
) :
    RecyclerView.Adapter<BrandSectionAdapter.BrandsSectionViewHolder>(), BrandsFragmentAdapter.OnItemClickListener ,
    SectionIndexer {

    /**
     * Entry i holds the list position where the i-th distinct uppercase section letter first
     * appears, and it stays null until getSections runs.
     */
    private var mSectionPositions: ArrayList<Int>? = null
    /**
     * Keys are indexes into the array that getSections returns. Values are indexes into
     * mSectionPositions, as built by Helpers.sectionsHelper.
     */
    private var sectionsTranslator: HashMap<Int, Int> = hashMapOf()
    /**
     * Holds the inner adapter last bound for each section name, so that onItemClick can find it.
     */
    private var brandsAdapters: ArrayList<BrandsFragmentAdapter> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsSectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.section_item, parent, false)
        return BrandsSectionViewHolder(view)
    }

    /**
     * sectionList is the caller's own list, held by reference, so the caller also sees it emptied.
     */
    fun clearList() {
        sectionList.clear()
        brandsAdapters.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sectionList.size

    override fun onBindViewHolder(holder: BrandsSectionViewHolder, position: Int) {
        val currentItem = sectionList[position]
        holder.sectionName.text = currentItem.first.toString()

        // Each inner grid lays out three categories per row, so seven categories make three rows.
        val layoutManager = GridLayoutManager(context, 3)
        holder.sectionList.layoutManager = layoutManager

        // Passing this as the listener sends every grid click to onItemClick below.
        val brandsAdapter = BrandsFragmentAdapter(context, currentItem.first.toString(), currentItem.second,this)

        // A new inner adapter is created on every bind and replaces any earlier one for the same section.
        // onItemClick searches this list by section name.
        brandsAdapters.removeAll { it.section == currentItem.first.toString() }
        brandsAdapters.add(brandsAdapter)
        holder.sectionList.adapter = brandsAdapter
    }

    inner class BrandsSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionName: TextView = itemView.findViewById(R.id.section_title)
        val sectionList: RecyclerView = itemView.findViewById(R.id.section_recyclerView)
    }

    /**
     * Names are compared ignoring case, so a click from section "a" also reaches an adapter stored
     * as "A".
     */
    override fun onItemClick(position: Int, adapter: String, section: String) {
            brandsAdapters.forEach {
                if (it.section.equals(section, true)) {
                    listner.onItemClick(position, adapter, it)
                }
            }
    }

    /**
     * Returns the same list the adapter displays, not a copy.
     */
    fun getList() = sectionList

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, brandsAdapter: BrandsFragmentAdapter)
    }

    // Records the first position of each distinct section letter and maps the indexer's sections onto them
    override fun getSections(): Array<out Any> {
        val sections: MutableList<String> = ArrayList(mSections.size)
        val sectionsHelper: ArrayList<String> = ArrayList()
        mSectionPositions = ArrayList()
        // Example: rows with letters B, B, C at positions 0, 1 and 2 give sections ["B", "C"] and
        // positions [0, 2].
        for (i in sectionList.indices) {
            val section: String = sectionList[i].first.toString()
            // Upper-casing uses the device locale, so rows for 'b' and 'B' count as one section.
            val sectionUpper = section.uppercase(Locale.getDefault())
            if (!sections.contains(sectionUpper)) {
                sections.add(sectionUpper)
                mSectionPositions!!.add(i)
            }
        }

        for (ch in mSections) {
            sectionsHelper.add(ch.toString())
        }

        sectionsTranslator = Helpers.sectionsHelper(sections, sectionsHelper)
        // The returned labels come from mSections, not from the letters found in sectionList, and
        // sectionsTranslator links the two.
        return sectionsHelper.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Requires getSections to have run and sectionIndex to be a key in sectionsTranslator,
        // otherwise a !! throws a NullPointerException.
        return mSectionPositions!![sectionsTranslator[sectionIndex]!!]
    }

    override fun getSectionForPosition(position: Int): Int {
        // Every position reports section index 0.
        return 0
    }


}
