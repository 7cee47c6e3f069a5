/*
 * Inflates a vertical, click-absorbing guide overlay for the mine page. On platform code "52" it
 * may push the top section down by the status bar height plus 69 dp. The companion holds the
 * guide's key string.
 */
package com.dorsavex.lib.modules.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dorsavex.lib.modules.mine.R
import com.dorsavex.mobile.app.client.util.UrlConfig
import com.milania.common.utils.window.WindowUtils
import com.milania.utils.DisplayUtils
import com.milania.utils.statusbar.StatusBarUtils

/**
 * 我的页面引导页 check view
 */
class GuideCheckView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // A clickable view consumes touch events, so taps on the overlay don't reach the views
        // underneath.
        isClickable = true
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_guide_mine_check, this, true)
        // The offset applies only when there is no navigation bar or when its reported height is
        // under 200 dp.
        if ("52" == UrlConfig.platformCode && (!WindowUtils.hasNavigationBar(context) || WindowUtils.getNavigationBarHeight(context) < DisplayUtils.dpToPx(200f))) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            // If the status bar height is reported as zero or less, the layout's own margin is
            // kept.
            if (statusBarHeight > 0) {
                val topView: RelativeLayout = findViewById(R.id.rl_guide_mine_check_top)
                val onboardParams = topView.layoutParams as RelativeLayout.LayoutParams
                onboardParams.setMargins(0, statusBarHeight + DisplayUtils.dpToPx(69f), 0, 0)
                topView.layoutParams = onboardParams
            }
        }
    }


    companion object ShowKeyHolder {
        var SHOWKEY: String = "is_mine_guide_view_show2"
    }
}
