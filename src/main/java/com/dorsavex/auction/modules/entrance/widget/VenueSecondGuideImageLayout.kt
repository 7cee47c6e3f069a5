/*
 * Extends the shared guide image layout so that a highlight window can be sized for each page.
 * After the base binding, it checks whether the page's image config is a
 * HighlightGuideImageConfig. If so, view_highlight is resized to the configured width and height,
 * and view_highlight_right takes the configured horizontal margin as its width. Both side views
 * are then painted with the configured background colour.
 */
package com.dorsavex.auction.modules.entrance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorsavex.auction.R
import com.milania.common.guide.model.GuideImageData
import com.milania.common.guide.model.GuidePageData
import com.milania.common.guide.view.GuideImageLayout

/**
 * 新手引导图片布局，支持高亮元素尺寸与位置的自定义配置
 */
class VenueSecondGuideImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GuideImageLayout(context, attrs, defStyleAttr){

    override fun bindGuideViews(guidePageData: GuidePageData, view: View) {
        // The base binding runs first, so these size overrides are applied on top of it.
        super.bindGuideViews(guidePageData, view)
        if (guidePageData is GuideImageData) {
            val config = guidePageData.guideImageConfig
            if (config is HighlightGuideImageConfig) {
                view.findViewById<View>(R.id.view_highlight).apply {
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed size.
                    layoutParams = layoutParams.apply {
                        width = config.highLightItemWidth
                        height = config.highLightItemHeight
                    }
                }
                view.findViewById<View>(R.id.view_highlight_right).apply {
                    layoutParams = layoutParams.apply {
                        width = config.highLightItemHorizontalMargin
                    }
                    setBackgroundColor(config.backgroundColor)
                }
                view.findViewById<View>(R.id.view_highlight_left).apply {
                    setBackgroundColor(config.backgroundColor)
                }
            }
        }
    }
}
