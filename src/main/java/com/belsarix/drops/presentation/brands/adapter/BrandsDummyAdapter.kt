/*
 * Shows one brand_dummy_item row per entry in products. Binding sets nothing, so each row shows
 * only what its layout holds, and only the size of the list matters.
 */
package com.belsarix.drops.presentation.brands.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.category.Category

/**
 * The Category entries themselves are never read.
 */
class BrandsDummyAdapter(val products: ArrayList<Category>) :
    RecyclerView.Adapter<BrandsDummyAdapter.DummyBrandsViewHolder>() {

    inner class DummyBrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DummyBrandsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.brand_dummy_item, parent, false)
        return DummyBrandsViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: DummyBrandsViewHolder, position: Int) {

    }


}
