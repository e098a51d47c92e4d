/*
 * Feeds a ViewPager2 with banner pages that seem to loop forward without end. The section's
 * banners stay unchanged in originalBanners, while items grows. Binding the next-to-last item
 * posts a task that appends another full copy of the banners. Clicks report the index within the
 * original banners, so the listener sees the same positions as from BannerImagesAdapter.
 */
package com.belsarix.drops.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ItemFeaturedCollectionBinding
import com.belsarix.drops.domain.banners.BannerData
import com.belsarix.drops.domain.models.sections.Section

/**
 * Pages of the featured-collection slider. The slider only ever moves forward, so when it nears
 * the end the banners are appended again, which keeps it going round.
 */
class FeaturedCollectionAdapter(
    private val context: Context,
    banners: ArrayList<BannerData>,
    private val section: Section,
    private val viewPager: ViewPager2,
    private val listener: BannerImagesAdapter.OnItemClickListener
) : RecyclerView.Adapter<FeaturedCollectionAdapter.FeaturedCollectionViewHolder>() {

    private val originalBanners = ArrayList(banners)
    private val items = ArrayList(banners)

    /**
     * Example with 3 banners: items hold 3, binding position 1 posts this task, items grow to 6
     * and positions 3 to 5 are announced as inserted; the next append is triggered at position 4.
     */
    private val appendBanners = Runnable {
        val start = items.size
        items.addAll(originalBanners)
        notifyItemRangeInserted(start, originalBanners.size)
    }

    inner class FeaturedCollectionViewHolder(val binding: ItemFeaturedCollectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCollectionViewHolder {
        val binding =
            ItemFeaturedCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedCollectionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeaturedCollectionViewHolder, position: Int) {
        val banner = items[position]
        // The listener gets the position within the section's own banners, which it indexes.
        val bannerPosition = position % originalBanners.size
        Glide.with(context)
            .load(banner.image)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(holder.binding.ivFeaturedCollection)
        holder.binding.ivFeaturedCollection.setOnClickListener {
            listener.onItemClick(
                bannerPosition,
                BannerImagesAdapter.BANNER_ADAPTER,
                banner.action,
                section
            )
        }
        // The append is posted rather than run here, because RecyclerView rejects adapter changes
        // while it binds during layout. With one banner, items.size - 2 is -1, so no copy is ever
        // added and the single page stays alone.
        if (position == items.size - 2) {
            viewPager.post(appendBanners)
        }
    }
}
