package com.dorsavex.auction.modules.entrance.adapter

/** Statistics of the venue's banners: a banner shown, a banner tapped (with its picture and link). */
interface VenueBannerSACallback {
    fun onBannerClick(position: Int, bannerImage: String?, bannerUrl: String?)

    fun onBannerExpose(position: Int)
}
