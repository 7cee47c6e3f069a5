package com.milania.common.guide.model

/**
 * Where a guide image sits over the page (GuideImageLayout): [verticalMarginPosition] px from the
 * top or bottom edge, [horizontalMarginPosition] px from the start or end edge; the mask around it
 * is [backgroundColor], or for the strips above and below the given drawables (0 for none).
 */
open class GuideImageConfig(
    val guideVerticalImagePosition: GuideVerticalImagePosition,
    val verticalMarginPosition: Int,
    val guideHorizontalImagePosition: GuideHorizontalImagePosition,
    val horizontalMarginPosition: Int,
    val backgroundColor: Int,
    val guideTopBackgroundResId: Int,
    val guideBottomBackgroundResId: Int
)
