/*
 * Wraps an inflated empty-state layout as the only child of a NestedScrollView, so the placeholder
 * can scroll inside a nested scrolling parent.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.dorsavex.auction.R

class AuctionPredictionEmptyItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        // Passing this as parent with attachToRoot false keeps the layout's root layout
        // attributes, and addView then attaches it.
        val v = LayoutInflater.from(context).inflate(R.layout.yit_auction_prediction_empty_items, this, false)
        addView(v)
    }
}
