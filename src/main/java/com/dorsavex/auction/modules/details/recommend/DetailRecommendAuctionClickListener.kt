/*
 * Handles clicks on a recommended auction card: each click first reports the card and its status
 * label to the optional listener, then navigates to the card's lotDetailUrl using the stored
 * context.
 */
package com.dorsavex.auction.modules.details.recommend

import android.content.Context
import android.view.View

import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator

class DetailRecommendAuctionClickListener(
    private val detailSimilarAuctionListener: RecommendAuctionListener?,
    private val spuCardInfo: Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo,
    private val statusName: String,
    private val context: Context
) : SafeClickListener() {
    override fun onSafeClick(v: View) {
        detailSimilarAuctionListener?.onItemClicked(spuCardInfo, statusName)
        Navigator.build(spuCardInfo.lotDetailUrl).navigate(context)
    }
}
