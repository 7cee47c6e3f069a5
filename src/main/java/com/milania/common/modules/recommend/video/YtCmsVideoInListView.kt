/*
 * CMS-style list video player. It changes nothing in YtVideoInListView except the layout that
 * inflateLayout returns.
 */
package com.milania.common.modules.recommend.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.milania.common.R

/**
 * 可在列表滚动的视频播放器
 * cms 视频样式
 */
class YtCmsVideoInListView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : YtVideoInListView(mContext, attrs, defStyleAttr) {

    /**
     * attachToRoot is false, so the view is returned without being added to this one.
     */
    override fun inflateLayout(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.wgt_cms_video_in_list_view, this, false)
    }

}
