/*
 * Adds image placement on top of the basic guide overlay, applied after a guide page has been
 * inflated. When the page data is a GuideImageData, bindGuideViews first runs the base binding,
 * then paints the top and bottom strips with a drawable or the plain background color. It then
 * shows either the left-side or the right-side view group, sizes that side's outer spacer and sets
 * the image. Last, it sets the height of the top or bottom strip. It relies on the inflated layout
 * providing both strips, both groups and the views of whichever side is chosen.
 */
package com.milania.common.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.milania.common.R
import com.milania.common.guide.model.GuideHorizontalImagePosition
import com.milania.common.guide.model.GuideImageData
import com.milania.common.guide.model.GuidePageData
import com.milania.common.guide.model.GuideVerticalImagePosition

/**
 * 带图片引导布局
 */
open class GuideImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GuideLayout(context, attrs, defStyleAttr) {
    override fun bindGuideViews(guidePageData: GuidePageData, view: View) {
        super.bindGuideViews(guidePageData, view)
        val viewGuideTop = view.findViewById<View>(R.id.view_guide_top)
        val viewGuideBottom = view.findViewById<View>(R.id.view_guide_bottom)
        // Only image pages get this styling; any other page data keeps just what the base class
        // bound.
        if (guidePageData is GuideImageData) {
            val guideImageConfig = guidePageData.guideImageConfig
            // A resource id of 0 means no drawable was given, so the strip falls back to the
            // shared background color, e.g. guideTopBackgroundResId = 0 gives a solid strip in
            // backgroundColor.
            if (guideImageConfig.guideTopBackgroundResId != 0) {
                viewGuideTop.setBackgroundResource(guideImageConfig.guideTopBackgroundResId)
            } else {
                viewGuideTop.setBackgroundColor(guideImageConfig.backgroundColor)
            }
            if (guideImageConfig.guideBottomBackgroundResId != 0) {
                viewGuideBottom.setBackgroundResource(guideImageConfig.guideBottomBackgroundResId)
            } else {
                viewGuideBottom.setBackgroundColor(guideImageConfig.backgroundColor)
            }
            val groupLeftGuide = view.findViewById<Group>(R.id.group_left_guide)
            val groupRightGuide = view.findViewById<Group>(R.id.group_right_guide)
            var ivGuide: ImageView
            // Exactly one side group stays visible. The chosen side's outer spacer takes
            // horizontalMarginPosition as its width, e.g. 48 with START makes the left spacer 48
            // px wide.
            when (guideImageConfig.guideHorizontalImagePosition) {
                GuideHorizontalImagePosition.START -> {
                    groupLeftGuide.visibility = View.VISIBLE
                    groupRightGuide.visibility = View.GONE
                    val viewLeftGuideLeft = view.findViewById<View>(R.id.view_left_guide_left)
                    // The params are edited and then assigned back, because assigning layoutParams
                    // requests a new layout, which editing the width field alone does not.
                    val layoutParams = viewLeftGuideLeft.layoutParams
                    layoutParams.width = guidePageData.guideImageConfig.horizontalMarginPosition
                    viewLeftGuideLeft.layoutParams = layoutParams
                    // Both spacers beside the image use the background color, so the area around
                    // the image matches the strips.
                    viewLeftGuideLeft.setBackgroundColor(guideImageConfig.backgroundColor)
                    view.findViewById<View>(R.id.view_left_guide_right)
                        .setBackgroundColor(guideImageConfig.backgroundColor)
                    ivGuide = view.findViewById(R.id.iv_left_guide)
                }
                GuideHorizontalImagePosition.END -> {
                    groupLeftGuide.visibility = View.GONE
                    groupRightGuide.visibility = View.VISIBLE
                    val viewRightGuideRight = view.findViewById<View>(R.id.view_right_guide_right)
                    val layoutParams = viewRightGuideRight.layoutParams
                    layoutParams.width = guidePageData.guideImageConfig.horizontalMarginPosition
                    viewRightGuideRight.layoutParams = layoutParams
                    viewRightGuideRight.setBackgroundColor(guideImageConfig.backgroundColor)
                    view.findViewById<View>(R.id.view_right_guide_left)
                        .setBackgroundColor(guideImageConfig.backgroundColor)
                    ivGuide = view.findViewById(R.id.iv_right_guide)
                }
            }
            // The image goes into whichever ImageView the chosen side supplied.
            ivGuide!!.setImageResource(guidePageData.guideImageResId)
            // Only the strip on the chosen vertical side is resized, and the other keeps its
            // layout height, e.g. TOP with verticalMarginPosition = 200 makes the top strip 200 px
            // tall.
            when (guideImageConfig.guideVerticalImagePosition) {
                GuideVerticalImagePosition.TOP -> {
                    val layoutParams = viewGuideTop.layoutParams
                    layoutParams.height = guideImageConfig.verticalMarginPosition
                    viewGuideTop.layoutParams = layoutParams
                }
                GuideVerticalImagePosition.BOTTOM -> {
                    val layoutParams = viewGuideBottom.layoutParams
                    layoutParams.height = guideImageConfig.verticalMarginPosition
                    viewGuideBottom.layoutParams = layoutParams
                }
            }
        }
    }
}
