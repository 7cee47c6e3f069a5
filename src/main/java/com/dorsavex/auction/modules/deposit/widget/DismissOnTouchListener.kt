/*
 * Closes the popup on any press, whether inside or outside it, and consumes that event.
 */
package com.dorsavex.auction.modules.deposit.widget

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

internal class DismissOnTouchListener(private val window: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE || event?.action == MotionEvent.ACTION_DOWN) {
            window.dismiss()
            return true
        }
        // Other events are not consumed, so the popup handles them normally.
        return false
    }
}
