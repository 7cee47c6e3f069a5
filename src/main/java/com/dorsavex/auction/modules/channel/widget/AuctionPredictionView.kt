/*
 * Vertical section container that inflates its layout into itself and bolds the section title; it
 * has no methods that take data, so it only sets up the layout.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorsavex.auction.R
import com.dorsavex.auction.databinding.YitAuctionViewAuctionPredictionBinding

class AuctionPredictionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: YitAuctionViewAuctionPredictionBinding

    init {
        mutableListOf<Any>()
        orientation = VERTICAL
        // RelativeLayout params are set on this view itself, with full width and content height.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = YitAuctionViewAuctionPredictionBinding.bind(LayoutInflater.from(context).inflate(R.layout.yit_auction_view_auction_prediction, this, true))
        binding.tvPredictionTitle.paint.isFakeBoldText = true
    }

}
