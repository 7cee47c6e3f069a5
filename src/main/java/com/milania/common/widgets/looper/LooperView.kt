/*
 * A RelativeLayout that calls onLoop on the main thread every mLoopDuration milliseconds. The
 * timer runs while the view is attached, visible, resumed and not being pressed. Every lifecycle,
 * attach, visibility and touch hook calls either start or stop. start clears the handler first, so
 * only one tick is ever pending.
 */
package com.milania.common.widgets.looper

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class LooperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle), LifecycleObserver {

    protected var mDisableLoop = false
    /**
     * The delay before the first tick and between later ticks.
     */
    protected val mLoopDuration: Long = 4000

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun handleOnPause() {
        stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun handleOnResume() {
        start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        start()
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        stop()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            start()
        } else {
            stop()
        }
    }

    abstract fun onLoop()

    private val mMainHandler = LooperHandler(Looper.getMainLooper())

    private val mLoopService = object : Runnable {
        override fun run() {
            // Returning here skips rescheduling, so the loop stays stopped until start runs again,
            // for example on touch or resume.
            if (mDisableLoop) return
            onLoop()
            mMainHandler.postDelayed(this, mLoopDuration)
        }
    }

    private fun start() {
        // Clearing first keeps repeated start calls from stacking callbacks and speeding up the
        // loop.
        stop()
        mMainHandler.postDelayed(mLoopService, mLoopDuration)
    }

    private fun stop() {
        // A null token removes every pending callback and message on this handler, not just
        // mLoopService.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A press pauses the loop. Any other event, including move, up or cancel, restarts the
            // full delay.
            MotionEvent.ACTION_DOWN -> stop()
            else -> {
                start()
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
