/*
 * A ViewPager whose swiping can be turned off with canScroll. When it is false, both touch
 * handlers return false without calling ViewPager, and any exception thrown by the base handlers
 * is caught and reported as not handled.
 */
package com.dorsavex.modules.v3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可控制是否允许滑动的ViewPager
 */
class CustomScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * 是否能滑动
     */
    var canScroll: Boolean = true

    /**
     * Returning false leaves the gesture with child views instead of taking it for paging.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (canScroll) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            // 直接捕获异常
            false
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (canScroll) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            // 直接捕获异常
            false
        }
    }
}
