/*
 * Works out the smooth-scroll offset so that the target view's midpoint lands on the horizontal
 * midpoint of the display.
 */
package com.dorsavex.auction.modules.entrance.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import com.milania.utils.DisplayUtils

class ScreenCenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * The box bounds and snapPreference are ignored. Example: display width 1080 and a view
     * spanning 100 to 300 give offsetExtra 100 and a result of 540 - 200 = 340.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val offsetExtra = (viewEnd - viewStart) / 2
        return DisplayUtils.getDisplayWidth() / 2 - (viewStart + offsetExtra)
    }
}
