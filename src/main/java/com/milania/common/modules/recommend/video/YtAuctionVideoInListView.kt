/*
 * Auction-style list video player. It gives YtVideoInListView the auction layout and lets callers
 * change how the inherited cover view vlImageView is scaled.
 */
package com.milania.common.modules.recommend.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.milania.common.R

/**
 * 可在列表滚动的视频播放器
 * 拍卖样式
 */
class YtAuctionVideoInListView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YtVideoInListView(mContext, attrs, defStyleAttr) {

    override fun inflateLayout(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.wgt_auction_video_in_list_view, this, false)
    }

    /**
     * Changes only the scale type of the inherited cover view. It doesn't reload the image.
     */
    fun setImageScaleType(scaleType : ImageView.ScaleType){
        vlImageView.scaleType = scaleType
    }

}
