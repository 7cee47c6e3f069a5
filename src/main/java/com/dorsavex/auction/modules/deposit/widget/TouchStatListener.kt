/*
 * Records a statistics click when a touch on the deposit field ends.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.view.MotionEvent
import android.view.View
import com.milania.common.base.BaseActivity
import com.milania.common.utils.SAStat

internal class TouchStatListener(private val activity: BaseActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            SAStat.clickActivity(activity, "e_2022042322492883")
        }
        // Returns false so the field still handles the touch normally, including focus and cursor
        // placement.
        return false
    }
}
