/*
 * Smooth-scrolls to a target item so that its top aligns with the list's start, then shifts the
 * stop point by extraOffset pixels.
 */
package com.dorsavex.auction.modules.details.helper

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

class SnapToStartLinearSmoothScroller constructor(context: Context, private val extraOffset : Int) : LinearSmoothScroller(context){
    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        super.onTargetFound(targetView, state, action)

        val dx = this.calculateDxToMakeVisible(targetView, this.horizontalSnapPreference)
        // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target's top edge with the
        // list's top.
        val dy = this.calculateDyToMakeVisible(targetView, -1)
        // The duration comes from the straight-line distance without extraOffset. For example, a
        // target at top 500 gives a dy of -500. With an extraOffset of 100, the action scrolls 400
        // pixels and leaves the target 100 pixels below the top.
        val time = this.calculateTimeForDeceleration(sqrt((dx * dx + dy * dy).toDouble()).toInt())
        // A zero distance gives a time of 0, and the action from super is then left as it is, so
        // extraOffset is not applied when the target is already aligned.
        if (time > 0) {
            action.update(-dx, -dy - extraOffset, time, this.mDecelerateInterpolator)
        }
    }
}
