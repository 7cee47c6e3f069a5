package com.milania.common.modules.recommend.cms.recyclerview

import android.content.res.Resources
import android.hardware.SensorManager
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Told when the inner (child) list of a ParentRecyclerView may scroll or not. Its companion holds
 * the fling physics the parent uses to hand a fling over: the distance a velocity covers and the
 * velocity that covers a distance (the platform scroller's spline).
 */
interface CanScrollCallback {
    fun onCanScrollChanged(canScroll: Boolean)

    companion object {
        private const val INFLEXION = 0.35
        private val DECELERATION_RATE = ln(0.78) / ln(0.9)
        private val FLING_FRICTION = ViewConfiguration.getScrollFriction().toDouble()
        private val PHYSICAL_COEFF: Double
            get() = SensorManager.GRAVITY_EARTH * 39.37 * 160.0 * Resources.getSystem().displayMetrics.density * 0.84

        /** The distance in pixels that a fling of this velocity covers. */
        fun splineFlingDistance(velocity: Int): Double {
            if (velocity == 0) {
                return 0.0
            }
            val l = ln(INFLEXION * abs(velocity) / (FLING_FRICTION * PHYSICAL_COEFF))
            return FLING_FRICTION * PHYSICAL_COEFF * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l)
        }

        /** The fling velocity that covers this distance in pixels. */
        fun splineFlingVelocity(distance: Double): Int {
            if (distance <= 0) {
                return 0
            }
            val l = ln(distance / (FLING_FRICTION * PHYSICAL_COEFF)) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE
            return (exp(l) * FLING_FRICTION * PHYSICAL_COEFF / INFLEXION).toInt()
        }
    }
}
