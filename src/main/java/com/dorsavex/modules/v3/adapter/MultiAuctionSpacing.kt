package com.dorsavex.modules.v3.adapter

import com.milania.utils.DisplayUtils

/**
 * The gaps between the lot cards of the v3 CMS auction floors (h5AuctionThree), in pixels.
 */
object MultiAuctionSpacing {
    @JvmStatic
    fun horizontalGap(): Int = DisplayUtils.dp2px(7f)

    @JvmStatic
    fun verticalGap(): Int = DisplayUtils.dp2px(10f)
}
