/*
 * Drives a looping banner carousel whose root view is cast to BannerView. bannerBinder inflates
 * each page, sizes and loads its image, and wires its click. init sets up the indicator, a change
 * listener that reports each position's exposure once, and lifecycle observation. bindBanners must
 * set bannerRatio before it passes the list to bindView, because every page reads that ratio when
 * it is bound.
 */
package com.dorsavex.auction.modules.entrance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionLayoutVenueBannerBinding
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner
import com.milania.common.image.ImageLoader
import com.milania.utils.DensityUtils
import com.milania.common.utils.ImageUrlUtils
import com.milania.common.utils.SafeClickListener
import com.milania.common.widgets.ScaleSelectableRoundImageView
import com.milania.common.widgets.looper.BannerBinder
import com.milania.common.widgets.looper.BannerChangeListener
import com.milania.common.widgets.looper.BannerView
import com.milania.common.widgets.looper.IndicatorConfig
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils
import kotlin.math.roundToInt

internal class VenueBannerViewHolder(
    binding: YitAuctionLayoutVenueBannerBinding,
    lifecycleOwner: LifecycleOwner,
    venueBannerSACallback: VenueBannerSACallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Height-to-width ratio, shared by the container and each page; bindBanners sets it.
     */
    private var bannerRatio = 0f
    private val bannerView = binding.root as BannerView<Any>
    /**
     * Display width minus 24dp; e.g. 1080px at density 3 gives 1080 - 72 = 1008px.
     */
    private val bannerWidth = DisplayUtils.getDisplayWidth() - DensityUtils.dpToPx(24f)
    /**
     * Holds the positions already reported; it is never cleared, so each position is reported at
     * most once per holder.
     */
    private val exposedPositions = mutableListOf<Int>()
    private val bannerBinder = object : BannerBinder<Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner>() {
        override fun createView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.yit_auction_layout_venue_banner_item, parent, false)
        }

        override fun bindView(view: View, data: Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner, position: Int) {
            val bannerIv = view.findViewById<ScaleSelectableRoundImageView>(R.id.sriv_banner)
            bannerIv.layoutParams = bannerIv.layoutParams.apply {
                width = bannerWidth
            }
            bannerIv.applyScale(bannerRatio)
            ImageLoader.loadImage(bannerIv, data.bannerImage)
            bannerIv.setOnClickListener(object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The SA callback fires before navigation starts, using the clicked page's
                    // position and its image and URL.
                    venueBannerSACallback.onBannerClick(position, data.bannerImage, data.bannerUrl)
                    Navigator.build(data.bannerUrl).navigate(v.context)
                }
            })
        }
    }

    init {
        bannerView.configIndicator(IndicatorConfig(6f, 2f, 3f))
        (bannerView.indicatorView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, DensityUtils.dpToPx(9f))
        bannerView.setBannerChangeListener(object : BannerChangeListener() {
            override fun onBannerChanged(position: Int, count: Int) {
                // Repeated or looping visits to a position are filtered out here.
                if (!exposedPositions.contains(position)) {
                    venueBannerSACallback.onBannerExpose(position)
                    exposedPositions.add(position)
                }
            }
        })
        // BannerView receives the owner's lifecycle events from this point on.
        lifecycleOwner.lifecycle.addObserver(bannerView)
    }

    fun bindBanners(banners: List<Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner>) {
        // The ratio comes from the first banner's image URL, with the default value passed as
        // fallback; an empty list uses that same default.
        bannerRatio = if (banners.isNotEmpty()) {
            ImageUrlUtils.getImageRatio(banners[0].bannerImage, 0.21367522f)
        } else {
            0.21367522f
        }
        bannerView.layoutParams = bannerView.layoutParams.apply {
            // -1 is MATCH_PARENT; the height is the display-based width times the ratio, e.g. 1008
            // × 0.5 = 504px.
            width = -1
            height = (bannerWidth * bannerRatio).roundToInt()
        }
        // The cast lets the typed binder fit BannerView<Any>.
        bannerView.bindView(bannerBinder as BannerBinder<Any>, banners)
    }
}
