package com.milania.common.guide.model

/**
 * Where a guide image sits over the page: [verticalOffset] px from the top or bottom edge,
 * [horizontalOffset] px from the start or end edge, over a mask of [backgroundColor]; [width] and
 * [height] in px, 0 for the image's own size.
 */
class GuideImageConfig(
    val verticalPosition: GuideVerticalImagePosition,
    val verticalOffset: Int,
    val horizontalPosition: GuideHorizontalImagePosition,
    val horizontalOffset: Int,
    val backgroundColor: Int,
    val width: Int,
    val height: Int
)
