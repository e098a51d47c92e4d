/*
 * Builds one page view per banner for a ViewPager and loads each image with Glide behind a
 * placeholder. Taps and successful loads go to one OnItemClickListener, tagged with BANNER_ADAPTER
 * and the section, so a single listener can serve several carousels. Each page's root view is also
 * the key object the pager tracks. That is why isViewFromObject compares by identity and
 * destroyItem casts the object back to a View.
 */
package com.belsarix.drops.presentation.home.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belsarix.drops.R
import com.belsarix.drops.databinding.BannerImageBinding
import com.belsarix.drops.domain.banners.BannerData
import com.belsarix.drops.domain.models.sections.Section

/**
 * Pages of a banner carousel, one image per banner. A tap reports the banner's position and its
 * action (the tag id the products screen filters by) together with the section it belongs to.
 */
class BannerImagesAdapter(
    private val context: Context,
    private val banners: ArrayList<BannerData>,
    private val section: Section,
    private val listener: OnItemClickListener
) : PagerAdapter() {

    override fun getCount(): Int = banners.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = BannerImageBinding.inflate(LayoutInflater.from(context), container, false)
        val banner = banners[position]
        // Position and banner are captured when the page is created; the position is the page's
        // index in banners.
        binding.bannerImage.setOnClickListener {
            listener.onItemClick(position, BANNER_ADAPTER, banner.action, section)
        }
        Glide.with(context)
            .load(banner.image)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still show the error placeholder; failures are never
                // passed to the listener.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Reported each time a page is created and its image loads, never on failure;
                    // returning false leaves Glide to set the image in the view.
                    listener.onItemLoaded(position, BANNER_ADAPTER, section)
                    return false
                }
            })
            .into(binding.bannerImage)
        // Inflation used attachToRoot false, so the page is added here exactly once, as the pager
        // requires of instantiateItem.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, tagId: String?, section: Section)
        fun onItemLoaded(position: Int, adapter: String, section: Section)
    }

    companion object {
        const val BANNER_ADAPTER = "BANNER_ADAPTER"
    }
}
