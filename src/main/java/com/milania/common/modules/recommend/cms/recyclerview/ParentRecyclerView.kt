/*
 * Coordinates vertical nested scrolling between this outer list and one current ChildRecyclerView.
 * A downward drag scrolls the outer list to its bottom before passing the rest on, while an upward
 * drag lets the child scroll first and takes back what it leaves. Flings follow the same split:
 * when an outer fling stops at the bottom, or a child fling stops at the child's top, the distance
 * left is re-launched on the other list.
 */
package com.milania.common.modules.recommend.cms.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.VirtualLayoutManager

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ParentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), NestedScrollingParent2, NestedScrollingChild3 {
    private val parentHelper = NestedScrollingParentHelper(this)
    private val childScrollHelper = ChildScrollHelper(context)
    /**
     * Clamped velocity of the last downward fling; 0 means there is nothing to hand to the child.
     */
    private var flingVelocity: Int = 0
    /**
     * Pixels scrolled since the current fling began; onScrolled restarts it on the first callback
     * after fling sets isStartFling.
     */
    var totalDy: Int = 0
    /**
     * Signed dy the child reported during a non-touch nested scroll, negative when moving up.
     */
    var totalChildDy = 0
    /**
     * Clamped upward velocity, kept until onStopNestedScroll decides whether the outer list
     * continues the fling.
     */
    private var preFlingVelocity: Int = 0
    private var maxFlingVelocity = 0

    var isStartFling = false
    var canScrollByChildStateChangeCallback: CanScrollCallback? = null

    var nestChildOnScrollListener: NestChildScrollListener? = null
    /**
     * Attached only to the current child, so nestChildOnScrollListener hears that child alone.
     */
    var nestScrollListener: OnScrollListener =
        object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                nestChildOnScrollListener?.onScrolled(recyclerView, dx, dy)
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    init {
        val configuration = ViewConfiguration.get(context)
        val minFlingVelocity = configuration.scaledMinimumFlingVelocity
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Idle means the outer fling has ended, so its leftover distance can go to the
                // child.
                if (newState == SCROLL_STATE_IDLE) {
                    // 滚动结束时，处理fling
                    dispatchPendingFling()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (this@ParentRecyclerView.isStartFling) {
                    totalDy = 0
                    this@ParentRecyclerView.isStartFling = false
                }
                totalDy += dy

                canScrollByChildStateChangeCallback?.onCanScrollChanged(true)
            }
        })
    }

    private fun dispatchPendingFling() {
        // 滚动到底时，触发fling
        if (isAtBottom() && flingVelocity != 0) {
            // Example: if splineFlingDistance returns 3000 and totalDy is 1800, the child flings
            // with the velocity for the remaining 1200.
            val flingDistance = CanScrollCallback.splineFlingDistance(flingVelocity)
            if (flingDistance > totalDy) {
                flingChild(
                    CanScrollCallback.splineFlingVelocity(
                        flingDistance - totalDy
                    )
                )
            }
        }

        totalDy = 0
        flingVelocity = 0
    }

    private fun getCurrentChild(): ChildRecyclerView? {
        var result: ChildRecyclerView? = null
        result = childRecyclerView
        return result
    }

    private fun isAtBottom() = !canScrollVertically(1)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        if (velocityY < 0) {
            // Only upward velocities are kept, and totalChildDy restarts so it measures the
            // child's movement after this fling.
            preFlingVelocity = max(-maxFlingVelocity, min(velocityY.toInt(), maxFlingVelocity))
            totalChildDy = 0
        }

        return super.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        val isConsumed = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        return isConsumed
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // A new touch cancels both pending hand-offs and stops this view and the current child.
        if (e?.action == MotionEvent.ACTION_DOWN) {
            flingVelocity = 0
            preFlingVelocity = 0
            stopScroll()
        }

        return super.dispatchTouchEvent(e)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val hasFling = super.fling(velocityX, velocityY)
        // 只记录向下滚动的fling
        if (hasFling && velocityY > 0) {
            isStartFling = true
            flingVelocity = max(-maxFlingVelocity, min(velocityY, maxFlingVelocity))
        } else {
            flingVelocity = 0
        }

        return hasFling
    }

    // parent处理dy前，先处理parent滚动，parent无法滚动之后，传递给child
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            // 计算parent的剩余滚动dy
            val curY = computeVerticalScrollOffset()
            val height = computeVerticalScrollExtent()
            val range = computeVerticalScrollRange()
            // Example: range 2000, offset 1500 and extent 400 leave 100, so a dy of 150 scrolls
            // this view 100 and passes 50 on.
            val parentRemain = range - curY - height

            if (parentRemain >= dy) {
                scrollBy(0, dy)
                consumed[1] += dy
            } else {
                // 先parent滚动
                scrollBy(0, parentRemain)
                consumed[1] += parentRemain

                // parent无法滚动，再交给child来处理；child dy需要过滤负数
                val childDy = (dy - parentRemain).coerceAtLeast(0)
                // The remainder goes to this view's own nested-scrolling ancestors; the child
                // scrolls whatever they leave.
                dispatchNestedPreScroll(
                    dx, childDy, consumed, null, type
                )
            }
        } else {
            // Upward dy is not taken here, so the child scrolls first and returns leftovers
            // through onNestedScroll.
            dispatchNestedPreScroll(
                dx, dy, consumed, null, type
            )
        }
    }

    // child未消费的dy由parent滚动；惯性滚动时累计child的滚动距离
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // Leftover dy, such as upward motion after the child reached its top, scrolls this view.
        if (dyUnconsumed != 0) {
            scrollBy(0, dyUnconsumed)
        }

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            totalChildDy += dyConsumed + dyUnconsumed
        }

        // The child absorbed all dy, so the callback gets false until this view scrolls again.
        if (dyUnconsumed == 0) {
            canScrollByChildStateChangeCallback?.onCanScrollChanged(
                false
            )
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, type)
        // Makes this view a nested child of its own ancestors so the dispatchNestedPreScroll calls
        // in onNestedPreScroll reach them.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            totalChildDy = 0
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Stops ancestors from intercepting the gesture; only vertical scrolls are accepted.
        requestDisallowInterceptTouchEvent(true)
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)

        // fling交给ParentRecyclerView触发
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            (target as? ChildRecyclerView)?.let {
                if (preFlingVelocity < 0 && it.isAtTop()) {
                    // Example: a distance of 2500 for preFlingVelocity, with the child having
                    // moved -900, gives an upward outer fling with the velocity for 1600.
                    val parentDistance = CanScrollCallback.splineFlingDistance(preFlingVelocity)
                    val dy = totalChildDy
                    if (parentDistance > abs(dy)) {
                        fling(
                            0,
                            -CanScrollCallback.splineFlingVelocity(
                                parentDistance + totalChildDy
                            )
                        )
                    }

                    preFlingVelocity = 0
                }
            }
        }
    }

    // child先回到顶部，延迟后parent再滚动
    override fun scrollToPosition(position: Int) {
        // The child is reset at once; the outer jump runs 100 ms later.
        childRecyclerView?.scrollToPosition(0)
        postDelayed({
            super.scrollToPosition(position)
        }, 100)
    }

    /**
     * Assigning this directly skips the listener swap done by setCurrentChildRecyclerView.
     */
    var childRecyclerView: ChildRecyclerView? = null
    fun setCurrentChildRecyclerView(childRecView: ChildRecyclerView) {
        childRecyclerView?.removeOnScrollListener(nestScrollListener)
        this.childRecyclerView = childRecView
        childRecyclerView?.addOnScrollListener(nestScrollListener)
    }

    override fun smoothScrollToPosition(position: Int) {
        // Only a LinearLayoutManager child already showing item 0 scrolls smoothly; any other
        // child jumps, since a null result is never 0.
        if ((childRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
            childRecyclerView?.smoothScrollToPosition(0)
        } else {
            childRecyclerView?.scrollToPosition(0)
        }
        postDelayed({
            super.smoothScrollToPosition(position)
        }, 100)
    }

    override fun stopScroll() {
        super.stopScroll()
        // Stopping the outer list also stops the current child, which dispatchTouchEvent needs.
        childRecyclerView?.stopScroll()
    }

    // fling迁移到当前ChildRecyclerView
    private fun flingChild(velocity: Int) {
        getCurrentChild()?.fling(0, velocity)
    }

    fun createLayoutManager(): VirtualLayoutManager {
        // Replaces this view's layout manager with a vertical VirtualLayoutManager and returns it.
        val layoutManager = VirtualLayoutManager(context).apply {
            orientation = VirtualLayoutManager.VERTICAL
        }
        this.layoutManager = layoutManager
        return layoutManager
    }

    fun setCanScrollByChild(canScrollByChild: Boolean) {
    }
}
