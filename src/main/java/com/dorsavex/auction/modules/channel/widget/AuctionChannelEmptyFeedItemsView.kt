/*
 * Shows a fixed empty-content state inside a scroll container that fills its parent, centring a
 * LoadingView set up with a message and an empty-state icon.
 */
package com.dorsavex.auction.modules.channel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.dorsavex.auction.R
import com.milania.common.widgets.LoadingView

class AuctionChannelEmptyFeedItemsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(
    context, attrs, defStyleAttr
) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val loadingView = LoadingView(context)
        // Centring works because NestedScrollView is a FrameLayout, so its child honours
        // FrameLayout gravity.
        loadingView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        // The message and icon are set once at construction, and nothing here changes them later.
        loadingView.showCommonView("暂无内容", R.mipmap.icon_auction_empty, null, null)
        addView(loadingView)
    }

}
