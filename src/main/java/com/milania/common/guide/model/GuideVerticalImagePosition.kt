package com.milania.common.guide.model

/**
 * 垂直方向的图片位置
 */
enum class GuideVerticalImagePosition {
    /**
     * 图片放在顶部
     */
    TOP,

    /**
     * 图片放在底部
     */
    BOTTOM
}
