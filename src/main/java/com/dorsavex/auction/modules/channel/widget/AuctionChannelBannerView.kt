/*
 * Hosts the banner layout inside a FrameLayout and binds no data of its own.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorsavex.auction.databinding.YitAuctionChannelAdapterLayoutBannerBinding

class AuctionChannelBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated without attaching and then added explicitly as this view's only
        // child.
        val binding = YitAuctionChannelAdapterLayoutBannerBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

}
