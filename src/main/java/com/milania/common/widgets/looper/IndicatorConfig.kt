package com.milania.common.widgets.looper

import com.milania.common.R

/**
 * How a banner's page indicator looks: each dot's width, height and the gap between dots (dp), the
 * images of an unselected and the selected dot, and optionally colours in their place (with
 * rounded ends) and a narrower width for unselected dots.
 */
class IndicatorConfig @JvmOverloads constructor(
    @JvmField var mWidth: Float = 6f,
    @JvmField var mHeight: Float = 2f,
    @JvmField var mMargin: Float = 3f,
    @JvmField var mNormalResId: Int = R.drawable.yit_base_indicator_normal,
    @JvmField var mSelectResId: Int = R.drawable.yit_base_indicator_select
) {
    @JvmField
    var mUnSelectWidth: Int? = null

    @JvmField
    var mSelectColor: String? = null

    @JvmField
    var mUnSelectColor: String? = null

    @JvmField
    var mColorHaveCorner: Boolean = false
}
