/*
 * Wraps the prediction feed title layout as the only child of a NestedScrollView, so it can take
 * part in nested scrolling like the empty-state view.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.dorsavex.auction.R

class AuctionPredictionFeedTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.yit_auction_layout_prediction_feed_title, this, false))
    }
}
