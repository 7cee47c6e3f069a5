/*
 * Builds a horizontal row of up to four schedule thumbnails for one activity card. Each thumbnail
 * gets the same computed width, and 6 dp spacer views sit between them. bindLotAuctionInfos
 * rebuilds the row on every call. createItemView fills each AuctionChannelScheduleItemView,
 * reports it through ScheduleBriefInfoListener.onItemExposed and attaches a ScheduleClickListener.
 * A click reports onItemClicked with the same card index, item and position, then opens the item's
 * venuePageUrl.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2
import com.milania.utils.DensityUtils
import com.milania.common.utils.SafeClickListener
import com.milania.navigator.Navigator
import com.milania.utils.DisplayUtils

class AuctionChannelActivityCardSchedulesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fills the parent's width, wraps the content's height and lays the children out left to
     * right.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    /**
     * cardIndex and each item's position are passed unchanged to every exposure and click
     * callback.
     */
    fun bindLotAuctionInfos(
        cardIndex: Int,
        lotAuctionInfos: List<Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2>,
        auctionChannelActivityCardSchedulesSACallback: ScheduleBriefInfoListener
    ) {
        // Up to four items share the screen width left after the paddings and the three gaps
        val itemWidth = (DisplayUtils.getDisplayWidth() -
                DensityUtils.dp(12f) * 2 -
                DensityUtils.dp(7f) * 2 -
                DensityUtils.dp(10f) * 2 -
                DensityUtils.dp(6f) * 3) / 4
        // At 1080 px wide and 3 px per dp, the deductions total 228 px, so each item is 213 px
        // after integer division. Clearing first keeps a rebind from stacking new items onto old
        // ones.
        removeAllViews()
        // An empty list leaves the row empty, and entries past index 3 are never shown or
        // reported.
        if (lotAuctionInfos.isNotEmpty()) {
            addView(createItemView(itemWidth, cardIndex, lotAuctionInfos[0], 0, auctionChannelActivityCardSchedulesSACallback))
        }
        // Each later item is preceded by a spacer, so n items get n - 1 gaps, at most three, which
        // matches the width formula.
        if (lotAuctionInfos.size > 1) {
            addView(
                View(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(DensityUtils.dp(6f), ViewGroup.LayoutParams.MATCH_PARENT)
                })
            addView(createItemView(itemWidth, cardIndex, lotAuctionInfos[1], 1, auctionChannelActivityCardSchedulesSACallback))
        }
        if (lotAuctionInfos.size > 2) {
            addView(
                View(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(DensityUtils.dp(6f), ViewGroup.LayoutParams.MATCH_PARENT)
                })
            addView(createItemView(itemWidth, cardIndex, lotAuctionInfos[2], 2, auctionChannelActivityCardSchedulesSACallback))
        }
        if (lotAuctionInfos.size > 3) {
            addView(
                View(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(DensityUtils.dp(6f), ViewGroup.LayoutParams.MATCH_PARENT)
                })
            addView(createItemView(itemWidth, cardIndex, lotAuctionInfos[3], 3, auctionChannelActivityCardSchedulesSACallback))
        }
    }

    private fun createItemView(
        itemWidth: Int, cardIndex: Int, lotAuctionInfo: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2, index: Int, callback: ScheduleBriefInfoListener
    ): View {
        return AuctionChannelScheduleItemView(context).apply {
            populate(
                itemWidth,
                lotAuctionInfo.thumbnailUrl,
                lotAuctionInfo.recommendedReason
            )
            // Exposure is reported while the view is built, so every call to bindLotAuctionInfos
            // reports each shown item again.
            callback.onItemExposed(
                cardIndex,
                lotAuctionInfo,
                index
            )
            setOnClickListener(
                ScheduleClickListener(callback, cardIndex, lotAuctionInfo, index)
            )
        }
    }


    /**
     * Holds the values captured when the item view was created, so a click reports the item and
     * position that were bound then.
     */
    class ScheduleClickListener(
        private val callback: ScheduleBriefInfoListener,
        private val cardIndex: Int,
        private val lotAuctionInfo: Api_NodeAUCTIONCLIENT_LotAuctionInfoBriefNodeV2,
        private val index: Int

    ) : SafeClickListener() {

        /**
         * The click is reported before navigation starts, and the clicked view's context is used
         * to open the page.
         */
        override fun onSafeClick(v: View) {
            callback.onItemClicked(
                cardIndex,
                lotAuctionInfo,
                index
            )
            Navigator.open(lotAuctionInfo.venuePageUrl).start(v.context)
        }

    }

}
