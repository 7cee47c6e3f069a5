/*
 * Shows the shop search guide as a clickable vertical layout, and keeps a persisted flag recording
 * whether it was shown.
 */
package com.dorsavex.modules.search.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorsavex.modules.search.R
import com.milania.utils.SpUtils

/**
 * @description 店铺搜索引导
 */
class GuideSearhShopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    companion object {
        var SHOWKEY = "is_search_store_guide_show"
        /**
         * True only when the stored value is exactly "1", which markGuideShown writes; any other
         * value reads as not shown.
         */
        val isGuideShown: Boolean
            /**
             * 获取是否显示过店铺搜索的
             */
            get() = "1" == SpUtils.getString(SHOWKEY, "")

        fun markGuideShown() {
            SpUtils.putString(SHOWKEY, "1")
        }
    }

    init {
        // Being clickable, it consumes taps instead of letting them reach views beneath it.
        isClickable = true
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.dialog_search_result, this, true)
    }
}
