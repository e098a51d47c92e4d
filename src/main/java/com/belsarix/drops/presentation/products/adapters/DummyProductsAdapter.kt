/*
 * Shows one placeholder card per entry in products, using the product_dummy_item layout; the
 * products' contents are never read, so only the list size matters. The isGridLayout flag, fixed
 * at construction, decides in onBindViewHolder how each card is sized, so the same adapter serves
 * both a grid and a horizontal row.
 */
package com.belsarix.drops.presentation.products.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.product.Product

class DummyProductsAdapter (
    private val context: Context,
    val products: ArrayList<Product>,
    private val isGridLayout: Boolean):RecyclerView.Adapter<DummyProductsAdapter.DummyProductsViewHolder>() {


    inner class DummyProductsViewHolder(item: View): RecyclerView.ViewHolder(item){
        var productItem: CardView = item.findViewById(R.id.product_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DummyProductsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_dummy_item, parent, false)
        return DummyProductsViewHolder(view)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: DummyProductsViewHolder, position: Int) {
        val layoutParams = holder.productItem.layoutParams
        if(isGridLayout){
            // Grid mode: -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values, so the
            // card fills its cell's width and grows to fit its content.
            layoutParams!!.width = -1
            layoutParams.height = -2
            holder.productItem.layoutParams = layoutParams
        }else{
            // Row mode: half the screen width minus 43 pixels, e.g. a 1080 px screen gives 540 -
            // 43 = 497 px, with the card filling the row's height.
            layoutParams!!.width = context.resources.displayMetrics.widthPixels/ 2 - 43
            layoutParams.height = -1
            holder.productItem.layoutParams = layoutParams
        }

    }
}
