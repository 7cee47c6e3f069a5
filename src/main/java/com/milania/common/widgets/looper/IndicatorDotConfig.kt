package com.milania.common.widgets.looper

import android.graphics.Color

/** The colours of a dot indicator's dots: unselected and selected. */
class IndicatorDotConfig {
    @JvmField
    var mNormalColor: Int = Color.parseColor("#66FFFFFF")

    @JvmField
    var mSelectColor: Int = Color.WHITE
}
