package com.milania.common.guide.model

/**
 * 水平方向的图片位置
 */
enum class GuideHorizontalImagePosition {
    /**
     * 图片放在开始的位置（即手机屏幕左边）
     */
    START,

    /**
     * 图片放在结束的位置（即手机屏幕右边）
     */
    END
}
