package com.dorsavex.auction.modules.entrance.widget

import com.milania.common.guide.model.GuideHorizontalImagePosition
import com.milania.common.guide.model.GuideImageConfig
import com.milania.common.guide.model.GuideVerticalImagePosition

/**
 * A guide image's place (GuideImageConfig) with the item it highlights: its size and its margin
 * from the side, in px (VenueSecondGuideImageLayout sizes the highlight window by them).
 */
class HighlightGuideImageConfig(
    guideVerticalImagePosition: GuideVerticalImagePosition,
    verticalMarginPosition: Int,
    guideHorizontalImagePosition: GuideHorizontalImagePosition,
    horizontalMarginPosition: Int,
    backgroundColor: Int,
    guideTopBackgroundResId: Int,
    guideBottomBackgroundResId: Int,
    val highLightItemWidth: Int,
    val highLightItemHeight: Int,
    val highLightItemHorizontalMargin: Int
) : GuideImageConfig(
    guideVerticalImagePosition, verticalMarginPosition, guideHorizontalImagePosition, horizontalMarginPosition,
    backgroundColor, guideTopBackgroundResId, guideBottomBackgroundResId
)
